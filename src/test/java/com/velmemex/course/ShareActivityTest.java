/*
 * Tests ShareActivity on its own, started with the same extras the course player sends for section
 * 1001 of class 3. The share targets sit in a RecyclerView that is measured and laid out by hand
 * so its rows exist and can be clicked. Before a click, tests set permission grants and installed
 * packages on Robolectric's shadows to choose the path: a permission request, an install toast, or
 * a send intent to the client app. What leaves the panel is checked through requests recorded by
 * the stub server, the activity's result, and Messenger messages. clickTarget, grantPermissions
 * and install are package-private because CoursePlayActivityTest uses them too.
 */
package com.velmemex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velmemex.TestSupport;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.activity.ShareActivity;
import com.velmemex.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.Messenger;

/** The share panel a player opens (ShareActivity). */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        server.reset();
        // Reset so that the PLAY_SPEED subscription below is the only one receiving this test's
        // messages.
        Messenger.reset();
        UserInfoUtils.setToken("token-user-1");
    }

    /** ShareActivity as the course player starts it, for section 1001 of class 3. */
    private ShareActivity open() {
        Intent intent = new Intent(app, ShareActivity.class)
                .putExtra("ShareTitle", "第一节 会计要素")
                .putExtra("ShareContent", "会计基础")
                .putExtra("ShareLink", "http://127.0.0.1:18099/h5/share?SectionId=1001&InstitutionId=7")
                .putExtra("ShareSectionId", 1001)
                .putExtra("ClassId", 3);
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    /** A list laid out, so that its rows exist. */
    private static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // The width is exactly 1080 and the height at most 1920. Without measure and layout, no
        // view holders are created and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static RecyclerView grid(Activity activity) {
        // The grid is looked up from the decor view, so it is found anywhere in the window.
        return list(activity.getWindow().getDecorView(), R.id.gridView1);
    }

    static void clickTarget(Activity activity, int position) {
        grid(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idles the main looper once so that work posted by the click has run before the caller
        // checks its effects.
        TestSupport.waitUntil(() -> true);
    }

    static void grantPermissions() {
        // These are the three permissions a share click checks; without them the click requests
        // permissions instead, as withoutPermissionsAClickAsksForThem shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE);
    }

    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // After this, the package manager reports the package as installed, which decides between
        // the install toast and the send intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void gridShowsTheFourTargets() {
        RecyclerView grid = grid(open());
        assertEquals(4, grid.getAdapter().getItemCount());
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Each label is read from a bound row, so the order checked is the adapter order.
            labels.add(((TextView) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.open_lable)).getText().toString());
        }
        assertEquals(List.of("微信", "朋友圈", "QQ", "QQ空间"), labels);
    }

    @Test
    public void withoutPermissionsAClickAsksForThem() {
        ShareActivity activity = open();
        clickTarget(activity, 0);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The expected request code is 20002, and the request must include ACCESS_WIFI_STATE. No
        // share report is sent before permission is granted.
        assertEquals(20002, request.requestCode);
        assertTrue(List.of(request.requestedPermissions).contains(Manifest.permission.ACCESS_WIFI_STATE));
        assertTrue(server.requests("Course/SubmitShare").isEmpty());
    }

    @Test
    public void missingClientShowsInstallToastThenInstalledClientGetsTheShareReportedOnce() {
        grantPermissions();
        ShareActivity activity = open();
        // Position 2 is the QQ target. Without its package the click shows the install toast and
        // sends no report.
        clickTarget(activity, 2);
        assertEquals("请安装QQ客户端或者升级QQ客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("Course/SubmitShare").isEmpty());

        install("com.tencent.mobileqq");
        // After installing, positions 2 and 3 are both clicked. The first handed intent goes to
        // the QQ package, and the server still records one SubmitShare and one SharedBy entry for
        // the section.
        clickTarget(activity, 2);
        clickTarget(activity, 3);
        Intent handed = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, handed.getAction());
        assertEquals("com.tencent.mobileqq", handed.getPackage());
        // The shared text ends with the link's query, so the link reaches the client app.
        assertTrue(handed.getStringExtra(Intent.EXTRA_TEXT).endsWith("SectionId=1001&InstitutionId=7"));
        TestSupport.waitUntil(() -> !server.requests("Course/SubmitShare").isEmpty());
        assertEquals(1, server.requests("Course/SubmitShare").size());
        JSONObject report = server.requests("Course/SubmitShare").get(0);
        assertEquals(1001, report.getIntValue("SectionId"));
        assertEquals(3, report.getIntValue("ClassId"));
        assertEquals(1, server.data().getJSONArray("courseSections").getJSONObject(0).getJSONArray("SharedBy").size());

        // the client answers: done
        shadowOf(activity).receiveResult(handed, Activity.RESULT_OK, new Intent());
        // A RESULT_OK from the client finishes the panel with the success toast.
        TestSupport.waitUntil(activity::isFinishing);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelReturns106WithCodeAndShareType() {
        grantPermissions();
        install("com.tencent.mm");
        ShareActivity activity = open();
        // With WeChat installed, position 1 is clicked before cancelling. The result must carry
        // code 106 together with code 0 and shareType 4.
        clickTarget(activity, 1);
        activity.findViewById(R.id.butom_cancel_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(106, shadowOf(activity).getResultCode());
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("code", -1));
        assertEquals(4, shadowOf(activity).getResultIntent().getIntExtra("shareType", -1));
    }

    @Test
    public void speedRowSendsItsFloatAndTheSavedSpeedIsHighlighted() {
        // With 1.25 saved, only row 2 shows its selection mark; every other row among the five is
        // INVISIBLE.
        UserInfoUtils.setUserPlaySpeed(1.25f);
        ShareActivity activity = open();
        activity.findViewById(R.id.sel_play_speed).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView rows = list(popup.getContentView(), R.id.rec_view);
        for (int i = 0; i < 5; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(i == 2 ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.iv_select_speed).getVisibility());
        }
        List<Float> sent = new ArrayList<>();
        // A row click sends its speed as a Float under PLAY_SPEED. Row 0 sends 2.0f, and the panel
        // finishes.
        Messenger.getDefault().register(this, "PLAY_SPEED", Float.class, sent::add);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(List.of(2.0f), sent);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noteIsSavedOnTheServer() {
        ShareActivity activity = open();
        activity.findViewById(R.id.sel_note).performClick();
        View content = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) content.findViewById(R.id.et_content)).setText("资产=负债+所有者权益");
        content.findViewById(R.id.rtv_save).performClick();
        TestSupport.waitUntil(activity::isFinishing);
        JSONArray notes = server.data().getJSONArray("notes");
        // The newest note is the last entry. Its CourseName matches the ShareContent extra, and
        // its UserId of 1 comes from the token.
        JSONObject note = notes.getJSONObject(notes.size() - 1);
        assertEquals("资产=负债+所有者权益", note.getString("Note"));
        assertEquals(1001, note.getIntValue("SectionId"));
        assertEquals("会计基础", note.getString("CourseName"));
        assertEquals(1, note.getIntValue("UserId"));
    }
}
