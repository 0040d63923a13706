/*
 * Covers checking in by QR code, started from the scan icon on the user tab. The first tap shows a
 * camera explanation dialog, and accepting it opens SweepCodeActivity. A decoded code that parses
 * as JSON with classId and a usable courseId opens SweepCodeAlertActivity, where submitting posts
 * to attendance/SubmitCheckInInfo on the stub server. setUp logs in through UserTabTest's helpers,
 * starts MainActivity and opens the user tab. scanned() puts decoded text into the scanner's
 * result handler instead of using a camera. Other tests cover text that is no check-in code, a
 * check-in refused outside its time, and a refused camera remembered in SPUtils.
 */
package com.velmemex.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.velmemex.TestSupport;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.server.StubServer;
import com.velmemex.study.activity.SweepCodeActivity;
import com.velmemex.study.activity.SweepCodeAlertActivity;
import com.velmemex.study.entity.SweepCodeInfo;
import com.velmemex.user.UserTabTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import me.goldze.mvvmhabit.utils.SPUtils;

/** Scan to check in, from the user tab's scan icon. */
@RunWith(RobolectricTestRunner.class)
public class ScanCheckInTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private MainActivity main;
    private View tab;

    @Before
    public void setUp() {
        server = StubServer.start();
        server.reset();
        // the beep's speaker: any sound plays for 200 ms
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // Prepares the logged-in state for this phone before MainActivity starts, so the user tab
        // opens for a known user.
        UserTabTest.loggedIn(server, "13800000001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab = UserTabTest.openUserTab(main);
    }

    @After
    public void tearDown() {
        TestSupport.resetRouter();
    }

    private MaterialDialog tapScan() {
        // Taps the user tab's view that carries the scan label.
        UserTabTest.tap(tab, app.getString(com.velmemex.user.R.string.user_scan));
        // Whatever dialog the tap opened: the explanation on a first tap, the notice after the
        // camera was refused.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private SweepCodeActivity startScanner() {
        // Reads the scanner intent from the main activity and checks it, then builds the scanner
        // with that same intent.
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(SweepCodeActivity.class.getName(), scan.getComponent().getClassName());
        return Robolectric.buildActivity(SweepCodeActivity.class, scan).setup().get();
    }

    /** Hands text to the scanner view as its decoder does: a decode_succeeded message to its result handler. */
    private void scanned(SweepCodeActivity scanner, String text) throws Exception {
        BarcodeView view = ((DecoratedBarcodeView) scanner.findViewById(R.id.decoratedBarcodeView)).getBarcodeView();
        // resultHandler is a private field of BarcodeView, so it is reached through reflection.
        Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        // The Result carries only the text and the QR format; raw bytes and result points are
        // null.
        BarcodeResult result = new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
        Message.obtain((Handler) handler.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded, result).sendToTarget();
        // Running the main looper delivers the message, so the activity's scan callback has run
        // before this method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreedCameraScanOfACheckInCodeOpensTheAlertAndChecksIn() throws Exception {
        MaterialDialog explain = tapScan();
        assertEquals("权限说明", explain.getTitleView().getText().toString());
        // Accepting the explanation is what lets the scan tap go on to the scanner.
        explain.getActionButton(DialogAction.POSITIVE).performClick();
        SweepCodeActivity scanner = startScanner();

        // The code names class 11 and course 101; the alert intent carries them as a parcelled
        // SweepCodeInfo.
        scanned(scanner, "{\"classId\":11,\"courseId\":101}");
        Intent alert = shadowOf(scanner).getNextStartedActivity();
        assertEquals(SweepCodeAlertActivity.class.getName(), alert.getComponent().getClassName());
        SweepCodeInfo info = alert.getParcelableExtra("sweep_code_info");
        assertEquals(101, info.getCourseId());

        SweepCodeAlertActivity screen = Robolectric.buildActivity(SweepCodeAlertActivity.class, alert).setup().get();
        View submit = screen.findViewById(R.id.sweep_code_alert_submit);
        // Submit becomes enabled once the alert screen is ready, and only then are the class and
        // course lines read.
        TestSupport.waitUntil(submit::isEnabled);
        assertEquals("班级：电工上岗证培训班", ((TextView) screen.findViewById(R.id.sweep_code_alert_class)).getText().toString());
        assertEquals("课程：安全用电基础", ((TextView) screen.findViewById(R.id.sweep_code_alert_course)).getText().toString());

        submit.performClick();
        TextView state = screen.findViewById(R.id.sweep_code_alert_state);
        // The state line appears after a successful check-in. The server then holds one check-in,
        // and the request's ClassId 11 came from the scanned code.
        TestSupport.waitUntil(state::isShown);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertTrue(state.getText().toString().startsWith("已签到"));
        assertEquals(1, server.data().getJSONArray("checkIns").size());
        assertEquals(11, server.requests("attendance/SubmitCheckInInfo").get(0).getIntValue("ClassId"));
    }

    @Test
    public void textThatIsNoCheckInCodeShowsTheErrorToast() throws Exception {
        // With the camera granted beforehand, the scan tap goes straight to the scanner, with no
        // explanation dialog to answer.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tapScan();
        SweepCodeActivity scanner = startScanner();

        // "hello" is not JSON, so it is rejected with the error toast.
        scanned(scanner, "hello");
        assertEquals(app.getString(R.string.error_qr_code), ShadowToast.getTextOfLatestToast());
        // Clearing toasts here keeps the next assertion from passing on the first toast.
        ShadowToast.reset();
        // A code with courseId 0 gets the same error, and neither scan opens the alert.
        scanned(scanner, "{\"classId\":11,\"courseId\":0}");
        assertEquals(app.getString(R.string.error_qr_code), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(scanner).getNextStartedActivity());
    }

    @Test
    public void checkInOutsideItsTimeIsRefusedAndCanBeTriedAgain() {
        // Opens the alert screen directly, skipping the scanner, for course 102, whose check-in
        // the server refuses as out of time.
        Intent intent = new Intent(app, SweepCodeAlertActivity.class);
        SweepCodeInfo code = new SweepCodeInfo();
        code.setClassId(11);
        code.setCourseId(102);
        intent.putExtra("sweep_code_info", code);
        SweepCodeAlertActivity screen = Robolectric.buildActivity(SweepCodeAlertActivity.class, intent).setup().get();
        View submit = screen.findViewById(R.id.sweep_code_alert_submit);
        TestSupport.waitUntil(submit::isEnabled);

        submit.performClick();
        TestSupport.waitUntil(() -> "不在签到时间内".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, submit is enabled again so the user can retry, and no check-in is
        // stored.
        TestSupport.waitUntil(submit::isEnabled);
        assertTrue(server.data().getJSONArray("checkIns").isEmpty());
    }

    @Test
    public void refusedCameraIsRememberedAndLaterOnlyExplained() {
        MaterialDialog explain = tapScan();
        // Refusing stores "no" under permissionCamera and starts nothing.
        explain.getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals("no", SPUtils.getInstance().getString("permissionCamera"));
        assertNull(shadowOf(main).getNextStartedActivity());

        // Because of that stored answer, the next tap shows a different notice dialog; its
        // positive button also starts nothing.
        MaterialDialog notice = tapScan();
        assertEquals("提示", notice.getTitleView().getText().toString());
        notice.getActionButton(DialogAction.POSITIVE).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
