/*
 * Decides where the app goes at launch and restores the saved login on the way. onCreate shows the
 * agreement dialog until the agree_agreement preference is true, and its agree() callback then
 * follows the same path the agreed case takes. On Android 6.0 and later the storage and
 * phone-state permissions are requested first; otherwise inMain runs at once. inMain sends the
 * first launch to the guide screen, and later launches go to next(). next() opens the main
 * activity for logged-out users, or logs in again by WeChat openId or by phone and password. Both
 * logins end on /main/Index whether or not they succeed.
 */
package com.velmemex.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.request.ReLoginRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.ILiveLoginHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.R;
import com.velmemex.main.request.WeChatLoginRequest;
import com.velmemex.main.service.ApiService;
import com.velmemex.main.utils.AgreementNoticeManager;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Registered with ARouter under /app/Splash, so it can be opened by that path as well as by an
 * explicit intent.
 */
@Route(path = "/app/Splash")
public class SplashActivity extends Activity implements AgreementNoticeManager.AgreeClickListener {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * that carry any other code are ignored there.
     */
    public static final int STORAGE_PERMISSION_R_CODE = 11003;
    /**
     * Requested together as one batch; onRequestPermissionsResult checks the rationale of these
     * three by name, so a permission added here is not covered by that check.
     */
    public static String[] STORAGE_PERMISSION = {
            /***存储权限***/
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            /*标识读取权限*/
            Manifest.permission.READ_PHONE_STATE};

