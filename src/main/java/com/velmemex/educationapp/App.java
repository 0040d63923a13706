/*
 * Starts the app process in a fixed order. It first hands the application to the mvvmhabit Utils,
 * then puts ARouter's route classes into its registry by reflection. Finally it runs every module
 * initialiser in two passes, and the onInitAhead pass finishes for all modules before any
 * onInitLow call.
 */
package com.velmemex.educationapp;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.velmemex.base.base.BaseModuleInit;
import com.velmemex.base.base.IModuleInit;

import java.lang.reflect.Method;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * The app's Application: registers ARouter's generated route classes, then runs every module's
 * init (BaseModuleInit initialises ARouter).
 */
public class App extends Application {

    /**
     * The array order is the order both init passes run in.
     */
    private static final IModuleInit[] MODULE_INITS = {new BaseModuleInit()};

    /** What ARouter's Gradle auto-register plugin would register: the app's and arouter-api's. */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"};

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // Routes are registered before any module init runs, so ARouter already holds them when
        // BaseModuleInit sets it up.
        registerRoutes();
        for (IModuleInit init : MODULE_INITS) {
            init.onInitAhead(this);
        }
        for (IModuleInit init : MODULE_INITS) {
            init.onInitLow(this);
        }
    }

    private static void registerRoutes() {
        try {
            // LogisticsCenter.register is not public, so it is looked up by reflection and made
            // accessible; if the lookup fails, the outer catch logs once and no route is
            // registered.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : ROUTE_CLASSES) {
                try {
                    // Class.forName checks first that the class exists, so an absent kind is
                    // skipped without calling register.
                    Class.forName(name);
                    register.invoke(null, name);
                } catch (ClassNotFoundException e) {
                    // this build generated no class of that kind
                }
            }
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside register also lands here, which ends the loop and leaves
            // the remaining names unregistered.
            KLog.e("ARouter route registration failed: " + e);
        }
    }
}
