// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served: holds the application
// context. init also tracks the application's activities for AppManager (the library's
// BaseApplication did that); a new application starts with no activities and no Messenger
// registrations.
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.Messenger;

public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (app == context) {
            return;
        }
        context = app;
        AppManager.getAppManager().clear();
        Messenger.reset();
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    AppManager.getAppManager().addActivity(activity);
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    AppManager.getAppManager().removeActivity(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }
            });
        }
    }

    /**
     * Throws IllegalStateException when init was never called, where the library's Utils throws
     * NullPointerException.
     */
    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init(context) must be called first (in the Application)");
        }
        return context;
    }
}
