package com.velmemex.base.bean;

/**
 * The class a user has chosen to study: its id and name.
 */
public class ClassInfoBean {

    private int ClassId;
    private String ClassName;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }
}
