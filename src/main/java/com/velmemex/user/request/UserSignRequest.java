/*
 * Request that adds a class id to BaseRequest; the id is 0 until set.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

public class UserSignRequest extends BaseRequest {
    private int ClassId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
