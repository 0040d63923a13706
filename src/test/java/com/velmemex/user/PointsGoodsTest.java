/*
 * Opens the points-goods detail page in ContainerActivity against a local StubServer, and checks
 * what the page shows and how its exchange button answers for each seeded goods id. openGoods
 * waits until the user's balance of 500 and the introduction WebView are both in place; exchange
 * then taps the button. Goods 1 is a self-pick item, goods 2 goes on to order confirmation, goods
 * 3 has ended, goods 4 costs more than the balance and goods 5 is taken down. Results are read
 * from toasts, started intents, and the server's stored rows and request log.
 */
package com.velmemex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.velmemex.TestSupport;
import com.velmemex.server.StubServer;
import com.velmemex.user.databinding.PointsGoodsDetailFragmentBinding;
import com.velmemex.user.fragment.PointsGoodsDetailFragment;
import com.velmemex.user.fragment.PointsOrderConfirmFragment;
import com.velmemex.user.fragment.PointsOrderDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** Points goods: detail, exchange checks, the self-pick exchange and its order detail. */
@RunWith(RobolectricTestRunner.class)
public class PointsGoodsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        server.reset();
        Screens.logIn();
    }

    private ContainerActivity openGoods(int goodsId) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_GOODS_ID", goodsId);
        ContainerActivity activity = Screens.open(PointsGoodsDetailFragment.class, bundle);
        PointsGoodsDetailFragmentBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.tv_goods));
        // Both loads must finish: the balance must equal the seeded 500, and goods_introduce must
        // hold the single WebView that the detail adds.
        TestSupport.waitUntil(() -> binding.getPointsGoodsDetailViewModel().myPoints == 500
                && ((LinearLayout) activity.findViewById(R.id.goods_introduce)).getChildCount() == 1);
        return activity;
    }

    private void exchange(ContainerActivity activity) {
        activity.findViewById(R.id.tv_goods).performClick();
        // The condition is already true, so any effect of this line comes from
        // TestSupport.waitUntil itself rather than from what it tests.
        TestSupport.waitUntil(() -> true);
    }

    @Test
    public void detailIsShown() {
        ContainerActivity activity = openGoods(1);
        // texts collects only visible, non-empty TextViews, so these checks also prove that the
        // lines are on screen.
        List<String> texts = Screens.texts(Screens.root(activity));
        assertTrue(texts.toString(), texts.contains("定制笔记本"));
        assertTrue(texts.contains("库存 5"));
        assertTrue(texts.contains("100积分"));
        assertTrue(texts.contains("活动截止时间：2099-12-31 23:59:59"));
        assertTrue(texts.contains("领取地址：机构前台（一楼）"));
        assertTrue(texts.contains(activity.getString(R.string.spacial_intro_self_pick_content)));
        assertTrue(texts.contains(activity.getString(R.string.change_goods)));
        WebView web = (WebView) ((LinearLayout) activity.findViewById(R.id.goods_introduce)).getChildAt(0);
        // The introduction is HTML loaded with loadDataWithBaseURL, and the WebView's shadow keeps
        // the last data passed to it.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>A5 定制笔记本，<b>到机构自提</b></p>"));
    }

    @Test
    public void bannedGoodsShowsItsToast() {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_GOODS_ID", 5);
        Screens.open(PointsGoodsDetailFragment.class, bundle);
        // Goods 5 is refused while the page loads, so its one toast is the only thing to wait for.
        TestSupport.waitUntil(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("该商品已下架", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exchangeWithoutALoadedDetailIsRefused() {
        // With the server stopped, the detail never loads and the first toast is that failure. The
        // exchange tap must then refuse with the network message instead of opening a page.
        StubServer.stop();
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_GOODS_ID", 1);
            ContainerActivity activity = Screens.open(PointsGoodsDetailFragment.class, bundle);
            TestSupport.waitUntil(() -> ShadowToast.shownToastCount() > 0);
            exchange(activity);
            assertEquals(activity.getString(com.velmemex.base.R.string.please_check_u_network), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            // The server is started again even when an assertion above fails.
            server = StubServer.start();
        }
    }

    @Test
    public void tooFewPointsIsRefused() {
        exchange(openGoods(4));
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        // The refusal comes before any exchange is submitted.
        assertTrue(server.requests("Point/SubmitExchange").isEmpty());
    }

    @Test
    public void endedExchangeIsRefused() {
        exchange(openGoods(3));
        assertEquals("兑换时间已结束", ShadowToast.getTextOfLatestToast());
        // A single GoodsDetail request means the end check used the detail already loaded; goods
        // 2, by contrast, fetches its detail again on exchange.
        assertEquals(1, server.requests("Point/GoodsDetail").size());
    }

    @Test
    public void changedPriceStopsTheExchangeAndShowsTheNewDetail() {
        ContainerActivity activity = openGoods(2);
        // Changing the stored price after the page has loaded makes the server differ from the
        // screen: 300 is shown, 350 is stored.
        server.find("pointGoods", "GoodsId", 2).put("Point", 350);
        exchange(activity);
        // The page fetches the detail again, finds 350 instead of the shown price and redraws with
        // the new price.
        TestSupport.waitUntil(() -> Screens.texts(Screens.root(activity)).contains("350积分"));
        assertEquals("商品信息已变更，请重新确认", ShadowToast.getTextOfLatestToast());
        // No page is opened after the price has changed.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void postedGoodsGoesToOrderConfirm() {
        ContainerActivity activity = openGoods(2);
        exchange(activity);
        // Two GoodsDetail requests: the first load and the fetch made before moving on.
        TestSupport.waitUntil(() -> server.requests("Point/GoodsDetail").size() == 2);
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PointsOrderConfirmFragment.class.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        // The confirmed price of 300 travels in the bundle, and this page sends no submit.
        assertEquals(300, next.getBundleExtra(ContainerActivity.BUNDLE).getInt("BUNDLE_GOODS_POINTS"));
        assertTrue(server.requests("Point/SubmitExchange").isEmpty());
    }

    @Test
    public void selfPickExchangeOpensTheOrderDetail() {
        ContainerActivity activity = openGoods(1);
        exchange(activity);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirm dialog's neutral button submits the exchange.
        confirm.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // The detail page closes after starting the order detail.
        assertTrue(activity.isFinishing());

        JSONObject goods = server.find("pointGoods", "GoodsId", 1);
        // Stock drops from 5 to 4, and the balance of 500 drops by the price of 100 to 400.
        assertEquals(4, goods.getIntValue("AvailableNum"));
        assertEquals(400, server.find("pointBalances", "UserId", 1).getIntValue("Point"));
        // The reset data holds exchange 1, so this exchange gets id 2.
        JSONObject created = server.find("exchanges", "ExchangeId", 2);
        assertEquals(1, created.getIntValue("GoodsId"));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PointsOrderDetailFragment.class.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        // The captured intent is opened the same way the app would open it.
        ContainerActivity detail = Screens.open(next);
        // The created row's order number must appear, which shows that the detail belongs to this
        // exchange.
        TestSupport.waitUntil(() -> Screens.texts(Screens.root(detail)).contains("订单编号：" + created.getString("OrderNo")));
        List<String> texts = Screens.texts(Screens.root(detail));
        assertTrue(texts.toString(), texts.contains("定制笔记本"));
        assertTrue(texts.contains("领取地址：机构前台（一楼）"));
        // The receiver line shows the logged-in user's name and phone. A self-pick order has no
        // express company or tracking number, so both show 无.
        assertTrue(texts.contains("张小明同学的学习账号名称  13800000001"));
        assertTrue(texts.contains("物流公司：无"));
        assertTrue(texts.contains("物流单号：无"));
    }

    @Test
    public void orderDetailOfAShippedExchangeShowsTheExpress() {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_EXCHANGE_ID", 1);
        // A self-pick address is passed, yet exchange 1 still shows an express company and
        // tracking number taken from its server row.
        bundle.putString("BUNDLE_SELF_PICK_ADDRESS", "-");
        ContainerActivity detail = Screens.open(PointsOrderDetailFragment.class, bundle);
        TestSupport.waitUntil(() -> Screens.texts(Screens.root(detail)).contains("物流公司：顺丰速运"));
        assertTrue(Screens.texts(Screens.root(detail)).contains("物流单号：SF1234567890"));
    }
}
