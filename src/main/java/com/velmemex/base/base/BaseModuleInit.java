/*
 * Starts base-layer libraries when the application starts, through the IModuleInit hooks.
 * onInitAhead forces debug to false, which skips ARouter's log and debug switches, and then
 * initializes ARouter with the application. onInitLow does nothing, and both hooks return false.
 */
package com.velmemex.base.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import me.goldze.mvvmhabit.utils.KLog;

public class BaseModuleInit implements IModuleInit {
    private static boolean debug = false;

    /**
     * 初始化相关库代码的地方
     */
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("基础层初始化 -- onInitAhead");
        // Set here on every call, so the branch below runs only if this assignment is changed.
        debug = false;
        if (debug) {
            // 这两行必须写在init之前，否则这些配置在init过程中将无效
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application); // 尽可能早，推荐在Application中初始化
        return false;
    }

    // x5浏览器
    private void initTbs(Application application) {
        // The settings map and the download flag are applied before initX5Environment is called.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        QbSdk.initTbsSettings(map);
        //非wifi情况下，主动下载x5内核
        QbSdk.setDownloadWithoutWifi(true);
        //调用初始化方法
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {

            //x5内核初始化完成回调接口
            @Override
            public void onCoreInitFinished() {
                KLog.e("腾讯TBS内核初始化完成");
            }


            //x5内核初始化接口的回调,true表示x5内核加载成功，false表示x5内核加载失败
            @Override
            public void onViewInitFinished(boolean success) {
                KLog.e("腾讯TBS H5 View初始化完成：" + success);
            }
        });
    }

    private void initJPush(Application application) {
    }

    @Override
    public boolean onInitLow(Application application) {

        return false;
    }

}
