package com.velmemex.base.base;

/**
 * Common request body: Token stays "-1" unless setToken is called before sending.
 */
public class BaseRequest {
    private String Token = "-1";
    private int TrainingId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(int trainingId) {
        TrainingId = trainingId;
    }
}
