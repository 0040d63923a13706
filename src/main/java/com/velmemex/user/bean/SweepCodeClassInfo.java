package com.velmemex.user.bean;

public class SweepCodeClassInfo {
}
