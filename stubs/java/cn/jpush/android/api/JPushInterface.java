// Stand-in for the JPush SDK (cn.jpush.android.api), which is not served here.
package cn.jpush.android.api;

import android.content.Context;

/** Keeps the alias this device is registered under; an empty alias clears it. */
public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias == null || alias.isEmpty() ? null : alias;
    }

    /** The alias last set, or null when none is set (for tests). */
    public static String getAlias() {
        return alias;
    }
}
