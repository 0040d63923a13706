/*
 * A bean type with no fields, getters or other members.
 */
package com.velmemex.base.bean;

public class TrainingInstitutionBean {
}
