/*
 * Runs the WeChat payment step for an order. initData reads the app key from manifest meta-data,
 * creates the WeChat API handle and registers a receiver that re-registers the app with WeChat. It
 * then injects the routed extras, asks the view model for an order and sets this activity as its
 * listener. The view model calls toPay with the JSON payment parameters. After the user agrees in
 * a dialog, the payment request is sent only if WeChat is installed, supports payment and the JSON
 * appid matches the key. A new Intent opens the result page with the view model's order details.
 */
package com.velmemex.base.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.databinding.ActivityPayBinding;
import com.velmemex.base.viewModel.PayActivityViewModel;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

// 支付
public class PayActivity extends BaseActivity<ActivityPayBinding, PayActivityViewModel> implements PayActivityViewModel.ActionListener {
    /**
     * Filled by ARouter.inject in initWidget and passed unchanged to getOrder; stays null until
     * injection.
     */
    @Autowired
    String goodIds;
    /**
     * Read from manifest meta-data in regToWx; used as the SDK app id and checked against the
     * payload's appid in toPay.
     */
    String weChatAppKey;
    @Autowired
    int point = 0;
    @Autowired
    String pointPrice = "0.00";
    /**
     * Kept as a field so onDestroy can unregister the same instance.
     */
    BroadcastReceiver receiver;
    private IWXAPI api;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    public int initVariableId() {
        return BR.payViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // regToWx runs first so api, weChatAppKey and viewModel.appId are set before the order
        // request is made and before toPay can use them.
        regToWx();
        initWidget();
        viewModel.setListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see this one rather than the launch
        // intent.
        setIntent(intent);
        boolean success = intent.getBooleanExtra("PaySuccess", false);
        // The result page opens in both cases; the activity closes only when PaySuccess is true,
        // so a false or missing extra leaves it under the result page.
        ARouter.getInstance().build("/base/PayResult")
                .withString("orderNum", viewModel.orderNum)
                .withInt("goodId", viewModel.goodId)
                .withString("goodName", viewModel.goodName)
                .navigation();
        if (success) {
            finish();
        }
    }

    private void initWidget() {
        // Must come before getOrder, because the @Autowired fields keep their defaults (null, 0,
        // "0.00") until injected.
        ARouter.getInstance().inject(this);
        viewModel.getOrder(goodIds, point, pointPrice);
    }

    @Override
    public void toPay(String JsApiParameters) {
        // The dialog is attached to AppManager's current activity and cannot be cancelled; because
        // autoDismiss is off, each button callback dismisses it itself.
        new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                .cancelable(false)
                .autoDismiss(false)
                .title("权限说明")
                .titleGravity(GravityEnum.CENTER)
                .content("为完成支付，需跳转至微信APP，是否同意？我们将共享订单号用于验证，不会获取您的账户密码")
                .contentGravity(GravityEnum.START)
                .positiveText("同意")
                .negativeText("不同意")
                .buttonsGravity(GravityEnum.CENTER)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        try {
                            // The checks run in order: installed, then payment support, then
                            // payload appid, each with its own toast.
                            if (!api.isWXAppInstalled()) {
                                ToastUtils.showShort("您尚未安装微信，请先安装微信客户端");
                                return;
                            }
                            // Build.PAY_SUPPORTED_SDK_INT is the SDK's minimum API level for
                            // payment.
                            if (api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT) {
                                JSONObject jsonObject = JSON.parseObject(JsApiParameters);
                                KLog.e("返回的数据：" + jsonObject);
                                // A null parse result or an appid different from the manifest key
                                // sends nothing and shows the failure toast.
                                if (jsonObject != null && weChatAppKey.equals(jsonObject.getString("appid"))) {
                                    PayReq req = new PayReq();
                                    // Each PayReq field is copied from the lowercase JSON key of
                                    // the same meaning.
                                    req.appId = jsonObject.getString("appid");
                                    req.partnerId = jsonObject.getString("partnerid");
                                    req.prepayId = jsonObject.getString("prepayid");
                                    req.nonceStr = jsonObject.getString("noncestr");
                                    req.timeStamp = jsonObject.getString("timestamp");
                                    req.packageValue = jsonObject.getString("package");
                                    req.sign = jsonObject.getString("sign");
                                    req.extData = "";
                                    api.sendReq(req);
                                } else {
                                    ToastUtils.showShort("调起微信支付失败");
                                }
                            } else {
                                ToastUtils.showShort("当前系统暂不支持微信支付");
                            }
                        } catch (Exception e) {
                            KLog.e("调起微信失败：" + e.toString());
                            ToastUtils.showShort("调起微信支付失败");
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        // Refusing consent is reported with the same message as a failed launch.
                        ToastUtils.showShort("调起微信支付失败");
                    }
                }).build().show();

    }

    private void regToWx() {
        ApplicationInfo appInfo = null;
        try {
            // GET_META_DATA is needed, or metaData would not be loaded.
            appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        weChatAppKey = appInfo.metaData.getString("WECHAT_APPKEY");
        // The final true turns on the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, weChatAppKey, true);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp(weChatAppKey);
            }
        };
        // When this broadcast arrives, the receiver registers the key with WeChat again.
        registerReceiver(receiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        // Gives the view model the same key that the payload appid is checked against.
        viewModel.appId = weChatAppKey;

    }

    @Override
    protected void onDestroy() {
        // Guarded because regToWx may not have created the receiver before the activity is
        // destroyed.
        if (receiver != null)
            unregisterReceiver(receiver);
        super.onDestroy();
    }
}
