/*
 * Starts MainActivity, switches to its user tab and checks the tab against a local StubServer's
 * data. The tests cover the logged-out prompt, the shown profile and counts, signing in, the
 * institution settings the tab stores, the rows that open other pages, and logout. setUp resets
 * the server, loggedIn copies a server user into UserInfoUtils before the activity starts, and
 * openUserTab taps the tab and idles the main looper so that the fragment's view exists. tap,
 * count and signImage find views by the text or content description a user sees, and tap clicks
 * through the nearest clickable ancestor.
 */
package com.velmemex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.velmemex.TestSupport;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.main.activity.SplashActivity;
import com.velmemex.server.StubServer;
import com.velmemex.user.activity.MyPointsActivity;
import com.velmemex.user.databinding.FragmentUserBinding;
import com.velmemex.user.fragment.AboutUsFragment;
import com.velmemex.user.fragment.UserClassFragment;
import com.velmemex.user.viewmodel.UserViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/** The user tab of MainActivity, on the server stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class UserTabTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    /**
     * Set only by the private openUserTab, so that logout can check whether the activity is
     * finishing.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = StubServer.start();
        server.reset();
    }

    @After
    public void tearDown() {
        // Runs after each test, whether it passed or failed.
        TestSupport.resetRouter();
    }

    /** Stores the server's user as a login does. */
    public static void loggedIn(StubServer server, String phone) {
        // The server's JSON row is serialized to text and read back by Gson, so its field names
        // must match UserInfoBean's.
        UserInfoUtils.saveUserInfo(new Gson().fromJson(server.find("users", "Phone", phone).toJSONString(), UserInfoBean.class));
        SPUtils.getInstance().put("IS_LOGIN", true);
    }

    /** Starts the main screen and taps the user tab; returns the tab's view. */
    public static View openUserTab(MainActivity main) {
        main.findViewById(com.velmemex.main.R.id.main_tab_user).performClick();
        // Fragment transactions are committed on the main looper; idling it runs the tab switch,
        // so the fragment tagged tab_user has a view.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("tab_user").getView();
    }

    private View openUserTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return openUserTab(main);
    }

    /** Taps the row (or button) showing exactly text (or described by it). */
    public static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive containment and only looks into visible
        // children, so it may return more views than the one wanted.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Keeps exact matches only, comparing text for TextViews and content description for other
        // views.
        found.removeIf(v -> !text.contentEquals(v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription()));
        // When nothing matches, get(0) throws and the test fails at this line.
        View view = found.get(0);
        // A label usually sits inside its row, so the walk climbs to the first clickable ancestor
        // and clicks that.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling makes sure the work the click posted has run before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static UserViewModel viewModel(View tab) {
        // The tab's root view carries its FragmentUserBinding, whose view model holds the loaded
        // user data.
        return DataBindingUtil.<FragmentUserBinding>getBinding(tab).getUserViewModel();
    }

    /** The number shown above a count's label. */
    private String count(View tab, int label) {
        ArrayList<View> found = new ArrayList<>();
        tab.findViewsWithText(found, app.getString(label), View.FIND_VIEWS_WITH_TEXT);
        // The number is taken as the first child of the label's parent, so the layout must keep
        // the number before the label in the same group.
        return ((TextView) ((ViewGroup) found.get(0).getParent()).getChildAt(0)).getText().toString();
    }

    private int signImage(View tab) {
        ArrayList<View> found = new ArrayList<>();
        tab.findViewsWithText(found, app.getString(R.string.user_sign_in), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Returns the resource id that the sign-in button's drawable was created from, which tells
        // the signed image from the unsigned one.
        return shadowOf(((ImageView) found.get(0)).getDrawable()).getCreatedFromResId();
    }

    private String startedClass() {
        // getNextStartedActivity removes the intent it returns, so each call reads the next
        // activity started.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loggedOutShowsTheLoginPromptThatOpensLogin() {
        View tab = openUserTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.common_login).getVisibility());
        assertFalse(tab.findViewById(R.id.head).isShown());
        // While logged out, the tab requests no user data.
        assertTrue(server.requests("User/GetUserData").isEmpty());

        tap(tab, app.getString(R.string.user_to_login));
        assertEquals(LoginActivity.class.getName(), startedClass());
    }

    @Test
    public void loggedInShowsCutNameSplitPhoneSexIconAndTheServersCounts() {
        loggedIn(server, "13800000001");
        View tab = openUserTab();
        // The user data loads asynchronously, so the checks below wait until it is in the view
        // model.
        TestSupport.waitUntil(() -> viewModel(tab).userData.get() != null);

        assertEquals(View.GONE, tab.findViewById(R.id.common_login).getVisibility());
        // A long real name is shortened in realname and ends with "...".
        assertEquals("张小明同学的学习账号...", ((TextView) tab.findViewById(R.id.realname)).getText().toString());
        // tv_phone is hidden while another view shows the phone grouped 3-4-4 with spaces, so
        // 13800000001 appears as 138 0000 0001.
        assertEquals(View.GONE, tab.findViewById(R.id.tv_phone).getVisibility());
        ArrayList<View> phone = new ArrayList<>();
        tab.findViewsWithText(phone, "138 0000 0001", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(phone.get(0).isShown());
        assertEquals(R.mipmap.mine_sex_female,
                shadowOf(((ImageView) tab.findViewById(R.id.sex_icon)).getDrawable()).getCreatedFromResId());
        assertEquals("1", count(tab, R.string.user_class_bought));
        assertEquals("1", count(tab, R.string.user_class_saved));
        assertEquals("4", count(tab, R.string.user_sign_in_days));
        View message = tab.findViewById(R.id.message);
        // The unread badge is the sibling right after message in the same parent; it is visible
        // and shows 3.
        View badge = ((ViewGroup) message.getParent()).getChildAt(((ViewGroup) message.getParent()).indexOfChild(message) + 1);
        assertEquals("3", ((TextView) badge).getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        // sign_button_bg is the image shown before signing in.
        assertEquals(com.velmemex.res.R.mipmap.sign_button_bg, signImage(tab));
    }

    @Test
    public void signInAddsPointsOnceAndShowsSigned() {
        loggedIn(server, "13800000001");
        // A selected class is saved before the tab opens, and its id 11 is sent with the sign-in
        // request.
        ClassInfoBean selected = new ClassInfoBean();
        selected.setClassId(11);
        UserClassInfoUtils.saveUserSelectClassInfo(selected);
        View tab = openUserTab();
        TestSupport.waitUntil(() -> viewModel(tab).userData.get() != null);

        tap(tab, app.getString(R.string.user_sign_in));
        // Signing in moves the days from 4 to 5 and the balance from 500 to 505.
        TestSupport.waitUntil(() -> viewModel(tab).userData.get().getSignInDays() == 5);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals(com.velmemex.res.R.mipmap.signed_button_bg, signImage(tab));
        assertEquals("5", count(tab, R.string.user_sign_in_days));
        assertEquals(11, server.requests("User/SignIn").get(0).getIntValue("ClassId"));
        assertEquals(505, server.find("pointBalances", "UserId", 1).getIntValue("Point"));

        // A second tap after signing in sends no second request, so the count stays at 1.
        tap(tab, app.getString(R.string.user_sign_in));
        assertEquals(1, server.requests("User/SignIn").size());
    }

    @Test
    public void institutionSettingsAreStoredAndShowThePointsRow() {
        loggedIn(server, "13800000001");
        View tab = openUserTab();
        // The points row appears only after the institution settings arrive and set isMyPoints.
        TestSupport.waitUntil(() -> viewModel(tab).isMyPoints.get());

        assertTrue(tab.findViewById(R.id.my_points).isShown());
        SPUtils sp = SPUtils.getInstance();
        assertTrue(sp.getBoolean("IS_MY_POINTS", false));
        assertFalse(UserInfoUtils.showAudioMode());
        assertTrue(sp.getBoolean("userVideoPlayMode", false));
        assertFalse(sp.getBoolean("showDownloadVideoMode", true));
        assertEquals(1, sp.getInt("progressStyle", 0));
        assertEquals(2, sp.getInt("watchInOrderMode", 0));
        assertEquals("http://127.0.0.1:18099/h5/kf", UserInfoUtils.getWeChatServiceLink());
        // The settings request carries TrainingId 7.
        assertEquals(7, server.requests("Training/GetInstitutionSetting").get(0).getIntValue("TrainingId"));
    }

    @Test
    public void unreachableServerLeavesTheStoredSettings() throws InterruptedException {
        loggedIn(server, "13800000001");
        // IS_MY_POINTS is stored as true beforehand, so the test can see whether a failed request
        // overwrites it.
        SPUtils.getInstance().put("IS_MY_POINTS", true);
        // what reaches the main thread's uncaught-exception handler ends the app on a device
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // The thread's own handler is swapped out for the test and put back in the finally block.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        StubServer.stop();
        try {
            openUserTab();
            // The sleep lets the failed requests finish off the main thread; idling then runs
            // their callbacks, which is where a crash would surface.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            // No throwable reached the handler, and the stored flag kept its value.
            assertEquals(List.of(), crashes);
            assertTrue(SPUtils.getInstance().getBoolean("IS_MY_POINTS", false));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
            server = StubServer.start();
        }
    }

    @Test
    public void rowsOpenTheirPages() {
        loggedIn(server, "13800000001");
        View tab = openUserTab();

        tap(tab, app.getString(R.string.user_about_us));
        // Each tap is followed by reading the next started intent, which takes that intent off the
        // queue before the next row is tapped.
        Intent about = shadowOf(app).getNextStartedActivity();
        assertEquals(AboutUsFragment.class.getCanonicalName(), about.getStringExtra(ContainerActivity.FRAGMENT));
        // The About intent is actually started, to check that its page shows the About title.
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, about).setup().get();
        assertEquals(app.getString(R.string.user_about_us),
                ((TextView) page.findViewById(R.id.user_page_title)).getText().toString());

        tap(tab, app.getString(R.string.user_class_saved));
        Intent classes = shadowOf(app).getNextStartedActivity();
        assertEquals(UserClassFragment.class.getCanonicalName(), classes.getStringExtra(ContainerActivity.FRAGMENT));
        // The saved-classes row opens UserClassFragment at index 1.
        assertEquals(1, classes.getBundleExtra(ContainerActivity.BUNDLE).getInt("BUNDLE_KEY_ENTER_INDEX"));

        tap(tab, app.getString(R.string.user_wait_for_pay));
        Intent orders = shadowOf(app).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), orders.getComponent().getClassName());
        // The wait-for-pay row opens H5Activity on the order list, with instId 7 first in the
        // query and status 1 last.
        assertTrue(orders.getStringExtra("H5Url").startsWith("http://127.0.0.1:18099/h5/myOrderList?instId=7&"));
        assertTrue(orders.getStringExtra("H5Url").endsWith("&status=1"));

        tap(tab, app.getString(R.string.user_privacy_policy));
        assertEquals("http://127.0.0.1:18099/h5/privacy?fromApp=education&instId=7&noNavbar=1",
                shadowOf(app).getNextStartedActivity().getStringExtra("H5Url"));

        // The points row is shown by setting isMyPoints directly. Idling lets data binding show
        // it, because tap finds only visible views.
        viewModel(tab).isMyPoints.set(true);
        shadowOf(Looper.getMainLooper()).idle();
        tap(tab, app.getString(R.string.user_my_points));
        Intent points = shadowOf(app).getNextStartedActivity();
        assertEquals(MyPointsActivity.class.getName(), points.getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheUserAndRestartsAtSplash() throws Exception {
        loggedIn(server, "13800000001");
        // A saved password and a cache file are set up so the test can see logout clear both.
        UserInfoUtils.savePassword("123456");
        File cached = new File(app.getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        View tab = openUserTab();

        tap(tab, app.getString(R.string.user_logout));
        // Logout asks first in a MaterialDialog, and its positive button confirms.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(com.velmemex.res.R.string.mine_submit_logout), dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After logout the token reads -1, the phone and password are empty, the class id is 0 and
        // the cache file is gone.
        assertEquals("-1", UserInfoUtils.getToken());
        assertEquals("", UserInfoUtils.getPhone());
        assertEquals("", UserInfoUtils.getPassword());
        assertFalse(SPUtils.getInstance().getBoolean("IS_LOGIN", true));
        assertEquals(0, UserClassInfoUtils.getUserSelectClassId());
        assertFalse(cached.exists());
        // main was built by openUserTab; after logout it is finishing and SplashActivity has been
        // started.
        assertTrue(main.isFinishing());
        assertEquals(SplashActivity.class.getName(), startedClass());
    }
}
