// Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served here.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Share entry point. A platform is supported when its key is configured: the application's
 * meta-data entry named by SHARE_MEDIA.getConfigKey() (UMENG_WEIXIN_APPID, UMENG_QQ_APPID) is not
 * empty. It is installed when its client package is on the device. A share hands the web page to
 * the client as an ACTION_SEND intent for result; the client's answer, passed on through
 * onActivityResult, ends it (RESULT_OK: onResult, otherwise onCancel).
 */
public class UMShareAPI {
    /** Request code of the intent handed to the client. */
    public static final int REQUEST_CODE_SHARE = 10103;
    /** Extra naming the target platform (WeChat and Moments share one client, as do QQ and Qzone). */
    public static final String EXTRA_PLATFORM = "umeng_share_platform";

    private static UMShareAPI instance;

    private SHARE_MEDIA pendingPlatform;
    private UMShareListener pendingListener;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        try {
            activity.getPackageManager().getPackageInfo(media.getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isSupport(Activity activity, SHARE_MEDIA media) {
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object key = meta == null ? null : meta.get(media.getConfigKey());
            return key != null && !TextUtils.isEmpty(key.toString());
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_SHARE || pendingListener == null) {
            return;
        }
        UMShareListener listener = pendingListener;
        SHARE_MEDIA platform = pendingPlatform;
        pendingListener = null;
        pendingPlatform = null;
        if (resultCode == Activity.RESULT_OK) {
            listener.onResult(platform);
        } else {
            listener.onCancel(platform);
        }
    }

    void share(Activity activity, SHARE_MEDIA platform, UMWeb web, UMShareListener listener) {
        listener.onStart(platform);
        if (!isSupport(activity, platform)) {
            listener.onError(platform, new IllegalStateException(platform + " is not configured"));
            return;
        }
        if (!isInstall(activity, platform)) {
            listener.onError(platform, new IllegalStateException(platform + " client is not installed"));
            return;
        }
        String text = TextUtils.isEmpty(web.getDescription()) ? web.toUrl() : web.getDescription() + "\n" + web.toUrl();
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setPackage(platform.getClientPackage())
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, web.getTitle())
                .putExtra(Intent.EXTRA_TITLE, web.getTitle())
                .putExtra(Intent.EXTRA_TEXT, text)
                .putExtra(EXTRA_PLATFORM, platform.name());
        pendingPlatform = platform;
        pendingListener = listener;
        try {
            activity.startActivityForResult(intent, REQUEST_CODE_SHARE);
        } catch (ActivityNotFoundException e) {
            pendingPlatform = null;
            pendingListener = null;
            listener.onError(platform, e);
        }
    }
}
