/*
 * Stand-in for the iLive (Tencent live SDK) login helper: the SDK is not served, so this keeps
 * the identity the app logged in with, for the live screens and for tests.
 */
package com.velmemex.base.utils;

import android.app.Application;

public class ILiveLoginHelper {

    private static ILiveLoginHelper instance;

    private String loggedInId;

    private ILiveLoginHelper() {
    }

    public static synchronized ILiveLoginHelper getInstance(Application application) {
        if (instance == null) {
            instance = new ILiveLoginHelper();
        }
        return instance;
    }

    /** Logs in to the live service; without a signature there is nothing to log in with. */
    public void iLiveLogin(String id, String userSig) {
        loggedInId = userSig == null || userSig.isEmpty() ? null : id;
    }

    public String getLoggedInId() {
        return loggedInId;
    }
}
