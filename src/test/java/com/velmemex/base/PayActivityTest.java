/*
 * Drives PayActivity under Robolectric against the in-process StubServer. Each test opens the pay
 * screen with a goodIds extra, and the helper waits on the main looper until the order request has
 * been answered and the consent dialog shows. The tests then check the order the server stored,
 * the toast for each dialog choice, and how PayActivity reacts when WXPayEntryActivity passes a
 * WeChat result back through a new intent. setUp gives each test reset server data and the token
 * of user 1. tearDown clears ARouter's init flags so that the next test's Application can
 * initialise it again.
 */
package com.velmemex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velmemex.TestSupport;
import com.velmemex.base.activity.PayActivity;
import com.velmemex.base.activity.PayResultActivity;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.educationapp.wxapi.WXPayEntryActivity;
import com.velmemex.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** WeChat pay: an order from the server stand-in, the WeChat hand-off and its result. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    /**
     * Used both to build intents and, through its shadow, to read which activity PayActivity
     * started via the application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    /**
     * Assigned when a test builds the pay screen, so later steps can deliver a new intent to it or
     * check whether it is finishing.
     */
    private ActivityController<PayActivity> pay;

    @Before
    public void setUp() {
        server = StubServer.start();
        // The tests rely on reset so that index 0 of payOrders and of the recorded requests
        // belongs to this test.
        server.reset();
        // The server resolves this token to user 1, as the UserId assertion in the first test
        // shows.
        UserInfoUtils.setToken("token-user-1");
    }

    @After
    public void tearDown() {
        TestSupport.resetRouter();
    }

    /** Opens the pay screen for the goods and waits for the consent dialog of the order. */
    private MaterialDialog orderGoods(String goodIds) {
        pay = Robolectric.buildActivity(PayActivity.class,
                new Intent(app, PayActivity.class).putExtra("goodIds", goodIds)).setup();
        // The helper polls every 20 ms for up to 10 s. Checking the title as well as the dialog
        // type keeps some other MaterialDialog from ending the wait early.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && "权限说明".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString()));
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theOrderIsCreatedAndTheConsentDialogShows() {
        orderGoods("11,12");
        // The order is read straight from the server's data, so the test checks what was stored
        // (goods, amount, user) and not only what the app displays.
        JSONObject order = server.data().getJSONArray("payOrders").getJSONObject(0);
        assertEquals("11,12", order.getString("GoodIds"));
        assertEquals("498.00", order.getString("Amount"));
        assertEquals(1, order.getIntValue("UserId"));
        // This is the request body as the app sent it. It shows the AppId the app puts into the
        // order and a point price of 0.00.
        JSONObject sent = server.requests("Pay/CreateWxPayOrder").get(0);
        assertEquals("wx0000000000000000", sent.getString("AppId"));
        assertEquals("0.00", sent.getString("PointPrice"));
    }

    @Test
    public void refusingShowsTheFailureToastAndStays() {
        // With the negative button the screen must stay open and show the failure toast; nothing
        // is handed to WeChat.
        orderGoods("11").getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals("调起微信支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.get().isFinishing());
    }

    @Test
    public void agreeingWithoutWeChatShowsTheInstallToast() {
        // Robolectric's package manager has no WeChat package installed here, so agreeing ends at
        // the install toast rather than a hand-off.
        orderGoods("11").getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("您尚未安装微信，请先安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownGoodShowsTheServerMessage() {
        // The server does not know good 99, so no consent dialog appears. The wait is on the
        // server's message shown as a toast, and no order may be stored.
        pay = Robolectric.buildActivity(PayActivity.class,
                new Intent(app, PayActivity.class).putExtra("goodIds", "99")).setup();
        TestSupport.waitUntil(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.data().getJSONArray("payOrders").isEmpty());
    }

    /** WeChat opens the app's WXPayEntryActivity with its result; what it hands to PayActivity. */
    private Intent weChatResult(int errCode) {
        // A PayResp with only errCode set is passed straight to onResp, as the WeChat SDK would
        // deliver it. The entry activity must then finish and start PayActivity carrying the
        // outcome.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        Intent back = shadowOf(entry).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), back.getComponent().getClassName());
        return back;
    }

    @Test
    public void paySuccessOpensTheResultAndClosesThePayScreen() {
        orderGoods("12");
        // The order number is read before the hand-off so that the result screen can be checked
        // against it.
        String orderNum = server.data().getJSONArray("payOrders").getJSONObject(0).getString("OrderNum");
        Intent back = weChatResult(BaseResp.ErrCode.ERR_OK);
        // The default of false makes this check fail if the PaySuccess extra is missing
        // altogether.
        assertTrue(back.getBooleanExtra("PaySuccess", false));

        // newIntent delivers the result to the running PayActivity. On success it finishes and
        // starts PayResultActivity through the application, which is why that intent is read from
        // the application's shadow.
        pay.newIntent(back);
        assertTrue(pay.get().isFinishing());
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // Building the result screen from the started intent checks the extras it carries: the
        // order number and the name of good 12.
        PayResultActivity screen = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        assertEquals("订单号：" + orderNum,
                ((TextView) screen.findViewById(R.id.pay_result_order_num)).getText().toString());
        assertEquals("商品：经济法基础冲刺班",
                ((TextView) screen.findViewById(R.id.pay_result_good_name)).getText().toString());
    }

    @Test
    public void aFailedPayOpensTheResultAndKeepsThePayScreen() {
        orderGoods("11");
        Intent back = weChatResult(BaseResp.ErrCode.ERR_USER_CANCEL);
        // The default of true here makes a missing extra fail the check, so cancelling must
        // explicitly send PaySuccess false.
        assertFalse(back.getBooleanExtra("PaySuccess", true));

        pay.newIntent(back);
        // On failure the pay screen stays open, but the result screen is still started.
        assertFalse(pay.get().isFinishing());
        assertEquals(PayResultActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
