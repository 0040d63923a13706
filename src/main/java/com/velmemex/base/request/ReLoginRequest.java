package com.velmemex.base.request;

/**
 * Phone and password login, used for the silent re-login at start and by the login screen.
 */
public class ReLoginRequest {

    private String Phone;
    private String Password;
    private String ApplicationId;
    private int Customized;

    public ReLoginRequest(String phone, String password) {
        Phone = phone;
        Password = password;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setCustomized(int customized) {
        Customized = customized;
    }
}
