package com.velmemex.user.response;

public class SweepCodeSubmitResponse {
}