    /**
     * Request code for the app settings screen; on return from it onActivityResult checks the
     * permissions again.
     */
    public static final int GO_TO_DETAILS_REQUEST_CODE = 11004;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made white with fitsSystemWindows, so the layout is not drawn
        // underneath it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.color_white)
                .init();
        // Defaults to false, so a fresh install sees the agreement dialog before anything else.
        boolean agreeAgreement = SPUtils.getInstance().getBoolean("agree_agreement", false);
        if (!agreeAgreement) {
            AgreementNoticeManager agreementNoticeManager = new AgreementNoticeManager(this);
            agreementNoticeManager.setAgreeClickListener(this);
            // On this branch nothing else starts from onCreate; the launch continues only when
            // agree() is called back.
            agreementNoticeManager.showAgreementDialog();
        } else {
            // Runtime permissions exist only from API 23; below it the install-time grant is
            // enough and the request step is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 需要做权限申请
                initPermission();
            } else {
                inMain();
            }
        }
    }

    private void inMain() {
        // first_login defaults to true and is set to false right after the guide starts, so the
        // guide shows once per install and later launches go to next().
        if (SPUtils.getInstance().getBoolean("first_login", true)) {
            startActivity(new Intent(SplashActivity.this, GuideActivity.class));
            SPUtils.getInstance().put("first_login", false);
            finish();
        } else {
            next();
        }
    }

    private void initPermission() {
        // Asks only when at least one permission is missing; with all three already granted the
        // launch continues directly.
        if (!permissionAllGranted(STORAGE_PERMISSION)) {
            ActivityCompat.requestPermissions(this,
                    STORAGE_PERMISSION,
                    STORAGE_PERMISSION_R_CODE);
        } else {
            inMain();
        }
    }

    /**
     * 校验权限
     * 没有授权的权限
     *
     * @param permissionArrays 权限数组
     * @return true:所有权限都已经授予
     */
    private boolean permissionAllGranted(String[] permissionArrays) {
        // Returns false at the first permission not granted; an empty array counts as all granted.
        for (String permission : permissionArrays) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(this, permission);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Android returns an empty grantResults when the request is cancelled, and that case falls
        // through with nothing started.
        if (requestCode == STORAGE_PERMISSION_R_CODE && grantResults.length > 0) {
            int failNum = 0;
            // Counts the denials, e.g. results of granted, denied, granted give failNum 1.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    failNum++;
                }
            }
            // One denial is enough to count as a failure. The settings dialog appears when at least
            // one of the three returns false from shouldShowRequestPermissionRationale; otherwise
            // the system can still ask, so the request is made again.
            if (failNum == 0) {
                // 权限都已经申请成功了
                inMain();
            } else {
                // 权限没有申请成功,弹出提示框
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        !shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                    // 提示用户开启权限
                    showPermissionDialog();
                } else {
                    // Asks again at once, without first explaining anything to the user.
                    initPermission();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen reports no usable result code, so the permissions are checked
        // afresh; if any is still missing, requestPermissions runs again and its result may reopen
        // the dialog.
        if (requestCode == GO_TO_DETAILS_REQUEST_CODE) {
            // 再次判断是否申请成功
            initPermission();
        }
    }

    /**
     * 弹出授权提示
     */
    private void showPermissionDialog() {
        // Shown when Android will no longer prompt for at least one permission, so the user is
        // sent to this app's settings page instead.
        new MaterialDialog.Builder(this)
                .title(R.string.title_tips)
                .titleGravity(GravityEnum.CENTER)
                .content(R.string.tips_of_storage_permission)
                .positiveText(R.string.go_to_open)
                .theme(Theme.LIGHT)
                .negativeText(R.string.do_not_open_it_for_now)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {
                        switch (which) {
                            case POSITIVE:
                                try {
                                    // Targets this app's own details page through its package URI;
                                    // the return lands in onActivityResult under
                                    // GO_TO_DETAILS_REQUEST_CODE.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivityForResult(intent, GO_TO_DETAILS_REQUEST_CODE);
                                } catch (Exception e) {
                                    // If the settings page can't be opened, only a log line is
                                    // written and the dialog still closes.
                                    KLog.e("跳转权限设置界面失败：" + e.toString());
                                }
                                break;
                            // Declining carries on without the permissions: the launch flow
                            // continues and a toast warns that some features won't work.
                            case NEGATIVE:
                                // 取消授权
                                inMain();
                                ToastUtils.showLong("您拒绝了存储或设备信息权限，某些功能将无法正常使用");
                                break;
                        }
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * Called by AgreementNoticeManager once the user accepts, and repeats the agreed branch of
     * onCreate.
     */
    @Override
    public void agree() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 需要做权限申请
            initPermission();
        } else {
            inMain();
        }
    }

    // 下一步
    private void next() {
        // IS_LOGIN defaults to false, so a logged-out user goes straight to MainActivity with no
        // request sent.
        if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // A stored WeChat openId takes priority; the phone and password login runs only when
            // the openId is empty.
            if (StringUtils.isEmpty(UserInfoUtils.getUserWxOpenId())) {
                // 普通登录
                normalLogin();
            } else {
                WeChatLogin(UserInfoUtils.getUserWxOpenId());
            }
        }
    }

    // 普通登录
    private void normalLogin() {
        // Rebuilds the login from the phone and password kept by UserInfoUtils, tagged with this
        // build's application id and customized flag.
        ReLoginRequest reLoginRequest = new ReLoginRequest(UserInfoUtils.getPhone(), UserInfoUtils.getPassword());
        reLoginRequest.setApplicationId(BuildConfigHelper.getApplicationId());
        reLoginRequest.setCustomized(BuildConfigHelper.getIsCustomized());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .ReLogin(reLoginRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoBean> baseResponse) throws Exception {
                        // isMsg marks a successful login; only then are the user info, push alias,
                        // IS_LOGIN flag and iLive login renewed.
                        if (baseResponse.isMsg()) {
                            UserInfoBean userInfo = baseResponse.getInfo();
                            UserInfoUtils.saveUserInfo(userInfo);
                            // userId is read back from preferences after saveUserInfo rather than
                            // from the response; the same number goes to JPush as the request
                            // sequence and, as text, as the alias.
                            int userId = SPUtils.getInstance().getInt("userId");
                            JPushInterface.setAlias(getApplicationContext(), userId, Integer.toString(userId));
                            SPUtils.getInstance().put("IS_LOGIN", true);
                            // 登录iLive
                            ILiveLoginHelper.getInstance(getApplication())
                                    .iLiveLogin(userInfo.getPhone(), userInfo.getTLiveSig());
                        }
                        // Reached on success and on a rejected login alike, so the splash always
                        // hands over to the index screen.
                        ARouter.getInstance().build("/main/Index").navigation();
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or parse error also leads to the index screen, with no
                        // message, and the stored login state stays as it was.
                        ARouter.getInstance().build("/main/Index").navigation();
                        finish();
                    }
                });
    }

    // 微信登录
    private void WeChatLogin(String openId) {
        WeChatLoginRequest weChatLoginRequest = new WeChatLoginRequest();
        weChatLoginRequest.setOpenId(openId);
        RetrofitClient.getInstance().create(ApiService.class)
                .WeChatLogin(weChatLoginRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoBean> baseResponse) throws Exception {
                        // Same success handling as normalLogin, keyed on isMsg.
                        if (baseResponse.isMsg()) {
                            UserInfoBean userInfoBean = baseResponse.getInfo();
                            UserInfoUtils.saveUserInfo(userInfoBean);
                            int userId = SPUtils.getInstance().getInt("userId");
                            JPushInterface.setAlias(getApplicationContext(), userId, Integer.toString(userId));
                            SPUtils.getInstance().put("IS_LOGIN", true);
                            // 登录iLive
                            ILiveLoginHelper.getInstance(getApplication())
                                    .iLiveLogin(userInfoBean.getPhone(), userInfoBean.getTLiveSig());
                        }
                        ARouter.getInstance().build("/main/Index").navigation();
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike normalLogin, a failed WeChat request shows a toast before moving
                        // on.
                        ToastUtils.showShort("登录失败");
                        ARouter.getInstance().build("/main/Index").navigation();
                        finish();
                    }
                });
    }

}
