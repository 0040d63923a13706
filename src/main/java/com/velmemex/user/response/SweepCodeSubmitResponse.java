package com.velmemex.user.response;

/**
 * A recorded check-in: when it was made.
 */
public class SweepCodeSubmitResponse {
    private String SignTime;

    public String getSignTime() {
        return SignTime;
    }

    public void setSignTime(String signTime) {
        SignTime = signTime;
    }
}
