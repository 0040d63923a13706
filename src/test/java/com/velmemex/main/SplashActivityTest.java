/*
 * Drives SplashActivity under Robolectric through its launch paths: the agreement dialog, the
 * storage and phone-state permission request, the guide screen on a first run, and automatic
 * re-login for a returning user, by phone and password or by a stored WeChat open id, against the
 * stub server. Each test starts from a reset StubServer. Where a test needs a returning user, it
 * seeds SPUtils, UserInfoUtils and granted permissions before launch() creates the activity, so
 * the splash already sees that state during setup. Two further tests check that module init
 * registered the splash route with ARouter's LogisticsCenter and that CourseUtils stores the
 * selected course. tearDown resets the router after every test.
 */
package com.velmemex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.velmemex.TestSupport;
import com.velmemex.base.utils.ILiveLoginHelper;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.bean.ClassCourseInfoBean;
import com.velmemex.main.activity.GuideActivity;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.main.activity.SplashActivity;
import com.velmemex.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import me.goldze.mvvmhabit.utils.SPUtils;

/** Start and launch flow, module init, selected course store. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The three runtime permissions the splash asks for. Tests pass this array back to
     * onRequestPermissionsResult with a grant array of the same length, so result i belongs to
     * permission i.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // start() hands back the same server that other tests read through start() again. reset()
        // runs before each test, so request counts such as the single WeChatLogin call come from
        // this test alone.
        StubServer.start().reset();
    }

    @After
    public void tearDown() {
        TestSupport.resetRouter();
    }

    private SplashActivity launch() {
        // The package's launch intent gives the activity the launcher action and category, the
        // same intent it would get from the home screen.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent);
        // setup() runs create, start, resume and visible, so any startup dialog or permission
        // request already exists when this returns.
        return controller.setup().get();
    }

    /**
     * Seeds a returning user: agreement accepted, first run over, logged-in flag set, credentials
     * and open id stored, and every permission in PERMISSIONS granted. The re-login tests then
     * only wait for the splash to finish and answer no dialog. An empty phone and password with a
     * non-empty open id is the combination used for the WeChat path.
     */
    private void loggedInBefore(String phone, String password, String openId) {
        SPUtils sp = SPUtils.getInstance();
        sp.put("agree_agreement", true);
        sp.put("first_login", false);
        sp.put("IS_LOGIN", true);
        UserInfoUtils.setPhone(phone);
        UserInfoUtils.savePassword(password);
        sp.put("wxOpenId", openId);
        shadowOf(app).grantPermissions(PERMISSIONS);
    }

    @Test
    public void firstRunShowsAgreementThenPermissionsThenGuide() {
        SplashActivity splash = launch();
        // With nothing in SPUtils, the first dialog on screen is the agreement.
        MaterialDialog agreement = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());

        // Accepting stores agree_agreement and leads to a permission request with
        // STORAGE_PERMISSION_R_CODE.
        agreement.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("agree_agreement", false));
        assertEquals(SplashActivity.STORAGE_PERMISSION_R_CODE,
                shadowOf(splash).getLastRequestedPermission().requestCode);

        // Robolectric delivers no permission result by itself, so the test calls the callback with
        // all three granted. With first_login unset, this path opens GuideActivity and then stores
        // first_login as false.
        splash.onRequestPermissionsResult(SplashActivity.STORAGE_PERMISSION_R_CODE, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED,
                        PackageManager.PERMISSION_GRANTED});
        assertEquals(GuideActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SPUtils.getInstance().getBoolean("first_login", true));
    }

    @Test
    public void disagreeLeavesTheApp() {
        SplashActivity splash = launch();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("agree_agreement", false));
    }

    @Test
    public void deniedPermissionShowsSettingsDialogAndContinueEntersWithToast() {
        SPUtils.getInstance().put("agree_agreement", true);
        SPUtils.getInstance().put("first_login", false);
        SplashActivity splash = launch();
        // Only the middle permission is denied; that single denial is enough to bring up the
        // settings dialog titled title_tips.
        splash.onRequestPermissionsResult(SplashActivity.STORAGE_PERMISSION_R_CODE, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED,
                        PackageManager.PERMISSION_GRANTED});
        MaterialDialog settings = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.title_tips), settings.getTitleView().getText().toString());

        // The dialog's negative button skips the settings screen, enters MainActivity anyway and
        // shows the denial toast asserted below.
        settings.getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("您拒绝了存储或设备信息权限，某些功能将无法正常使用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionsDeniedWhileTheSystemCanStillAskAreRequestedAgain() {
        SPUtils.getInstance().put("agree_agreement", true);
        SPUtils.getInstance().put("first_login", false);
        SplashActivity splash = launch();
        // The rationale flags are set after launch, so the first request has already been made;
        // they only shape how the splash handles the denial that follows.
        for (String permission : PERMISSIONS) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        ShadowActivity.PermissionsRequest first = shadowOf(splash).getLastRequestedPermission();
        splash.onRequestPermissionsResult(SplashActivity.STORAGE_PERMISSION_R_CODE, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED,
                        PackageManager.PERMISSION_DENIED});
        ShadowActivity.PermissionsRequest again = shadowOf(splash).getLastRequestedPermission();
        // A different PermissionsRequest object proves a second request was recorded, rather than
        // the first one still being the latest.
        assertNotSame(first, again);
        assertEquals(SplashActivity.STORAGE_PERMISSION_R_CODE, again.requestCode);
    }

    @Test
    public void reLoginWithRightPasswordSavesUserAndOpensIndex() {
        loggedInBefore("13800000001", "123456", "");
        SplashActivity splash = launch();
        // Finishing comes only after the asynchronous login round trip, so the test polls for it
        // instead of asserting at once.
        TestSupport.waitUntil(splash::isFinishing);

        // Token, userId 1, the JPush alias "1" and the live login id, which equals the phone, all
        // come from the stub server's answer for this account.
        assertEquals("token-user-1", UserInfoUtils.getToken());
        assertEquals(1, SPUtils.getInstance().getInt("userId"));
        assertEquals("1", JPushInterface.getAlias());
        assertEquals("13800000001", ILiveLoginHelper.getInstance(app).getLoggedInId());
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reLoginWithWrongPasswordOpensIndexWithoutUser() {
        loggedInBefore("13800000001", "wrong", "");
        SplashActivity splash = launch();
        TestSupport.waitUntil(splash::isFinishing);

        // A rejected password still ends in MainActivity, but the token stays "-1", the value this
        // test reads as no logged-in user.
        assertEquals("-1", UserInfoUtils.getToken());
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storedWeChatOpenIdLogsInThroughWeChat() {
        loggedInBefore("", "", "wx-open-id-1");
        SplashActivity splash = launch();
        TestSupport.waitUntil(splash::isFinishing);

        assertEquals("token-user-1", UserInfoUtils.getToken());
        // Exactly one WeChatLogin request and no Account/Login request show that the stored open
        // id chose the WeChat endpoint and the phone login was never tried.
        assertEquals(1, StubServer.start().requests("Account/WeChatLogin").size());
        assertTrue(StubServer.start().requests("Account/Login").isEmpty());
    }

    @Test
    public void moduleInitRegistersTheRoutes() {
        Postcard postcard = new Postcard("/app/Splash", "app");
        // completion() looks the path up in the route table filled by module initialisation and
        // sets the destination class; it fails if the path was never registered.
        LogisticsCenter.completion(postcard);
        assertEquals(SplashActivity.class, postcard.getDestination());
    }

    @Test
    public void selectedCourseIsStored() {
        // With nothing saved, the getter still returns a bean, with course id -1 as the
        // no-selection value.
        assertEquals(-1, CourseUtils.getSelectedClassCourseInfo().getCourseId());
        ClassCourseInfoBean course = new ClassCourseInfoBean();
        course.setCourseId(12);
        course.setCourseName("会计基础");
        // Saving and reading back keeps both the id 12 and the course name.
        CourseUtils.saveSelectedClassCourseInfo(course);
        ClassCourseInfoBean stored = CourseUtils.getSelectedClassCourseInfo();
        assertEquals(12, stored.getCourseId());
        assertEquals("会计基础", stored.getCourseName());
    }
}
