/*
 * Backs the user-centre screen: it copies stored profile values into observable fields for data
 * binding and exposes click commands that open container fragments, routed native pages or H5
 * order and policy pages. Messenger subscriptions made in the constructor keep the avatar, phone,
 * login flag and sign-in state current when other screens post on those tokens. Sign-in state
 * flows one way: getUserData writes userData and signed, the signIn command reads signed, and a
 * successful sign-in calls getUserData again. Logout clears the stored credentials and writes the
 * token value "-1", which getUserData treats as logged out.
 */
package com.velmemex.user.viewmodel;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.DataCleanManager;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.viewModel.RegisterOrBuyViewModel;
import com.velmemex.user.R;
import com.velmemex.study.activity.SweepCodeActivity;
import com.velmemex.user.fragment.AboutUsFragment;
import com.velmemex.user.fragment.ChangePasswordFragment;
import com.velmemex.user.fragment.FeedbackFragment;
import com.velmemex.user.fragment.MyNoteListFragment;
import com.velmemex.user.fragment.StudyStatisticsFragment;
import com.velmemex.user.fragment.SystemSettingFragment;
import com.velmemex.user.fragment.UserClassFragment;
import com.velmemex.user.fragment.UserInfoFragment;
import com.velmemex.user.request.UserSignRequest;
import com.velmemex.user.response.GetUserDataResponse;
import com.velmemex.user.service.ApiMineService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UserViewModel extends RegisterOrBuyViewModel {

    /**
     * Receiver for three of the Messenger subscriptions and the context used to build the logout
     * dialog and to clear the push alias and cache.
     */
    private Context mContext;
    /**
     * Field initializers run right after super(application) and before the rest of this body, so
     * login, isMyPoints and the other fields below already exist when they are set here. The login
     * flag and points flag come straight from preferences, and freshUser fills the profile fields
     * before any subscription can fire.
     */
    public UserViewModel(@NonNull Application application, Context mContext) {
        super(application);
        this.mContext = mContext;
        login.set(SPUtils.getInstance().getBoolean("IS_LOGIN", false));
        isMyPoints.set(SPUtils.getInstance().getBoolean("IS_MY_POINTS", false));
        freshUser();
        // Keyed on the application rather than mContext. It re-reads IS_LOGIN and the stored
        // profile but does not call getUserData, so signed and userData keep their last values.
        Messenger.getDefault().register(application, "token_userviewmodel_refresh", new BindingAction() {
            @Override
            public void call() {
                login.set(SPUtils.getInstance().getBoolean("IS_LOGIN", false));
                freshUser();
            }
        });
        // Carries the new avatar URL as the payload; only picUrl changes, and the rest of the
        // profile is left alone.
        Messenger.getDefault().register(mContext, "KEY_REFRESH_HEAD", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String newString) {
                picUrl.set(newString);
            }
        });

        // The payload goes into phone as-is, so it skips the 3-4-4 spacing that freshUser applies
        // to 11-digit numbers.
        Messenger.getDefault().register(mContext, "user_phone_change_refresh", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String newString) {
                phone.set(newString);
            }
        });

        // Reloads user data, and with it the signed flag, only while IS_LOGIN is true, so a post
        // after logout makes no request.
        Messenger.getDefault().register(mContext, "USER_SIGN_DATA_REFRESH", new BindingAction() {
            @Override
            public void call() {
                if (SPUtils.getInstance().getBoolean("IS_LOGIN")) {
                    KLog.e("收到了消息");
                    getUserData();
                }
            }
        });
    }

    public ObservableField<String> picUrl = new ObservableField<>("");

    public ObservableField<String> realName = new ObservableField<>("");

    public ObservableField<String> phone = new ObservableField<>("");

    /**
     * Holds -2 only until freshUser runs in the constructor and replaces it with the parsed stored
     * sex.
     */
    public ObservableInt userSex = new ObservableInt(-2);

    public ObservableBoolean login = new ObservableBoolean();

    public ObservableBoolean isMyPoints = new ObservableBoolean();

    /**
     * Starts as false, so the sign-in command will send a request until a getUserData response or
     * a successful sign-in sets it.
     */
    public ObservableField<Boolean> signed = new ObservableField<>(false);

    /**
     * Replaced with each successful getUserData response; it stays null until the first one
     * arrives.
     */
    public ObservableField<GetUserDataResponse> userData = new ObservableField<>();

    /**
     * Fills the bound fields from stored profile data. A name longer than 10 characters is cut to
     * 10 characters plus "...", so a 12-character name shows its first 10 and then "...". An
     * 11-digit phone such as 12345678901 is shown as "123 4567 8901", and numbers of any other
     * length are left unchanged. The stored phone must be non-null because its length is read. The
     * stored sex must be decimal integer text, or Integer.parseInt throws.
     */
    private void freshUser() {
        picUrl.set(UserInfoUtils.getPicUrl());
        String userName = UserInfoUtils.getRealName();
        if (!StringUtils.isEmpty(userName)) {
            if (userName.length() > 10) {
                userName = userName.substring(0, 10) + "...";
            }
        }
        realName.set(userName);
        String userPhone = UserInfoUtils.getPhone();
        if (userPhone.length() == 11) {
            userPhone = userPhone.substring(0, 3) + " " + userPhone.substring(3, 7) + " " + userPhone.substring(7, 11);
        }
        phone.set(userPhone);
        userSex.set(Integer.parseInt(UserInfoUtils.getSex()));
    }

    // 扫一扫：先检查相机权限，之前拒绝过则只提示
    public BindingCommand clickScan = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Reads the granted state first and records "yes" in that case, so once permission is
            // granted in system settings a stored "no" is overwritten and the notice branch below
            // is skipped.
            if (ContextCompat.checkSelfPermission(AppManager.getAppManager().currentActivity(),
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                SPUtils.getInstance().put("permissionCamera", "yes");
            }
            // Objects.equals tolerates a null value. Only an earlier refusal stored as "no" leads
            // to the notice, which offers no way to request the permission.
            if (Objects.equals(SPUtils.getInstance().getString("permissionCamera", ""), "no")) {
                new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                        .cancelable(false)
                        .autoDismiss(false)
                        .title("提示")
                        .titleGravity(GravityEnum.CENTER)
                        .content("扫一扫功能需要您授予相机权限，但您之前拒绝了授予该权限，应用无法向您提供扫一扫功能，请您到设置中打开应用的相机权限后继续使用扫一扫功能")
                        .contentGravity(GravityEnum.START)
                        .positiveText("确定")
                        .buttonsGravity(GravityEnum.CENTER)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        }).build().show();
            } else if (ContextCompat.checkSelfPermission(AppManager.getAppManager().currentActivity(),
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted and was never refused here, so an explanation dialog
                // comes before the scan. Agreeing starts the scanner, and refusing stores "no".
                new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                        .cancelable(false)
                        .autoDismiss(false)
                        .title("权限说明")
                        .titleGravity(GravityEnum.CENTER)
                        .content("为了使用扫一扫功能，我们需要您同意授予相机权限。请允许访问您的相机。以便我们向您提供更好的服务。")
                        .contentGravity(GravityEnum.START)
                        .positiveText("同意")
                        .negativeText("不同意")
                        .buttonsGravity(GravityEnum.CENTER)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // Starts a scan with all barcode formats, camera 0 and a beep,
                                // using SweepCodeActivity as the capture screen. The result
                                // returns to the current activity.
                                new IntentIntegrator(AppManager.getAppManager().currentActivity())
                                        .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                                        .setCameraId(0)//前置或者后置摄像头
                                        .setBeepEnabled(true)
                                        .setCaptureActivity(SweepCodeActivity.class)
                                        .initiateScan();
                            }
                        }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // From now on, taps show only the settings notice until the camera is
                        // granted and the check above resets the flag to "yes".
                        SPUtils.getInstance().put("permissionCamera", "no");
                    }
                }).build().show();
            } else {
                // Camera already granted and not marked as refused, so scanning starts with no
                // dialog.
                new IntentIntegrator(AppManager.getAppManager().currentActivity())
                        .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                        .setCameraId(0)//前置或者后置摄像头
                        .setBeepEnabled(true)
                        .setCaptureActivity(SweepCodeActivity.class)
                        .initiateScan();
            }
        }
    });

    public BindingCommand clickMessage = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the container by the fragment's class name as a string instead of a class
            // reference.
            startContainerActivity("com.velmemex.study.fragment.MessageFragment");
        }
    });

    public BindingCommand clickOrdered = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Opens the same fragment as clickSaved, which passes entry index 1 in place of 0.
            bundle.putInt("BUNDLE_KEY_ENTER_INDEX", 0);
            startContainerActivity(UserClassFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand clickSaved = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_KEY_ENTER_INDEX", 1);
            startContainerActivity(UserClassFragment.class.getCanonicalName(), bundle);
        }
    });

    //我的待付款点击事件
    public BindingCommand clickWaitForPay = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The page path is appended straight after the H5 base URL, so that base must end with
            // its own separator. The status values 1, 2 and 3 separate the pending, paid and
            // closed order commands.
            String url = String.format("%smyOrderList?instId=%s&fromApp=%s&title=我的订单&noNavbar=1&status=1", BuildConfigHelper.getH5BaseUrl(), BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp());
            ARouter.getInstance().build("/base/H5")
                    .withString("H5Url", url)
                    .navigation();
        }
    });

    //我的已支付点击事件
    public BindingCommand clickPayed = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String url = String.format("%smyOrderList?instId=%s&fromApp=%s&title=我的订单&noNavbar=1&status=2", BuildConfigHelper.getH5BaseUrl(), BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp());
            ARouter.getInstance().build("/base/H5")
                    .withString("H5Url", url)
                    .navigation();
        }
    });

    //我的已取消点击事件
    public BindingCommand clickClosed = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String url = String.format("%smyOrderList?instId=%s&fromApp=%s&title=我的订单&noNavbar=1&status=3", BuildConfigHelper.getH5BaseUrl(), BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp());
            ARouter.getInstance().build("/base/H5")
                    .withString("H5Url", url)
                    .navigation();
        }
    });

    //个人信息
    public BindingCommand showUserInfoCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(UserInfoFragment.class.getCanonicalName());
        }
    });

    //关于我们
    public BindingCommand aboutUsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AboutUsFragment.class.getCanonicalName());
        }
    });

    //以下是服务协议与隐私政策点击事件
    private void toWebView(int type) {
        // Type 1 picks the agreement URL and any other value picks the privacy-policy URL. Here
        // fromApp is the application_name string resource, unlike the order URLs, which use
        // getFromApp.
        String url = String.format("%s?fromApp=%s&instId=%s&noNavbar=1", type == 1 ? BuildConfigHelper.getAgreementUrl() : BuildConfigHelper.getPrivacyPolicyUrl(), getApplication().getString(R.string.application_name), BuildConfigHelper.getTrainingId());
        KLog.e("Alder:url:" + url);
        ARouter.getInstance().build("/base/H5")
                .withString("H5Url", url)
                .navigation();
    }

    //以下是第三方共享清单与个人信息收集清单点击事件
    private void toListWebView(int type) {
        // Always loads the privacy-policy URL and passes the list name in the fromApp parameter.
        // Type 1 gives the third-party sharing list and any other value gives the
        // personal-information collection list.
        String name = type == 1 ? "第三方共享清单" : "个人信息收集清单";
        String url = String.format("%s?fromApp=%s&instId=%s&noNavbar=1", BuildConfigHelper.getPrivacyPolicyUrl(), name, BuildConfigHelper.getTrainingId());
        ARouter.getInstance().build("/base/H5")
                .withString("H5Url", url)
                .navigation();
    }

    //点击协议与用户隐私政策
    public BindingCommand userAgreementCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Passes 2, so this opens the personal-information collection list page.
            toListWebView(2);
        }
    });
    public BindingCommand userPrivacyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Passes 2, so toWebView loads the privacy-policy URL rather than the agreement URL.
            toWebView(2);
        }
    });
    public BindingCommand thirdShareListCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            toListWebView(1);
        }
    });

    public BindingCommand goToMyNote = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(MyNoteListFragment.class.getCanonicalName());
        }
    });

    //反馈意见
    public BindingCommand showFeedbackCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(FeedbackFragment.class.getCanonicalName());
        }
    });

    //修改密码
    public BindingCommand changPasswordCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChangePasswordFragment.class.getCanonicalName());
        }
    });

    //系统设置
    public BindingCommand systemSettingCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SystemSettingFragment.class.getCanonicalName());
        }
    });

    //注销登录
    public BindingCommand logoutCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only asks for confirmation; the actual logout runs in the dialog's positive
            // callback.
            showAleDialog();
        }
    });

    //签到按钮
    public BindingCommand signIn = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends a request only when signed is exactly false; a null or true value makes the
            // tap do nothing.
            if (signed.get() != null) {
                if (!signed.get()) {
                    signIn();
                }
            }
        }
    });

    //我的学习统计
    public BindingCommand myStudyStatisticsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(StudyStatisticsFragment.class.getCanonicalName());
        }
    });

    //我的积分
    public BindingCommand myPointsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Goes to a routed native page instead of a container fragment or H5 page.
            ARouter.getInstance().build("/user/MyPoints")
                    .navigation();
        }
    });

    //我的订单
    public BindingCommand myOrdersCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Leaves out the status parameter that the three order-status commands add, so all
            // orders are listed.
            String url = String.format("%smyOrderList?instId=%s&fromApp=%s&title=我的订单&noNavbar=1", BuildConfigHelper.getH5BaseUrl(), BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp());
            ARouter.getInstance().build("/base/H5")
                    .withString("H5Url", url)
                    .navigation();
        }
    });

    private void showAleDialog() {
        // Only the positive button has a callback; cancelling just closes the dialog.
        new MaterialDialog.Builder(mContext)
                .title(com.velmemex.res.R.string.mine_submit_logout)
                .titleGravity(GravityEnum.CENTER)
                .positiveColor(mContext.getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                .positiveText(com.velmemex.res.R.string.global_sure)
                .negativeColor(mContext.getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                .negativeText(com.velmemex.res.R.string.global_cancel)
                .buttonsGravity(GravityEnum.CENTER)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // Order matters: stored credentials, the class selection and IS_LOGIN are
                        // cleared first, and the push alias and cache after them. Then every
                        // activity is finished and Messenger.reset drops all subscriptions,
                        // including the ones made in this constructor, before the splash route
                        // opens as the only screen.
                        UserInfoUtils.setPhone("");
                        UserInfoUtils.savePassword("");
                        UserInfoUtils.saveOriPassword("");
                        // "-1" is the logged-out value that getUserData checks before sending
                        // anything.
                        UserInfoUtils.setToken("-1");
                        UserInfoUtils.setClassList(new ArrayList<>());
                        UserClassInfoUtils.saveUserSelectClassInfo(new ClassInfoBean());
                        UserClassInfoUtils.saveUserSelectName("");
                        SPUtils.getInstance().put("IS_LOGIN", false);
                        JPushInterface.setAlias(mContext, 0, "");//登出后消除别名
                        DataCleanManager.clearAllCache(mContext.getApplicationContext());
                        AppManager.getAppManager().finishAllActivity();
                        Messenger.reset();
                        ARouter.getInstance().build("/app/Splash").navigation();
                    }
                }).build().show();
    }

    /**
     * 获取用户数据（含签到状态）
     */
    public void getUserData() {
        // Returns right away after logout, leaving userData and signed with their last values.
        if (UserInfoUtils.getToken().equals("-1")) {
            return;
        }
        BaseRequest request = new BaseRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        // The request carries the stored token and training id. The response replaces userData and
        // also sets signed, and the signed value decides whether the sign-in command acts.
        RetrofitClient.getInstance().create(ApiMineService.class).getUserData(request).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<GetUserDataResponse>(this) {
                    @Override
                    public void onSuccess(GetUserDataResponse getUserDataResponse) {
                        userData.set(getUserDataResponse);
                        signed.set(getUserDataResponse.isSigned());
                    }
                });
    }

    /**
     * 签到
     */
    private void signIn() {
        // Unlike getUserData, this observer is built with null instead of this view model, and its
        // onError only passes the error to the base class.
        getSignInRequest()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<String>(null) {
                    @Override
                    public void onError(Throwable tr) {
                        super.onError(tr);
                    }

                    @Override
                    public void onSuccess(String pointsResponse) {
                        // getUserData is asynchronous, so signed is set true at once and later
                        // replaced by the refreshed value from the server.
                        ToastUtils.showShort("签到成功");
                        getUserData();
                        signed.set(true);
                    }
                });
    }

    /**
     * 构建签到请求
     */
    private Observable<BaseResponse<String>> getSignInRequest() {
        // Besides the token and training id, the request carries the id of the class the user has
        // selected.
        UserSignRequest request = new UserSignRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        return RetrofitClient.getInstance().create(ApiMineService.class).SignIn(request);
    }
}
