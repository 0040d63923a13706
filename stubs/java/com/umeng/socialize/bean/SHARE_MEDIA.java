// Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served here.
package com.umeng.socialize.bean;

/**
 * The share targets the app uses. Each names the client package that must be on the device and
 * the application meta-data key that configures it (see UMShareAPI.isSupport).
 */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm", "UMENG_WEIXIN_APPID"),
    WEIXIN_CIRCLE("com.tencent.mm", "UMENG_WEIXIN_APPID"),
    QQ("com.tencent.mobileqq", "UMENG_QQ_APPID"),
    QZONE("com.tencent.mobileqq", "UMENG_QQ_APPID");

    private final String clientPackage;
    private final String configKey;

    SHARE_MEDIA(String clientPackage, String configKey) {
        this.clientPackage = clientPackage;
        this.configKey = configKey;
    }

    public String getClientPackage() {
        return clientPackage;
    }

    public String getConfigKey() {
        return configKey;
    }
}
