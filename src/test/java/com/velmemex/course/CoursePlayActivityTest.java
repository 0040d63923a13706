/*
 * Exercises CoursePlayActivity with both of its share panels: the portrait ShareActivity, which is
 * started for a result, and the ShareLandScapeFragment shown inside the player in full screen.
 * play() starts the player on a chosen section of course 11 in class 3. It waits until the
 * courseware request is recorded and the header text is filled, or until a dialog shows; the
 * dialog case is how sections refused by the server's limits are observed. Speed and audio choices
 * made in either panel are checked on the player's own views, while notes and shares are checked
 * by what reached the server. One test drives CoursePlayActivityViewModel's section countdown
 * directly, without an activity.
 */
package com.velmemex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.TestSupport;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.activity.CoursePlayActivity;
import com.velmemex.course.activity.ShareActivity;
import com.velmemex.course.fragment.ShareLandScapeFragment;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;
import com.velmemex.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.Messenger;

/** The course player, with its share panel and landscape share panel inside it. */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    /**
     * Kept so that a test can recreate the same player.
     */
    private ActivityController<CoursePlayActivity> controller;

    @Before
    public void setUp() {
        server = StubServer.start();
        server.reset();
        // Messenger is reset together with the server so that subscriptions left by an earlier
        // test do not receive this test's messages.
        Messenger.reset();
        UserInfoUtils.setToken("token-user-1");
    }

    /** The player on a section of course 11 in class 3, once its requests are answered. */
    private CoursePlayActivity play(int sectionId) {
        Intent intent = new Intent(app, CoursePlayActivity.class)
                .putExtra(CoursePlayActivity.KEY_CLASS_ID, 3)
                .putExtra(CoursePlayActivity.KEY_COURSE_ID, 11)
                .putExtra(CoursePlayActivity.KEY_SECTION_ID, sectionId);
        // Without this reset, a dialog left by an earlier play() call in the same test (the
        // daily-limit test plays twice) would end the wait at once.
        ShadowDialog.reset();
        controller = Robolectric.buildActivity(CoursePlayActivity.class, intent).setup();
        CoursePlayActivity player = controller.get();
        // Because && binds tighter than ||, the wait ends either when the courseware request is
        // recorded and tv_temp_message has text, or as soon as any dialog shows.
        TestSupport.waitUntil(() -> server.requests("Course/GetCourseWareInfo").size() > 0
                && ((TextView) player.findViewById(R.id.tv_temp_message)).length() > 0
                || ShadowDialog.getLatestDialog() != null);
        return player;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void shareOpensThePanelWhoseSpeedAndAudioThePlayerApplies() {
        CoursePlayActivity player = play(1001);
        assertEquals("会计基础", text(player.getWindow().getDecorView(), R.id.tv_temp_message2));
        assertEquals("1.0x", text(player.getWindow().getDecorView(), R.id.video_speed_tv));

        player.findViewById(R.id.video_share_image).performClick();
        ShadowActivity.IntentForResult share = shadowOf(player).getNextStartedActivityForResult();
        // In portrait, the share button starts ShareActivity for a result with REQUEST_SHARE. The
        // link carries SectionId 1001 and InstitutionId 7.
        assertEquals(CoursePlayActivity.REQUEST_SHARE, share.requestCode);
        assertEquals(ShareActivity.class.getName(), share.intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18099/h5/share?SectionId=1001&InstitutionId=7", share.intent.getStringExtra("ShareLink"));
        assertEquals(1001, share.intent.getIntExtra("ShareSectionId", 0));

        // The panel is built from the intent the player sent, just as the system would start it.
        // No result is delivered back, yet the speed choice changes the player's speed text
        // straight away.
        ShareActivity panel = Robolectric.buildActivity(ShareActivity.class, share.intent).setup().get();
        panel.findViewById(R.id.sel_play_speed).performClick();
        RecyclerView rows = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rec_view);
        // The popup's rows exist only after the list is measured and laid out. Without this,
        // findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        // Row 1 gives 1.5x. The choice is applied to the player and also saved as the user's play
        // speed.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("1.5x", text(player.getWindow().getDecorView(), R.id.video_speed_tv));
        assertEquals(1.5f, UserInfoUtils.getUserPlaySpeed(), 0f);

        // A second panel is built from the same intent. Its audio row finishes the panel and shows
        // the player's audio view, and change_video_play_model hides that view again.
        panel = Robolectric.buildActivity(ShareActivity.class, share.intent).setup().get();
        panel.findViewById(R.id.sel_audio).performClick();
        assertTrue(panel.isFinishing());
        assertEquals(View.VISIBLE, player.findViewById(R.id.audio_mode_view).getVisibility());
        player.findViewById(R.id.change_video_play_model).performClick();
        assertEquals(View.GONE, player.findViewById(R.id.audio_mode_view).getVisibility());
    }

    @Test
    public void fullScreenShowsTheLandscapePanel() {
        CoursePlayActivity player = play(1001);
        // Full screen requests sensor landscape. From then on, a share click shows the panel
        // inside the player instead of starting ShareActivity.
        player.findViewById(R.id.half_full_screen_image_view).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());
        player.findViewById(R.id.video_share_image).performClick();
        // A condition that is always true makes waitUntil idle the main looper exactly once, so
        // posted work such as the fragment transaction has run before the checks.
        TestSupport.waitUntil(() -> true);
        assertEquals(View.VISIBLE, player.findViewById(R.id.cover_landScape).getVisibility());
        View panel = player.findViewById(R.id.share_fragment);
        assertEquals(4, ((RecyclerView) panel.findViewById(R.id.gridView1)).getAdapter().getItemCount());

        // speed5 sets 2.0x directly. ll_audio switches to audio mode and also hides the landscape
        // cover.
        panel.findViewById(R.id.speed5).performClick();
        assertEquals("2.0x", text(player.getWindow().getDecorView(), R.id.video_speed_tv));
        panel.findViewById(R.id.ll_audio).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.audio_mode_view).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.cover_landScape).getVisibility());

        player.findViewById(R.id.video_share_image).performClick();
        // The panel view found earlier is reused after a second share click, which shows that the
        // same fragment view comes back.
        panel.findViewById(R.id.ll_note).performClick();
        View note = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) note.findViewById(R.id.et_content)).setText("横屏笔记");
        // The note count is taken before saving, so the new note is expected at index before once
        // the list has grown.
        int before = server.data().getJSONArray("notes").size();
        note.findViewById(R.id.rtv_save).performClick();
        TestSupport.waitUntil(() -> server.data().getJSONArray("notes").size() > before);
        assertEquals("横屏笔记", server.data().getJSONArray("notes").getJSONObject(before).getString("Note"));

        // In full screen, the back button returns to portrait instead of finishing the player.
        player.findViewById(R.id.video_back_image).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertFalse(player.isFinishing());
    }

    @Test
    public void landscapePanelComesBackWithItsLinkWhenThePlayerIsRecreated() {
        CoursePlayActivity player = play(1001);
        player.findViewById(R.id.half_full_screen_image_view).performClick();
        player.findViewById(R.id.video_share_image).performClick();
        TestSupport.waitUntil(() -> true);

        // recreate destroys and rebuilds the activity. The fragment restored by the fragment
        // manager must still hold its link, which shows as a grid of four targets.
        player = controller.recreate().get();
        TestSupport.waitUntil(() -> true);
        RecyclerView targets = player.getSupportFragmentManager().findFragmentById(R.id.share_fragment)
                .requireView().findViewById(R.id.gridView1);
        assertEquals(4, targets.getAdapter().getItemCount());
    }

    @Test
    public void landscapePanelWithoutALinkFinishesItsActivity() {
        CoursePlayActivity player = play(1001);
        // Committing a landscape panel with an empty link makes it finish the hosting player at
        // once.
        player.getSupportFragmentManager().beginTransaction()
                .replace(R.id.share_fragment, new ShareLandScapeFragment("", "节", "课", 1001, 3)).commitNow();
        assertTrue(player.isFinishing());
    }

    @Test
    public void sectionTimerStoppedAndStartedAgainCountsOneSecondPerSecond() throws InterruptedException {
        // The timer runs 300 ms, is stopped and reset to 60, then runs 2.5 s. Had the first run
        // kept counting, more than two seconds would be gone, so 58 shows that only the second run
        // counts, at one per second.
        CoursePlayActivityViewModel timer = new CoursePlayActivityViewModel(app);
        timer.resetRemainTimeThread(60);
        timer.resumeRemainTimeThread();
        Thread.sleep(300);
        timer.stopRemainTimeThread();
        timer.resetRemainTimeThread(60);
        timer.resumeRemainTimeThread();
        Thread.sleep(2500);
        timer.stopRemainTimeThread();
        assertEquals(58, timer.getmCurrentSectionRemainSeconds());
    }

    @Test
    public void landscapePanelLeftAtHalfScreenNoLongerAnswersAShareClick() {
        // With permissions granted and the WeChat package installed, target 0 hands off to
        // com.tencent.mm.
        ShareActivityTest.grantPermissions();
        ShareActivityTest.install("com.tencent.mm");
        CoursePlayActivity player = play(1001);
        View fullScreen = player.findViewById(R.id.half_full_screen_image_view);
        fullScreen.performClick();
        player.findViewById(R.id.video_share_image).performClick();
        TestSupport.waitUntil(() -> true);
        assertEquals(View.VISIBLE, player.findViewById(R.id.cover_landScape).getVisibility());
        // Leaving full screen while the landscape panel shows; the next share click starts
        // ShareActivity again.
        fullScreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());

        player.findViewById(R.id.video_share_image).performClick();
        ShareActivity panel = Robolectric.buildActivity(ShareActivity.class,
                shadowOf(player).getNextStartedActivityForResult().intent).setup().get();
        ShareActivityTest.clickTarget(panel, 0);
        assertEquals("com.tencent.mm", shadowOf(panel).getNextStartedActivityForResult().intent.getPackage());
        // The landscape fragment left behind must not react to the share as well. The player
        // starts nothing further and SubmitShare is recorded only once.
        assertNull(shadowOf(player).getNextStartedActivityForResult());
        TestSupport.waitUntil(() -> !server.requests("Course/SubmitShare").isEmpty());
        assertEquals(1, server.requests("Course/SubmitShare").size());

        // the next full-screen share makes the landscape panel again
        fullScreen.performClick();
        player.findViewById(R.id.video_share_image).performClick();
        TestSupport.waitUntil(() -> true);
        // Back in full screen, the panel is shown again with all four targets.
        assertEquals(View.VISIBLE, player.findViewById(R.id.cover_landScape).getVisibility());
        assertEquals(4, ((RecyclerView) player.findViewById(R.id.gridView1)).getAdapter().getItemCount());
    }

    @Test
    public void sectionOutsideItsWindowShowsTheLimitDialogAndClosingFinishesWithRefreshes() {
        List<Object> refreshes = new ArrayList<>();
        // The chapter refresh carries an Integer. The other three tokens carry nothing and record
        // their own name, so the list keeps the order in which the messages arrive.
        Messenger.getDefault().register(this, "course_current_chapter_refresh", Integer.class, refreshes::add);
        for (String token : new String[]{"fresh_recent_study", "course_list_refresh", "KEY_SUBMIT_TEST_RESULT"}) {
            Messenger.getDefault().register(this, token, () -> refreshes.add(token));
        }
        // Section 1002 lies outside its study window in the server data, so play() returns as soon
        // as the limit dialog shows.
        CoursePlayActivity player = play(1002);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("学习时间限制", dialog.getTitleView().getText().toString());
        assertEquals("学习时间为01月01日至01月31日期间每天08:00至22:00", dialog.getContentView().getText().toString());

        // The neutral button finishes the player and sends the chapter refresh with 101, followed
        // by the three refresh tokens in the order listed.
        dialog.getActionButton(DialogAction.NEUTRAL).performClick();
        assertTrue(player.isFinishing());
        assertEquals(List.of(101, "fresh_recent_study", "course_list_refresh", "KEY_SUBMIT_TEST_RESULT"), refreshes);
    }

    @Test
    public void usedUpTimeAndDailySectionCountStopThePlayer() {
        // Section 1003 meets the used-up daily study time, which shows as this dialog's content.
        play(1003);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("今日学习时长已达上限", dialog.getContentView().getText().toString());

        // The class config is changed on the server between plays. With DailySectionCount at 1,
        // section 1004 hits the daily section limit, and the count appears in the content text.
        server.data().getJSONArray("classConfigs").getJSONObject(0).put("DailySectionCount", 1);
        play(1004);
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("今日学习小节数已达上限", dialog.getTitleView().getText().toString());
        assertEquals("每天最多学习1个小节", dialog.getContentView().getText().toString());
    }
}
