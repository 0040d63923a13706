/*
 * Drives MainActivity's home tab, the pages its banners and menu icons open, and LoginActivity,
 * all against the stub server. openHome builds MainActivity and waits until the icon list has
 * items, which signals that the home data request was answered. Started intents are then read from
 * the application or activity shadow. Where the page itself matters, start builds it after
 * checking the target class. Login state comes either from logging in through LoginActivity or
 * from UserTabTest.loggedIn, and the banners' destinations depend on it. tearDown resets ARouter
 * so that the next test's Application can initialise it again.
 */
package com.velmemex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.TestSupport;
import com.velmemex.base.activity.ClassIntroActivity;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.fragment.HdsxAuditionFragment;
import com.velmemex.live.activity.LivePlayActivity;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.server.StubServer;
import com.velmemex.user.UserTabTest;
import com.youth.banner.Banner;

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

import java.time.Duration;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;

/** Home tab on MainActivity, its destinations, and the login screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The request path used to count and read the recorded home data requests.
     */
    private static final String HOME = "Home/GetHomeData";

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        server = StubServer.start();
        server.reset();
    }

    @After
    public void tearDown() {
        TestSupport.resetRouter();
    }

    private MainActivity openHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RecyclerView icons = main.findViewById(R.id.rv);
        // An attached adapter with items means the home response has been bound. Until then, icons
        // and banners are not populated.
        TestSupport.waitUntil(() -> icons.getAdapter() != null && icons.getAdapter().getItemCount() > 0);
        return main;
    }

    private Intent clickBanner(MainActivity main, int position) {
        Banner banner = main.findViewById(R.id.home_banner);
        banner.getChildAt(position).performClick();
        // This returns null when the click starts nothing, which the logged-in test relies on.
        return shadowOf(app).getNextStartedActivity();
    }

    private View icon(MainActivity main, int position) {
        RecyclerView icons = main.findViewById(R.id.rv);
        // Scrolling and idling binds a holder for a position that may be off screen; otherwise the
        // lookup returns null.
        icons.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return icons.findViewHolderForAdapterPosition(position).itemView;
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // Checking the class first makes a wrong destination fail here with both class names,
        // before the activity is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void homeShowsTheServersBannersAndIconsAndAutoPlaysWhileStarted() {
        MainActivity main = openHome();
        Banner banner = main.findViewById(R.id.home_banner);
        assertEquals(4, banner.getChildCount());
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals("考试资讯", ((TextView) icon(main, 0)).getText().toString());
        assertEquals("报考指南", ((TextView) icon(main, 5)).getText().toString());
        // The home request carries TrainingId 7.
        assertEquals(7, server.requests(HOME).get(0).getIntValue("TrainingId"));

        // After two seconds of looper time, page 1 is visible, so the banner auto-plays. After
        // pause and stop, four more seconds leave it on page 1, so play stops while the activity
        // is not started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, banner.getChildAt(1).getVisibility());
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, banner.getChildAt(1).getVisibility());
    }

    @Test
    public void bannersLoggedOutOpenH5LoginAndClassIntro() {
        MainActivity main = openHome();

        // Logged out: banner 0 opens H5Activity, whose WebView loads the given URL, and banner 1
        // opens login.
        Intent h5 = clickBanner(main, 0);
        assertEquals("http://127.0.0.1:18099/h5/news/2026-exam", h5.getStringExtra("H5Url"));
        H5Activity page = start(H5Activity.class, h5);
        assertEquals("http://127.0.0.1:18099/h5/news/2026-exam",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        start(LoginActivity.class, clickBanner(main, 1));

        // class 12 is bought by user 1 only; logged out it is not bought
        Intent intro = clickBanner(main, 2);
        assertEquals(12, intro.getIntExtra("classId", 0));
        assertEquals("http://127.0.0.1:18099/h5/classDetail?classId=12&instId=7&fromApp=education&noNavbar=1&title=会计基础",
                intro.getStringExtra("H5Url"));
        ClassIntroActivity introPage = start(ClassIntroActivity.class, intro);
        assertEquals("会计基础", ((TextView) introPage.findViewById(R.id.page_title)).getText().toString());
        // Opening the intro does not select the class, so the stored selection stays 0.
        assertEquals(0, UserClassInfoUtils.getUserSelectClassId());
    }

    @Test
    public void loginThenPullToRefreshOpensTheLiveRoomAndSelectsABoughtClass() {
        MainActivity main = openHome();
        LoginActivity login = start(LoginActivity.class, clickBanner(main, 1));
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        // A successful login stores the login flag, the token and the password, and finishes the
        // screen.
        login.findViewById(R.id.login_button).performClick();
        TestSupport.waitUntil(login::isFinishing);
        assertTrue(SPUtils.getInstance().getBoolean("IS_LOGIN", false));
        assertEquals("token-user-1", UserInfoUtils.getToken());
        assertEquals("123456", UserInfoUtils.getPassword());

        Banner banner = main.findViewById(R.id.home_banner);
        View firstPage = banner.getChildAt(0);
        View refresh = main.findViewById(R.id.home_smart_refresh_view);
        long t = SystemClock.uptimeMillis();
        // A drag from y 10 to 500 over 150 ms, then release, triggers pull-to-refresh. The second
        // home request must carry the new token, and the wait ends once banner page 0 has been
        // replaced.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 500, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 500, 0));
        TestSupport.waitUntil(() -> server.requests(HOME).size() == 2);
        assertEquals("token-user-1", server.requests(HOME).get(1).getString("Token"));
        TestSupport.waitUntil(() -> banner.getChildAt(0) != firstPage);

        // Logged in, banner 2 starts nothing and selects class 12, which user 1 has bought. Banner
        // 1 now opens LivePlayActivity with the class, live type 2, live id 301 and the bought
        // flag.
        assertNull(clickBanner(main, 2));
        assertEquals(12, UserClassInfoUtils.getUserSelectClassId());
        Intent live = clickBanner(main, 1);
        assertEquals(LivePlayActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(12, live.getIntExtra("ClassId", 0));
        assertEquals(2, live.getIntExtra("BUNDLE_KEY_LIVE_TYPE", 0));
        assertEquals(301, live.getIntExtra("LiveId", 0));
        assertTrue(live.getBooleanExtra("isBuy", false));
    }

    @Test
    public void loginWithAWrongPasswordStaysWithTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_password)).setText("654321");
        login.findViewById(R.id.login_button).performClick();
        // A wrong password keeps the screen open with the server's message. The login flag stays
        // false, and the token still reads -1.
        TestSupport.waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("IS_LOGIN", false));
        assertEquals("-1", UserInfoUtils.getToken());
    }

    @Test
    public void menuIconsOpenTheirPages() {
        MainActivity main = openHome();
        // Icon 5 opens H5Activity with the guide URL and the server root as baseH5Url.
        icon(main, 5).performClick();
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), guide.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18099/h5/assets/apply-guide.html?fromApp=TopEdu&noNavbar=1", guide.getStringExtra("H5Url"));
        assertEquals("http://127.0.0.1:18099", guide.getStringExtra("baseH5Url"));

        // Icon 3 is started from the activity, so its intent is read from the activity's shadow.
        // After idling, the container's first fragment is HdsxAuditionFragment.
        icon(main, 3).performClick();
        ContainerActivity container = start(ContainerActivity.class, shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(container.getSupportFragmentManager().getFragments().get(0) instanceof HdsxAuditionFragment);
        assertEquals("试听专区", ((TextView) container.findViewById(R.id.page_title)).getText().toString());
    }

    @Test
    public void customerServiceShowsOnceTheInstitutionHasACompanyIdAndItsRefusalToasts() {
        UserTabTest.loggedIn(server, "13800000001");
        JSONObject institution = server.find("institutionSettings", "TrainingId", 7);
        // An empty company id for institution 7 keeps the customer service icon hidden after the
        // user tab has loaded.
        institution.put("WeChatCompanyId", "");
        MainActivity main = openHome();
        View service = main.findViewById(R.id.iv_customer_service);

        View tab = UserTabTest.openUserTab(main);
        TestSupport.waitUntil(() -> UserTabTest.viewModel(tab).isMyPoints.get());
        main.findViewById(com.velmemex.main.R.id.main_tab_home).performClick();
        assertEquals(View.GONE, service.getVisibility());

        // Once the id is set, opening the user tab again shows the icon, which is still shown
        // after returning to home.
        institution.put("WeChatCompanyId", "ww-company-7");
        UserTabTest.openUserTab(main);
        TestSupport.waitUntil(() -> service.getVisibility() == View.VISIBLE);
        main.findViewById(com.velmemex.main.R.id.main_tab_home).performClick();
        assertTrue(service.isShown());

        // Refusing the consent dialog dismisses it and shows the failure toast.
        service.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("为了使用微信客服功能，需跳转至微信APP，是否同意？", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("调起微信客服失败", ShadowToast.getTextOfLatestToast());

        // REFRESH_MY_POINTS leads to a second home request, and no activity has been started, so
        // the refusal handed nothing to WeChat.
        Messenger.getDefault().sendNoMsg("REFRESH_MY_POINTS");
        TestSupport.waitUntil(() -> server.requests(HOME).size() == 2);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
