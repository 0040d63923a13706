/*
 * Carries a class id and a course id between Android components by writing both as ints to a
 * Parcel and reading them back in the same order.
 */
package com.velmemex.study.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a check-in QR code holds: its text is JSON such as {"classId":11,"courseId":101}.
 */
public class SweepCodeInfo implements Parcelable {

    private int ClassId;
    private int CourseId;

    public SweepCodeInfo() {
    }

    /**
     * Must read ClassId and then CourseId, the order in which writeToParcel writes them; changing
     * the order on one side only would swap the two ids.
     */
    protected SweepCodeInfo(Parcel in) {
        ClassId = in.readInt();
        CourseId = in.readInt();
    }

    /**
     * The platform uses this to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<SweepCodeInfo> CREATOR = new Creator<SweepCodeInfo>() {
        @Override
        public SweepCodeInfo createFromParcel(Parcel in) {
            return new SweepCodeInfo(in);
        }

        @Override
        public SweepCodeInfo[] newArray(int size) {
            return new SweepCodeInfo[size];
        }
    };

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ClassId);
        dest.writeInt(CourseId);
    }
}
