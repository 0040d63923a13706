/*
 * Receives WeChat's pay callback. It builds a WeChat API object with the WECHAT_APPKEY manifest
 * meta-data and lets that object parse the launching intent. onResp then forwards to PayActivity
 * whether the payment ended with ERR_OK. Intents delivered later to a running instance go through
 * the same handler.
 */
package com.velmemex.educationapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velmemex.base.activity.PayActivity;

/**
 * WeChat opens this screen with the payment result; it hands the result back to PayActivity as
 * the "PaySuccess" extra and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appKey = null;
        try {
            // A manifest without a WECHAT_APPKEY entry leaves appKey null, and the null is passed
            // to createWXAPI as is.
            appKey = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("WECHAT_APPKEY");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        api = WXAPIFactory.createWXAPI(this, appKey);
        // an intent that does not come from WeChat carries no result
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are forwarded; any other response type just closes this screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent(this, PayActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings an existing PayActivity in the task back to the
            // front and hands it this intent, rather than starting a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Any error code other than ERR_OK, user cancel included, is sent as false.
            intent.putExtra("PaySuccess", resp.errCode == BaseResp.ErrCode.ERR_OK);
            startActivity(intent);
        }
        finish();
    }
}
