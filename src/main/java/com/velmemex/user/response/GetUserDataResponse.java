/*
 * Response object holding the user's summary data: whether they have signed in, a message count,
 * the number of sign-in days, and counts of classes bought and collected. It contains only plain
 * fields with getters and setters and performs no logic of its own.
 */
package com.velmemex.user.response;

public class GetUserDataResponse {
    /**
     * Every field keeps its Java default (false or 0) until its setter runs.
     */
    private boolean Signed;
    private int MessageCount;
    private int SignInDays;
    private int ClassBuyCount;
    private int ClassCollectCount;

    /**
     * The boolean getter is named isSigned, not getSigned, following the usual bean convention.
     */
    public boolean isSigned() {
        return Signed;
    }

    public void setSigned(boolean signed) {
        Signed = signed;
    }

    public int getMessageCount() {
        return MessageCount;
    }

    public void setMessageCount(int messageCount) {
        MessageCount = messageCount;
    }

    public int getSignInDays() {
        return SignInDays;
    }

    public void setSignInDays(int signInDays) {
        SignInDays = signInDays;
    }

    public int getClassBuyCount() {
        return ClassBuyCount;
    }

    public void setClassBuyCount(int classBuyCount) {
        ClassBuyCount = classBuyCount;
    }

    public int getClassCollectCount() {
        return ClassCollectCount;
    }

    public void setClassCollectCount(int classCollectCount) {
        ClassCollectCount = classCollectCount;
    }
}
