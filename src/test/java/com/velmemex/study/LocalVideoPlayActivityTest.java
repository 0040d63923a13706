/*
 * Plays a downloaded section through LocalVideoPlayActivity under Robolectric and checks the
 * viewing reports it sends to the stub server. These are an "enter" report on playing again,
 * "online" heartbeats every 20 seconds of looper time, and one "exit" report on pause, completion
 * or share, each carrying the position in whole seconds. setUp writes a few bytes to a cache file
 * so the path in the intent exists, resets the Messenger bus and sets the token. play() builds the
 * activity and keeps its controller and CustomVideoView, which the tests drive with seekTo, pause,
 * start and lifecycle calls. The tests then read the reports, filtered by Kind, from the server's
 * stored data.
 */
package com.velmemex.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.velmemex.TestSupport;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.activity.ShareActivity;
import com.velmemex.server.StubServer;
import com.velmemex.study.activity.LocalVideoPlayActivity;
import com.velmemex.study.view.CustomVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import me.goldze.mvvmhabit.bus.Messenger;

/** Local video: a downloaded section played from its file, with its reports to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoPlayActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private File video;
    /**
     * Kept so tests can move the activity through later lifecycle steps, such as pause, after
     * play().
     */
    private ActivityController<LocalVideoPlayActivity> controller;
    /**
     * Looked up only after setup; tests change the playback position and state through this view
     * directly.
     */
    private CustomVideoView videoView;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start();
        server.reset();
        Messenger.reset();
        // The same token the stub server issues to user 1, so the reports are sent as that user.
        UserInfoUtils.setToken("token-user-1");
        video = new File(app.getCacheDir(), "section-3.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The file only has to exist at the path passed in the intent; ShadowVideoView records
            // the URI and never decodes the content.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
    }

    @After
    public void tearDown() {
        TestSupport.resetRouter();
    }

    /** Opens the player the way the download list does. */
    private LocalVideoPlayActivity play(boolean audition) {
        // audition decides whether the share button shows: GONE for false, VISIBLE for true.
        // Section 3, class 5 and course 8 come back in each exit report, and the share URL gets an
        // InstitutionId parameter appended.
        Intent intent = new Intent(app, LocalVideoPlayActivity.class)
                .putExtra("KEY_PLAY_LOCAL_VIDEO_PATH", video.getPath())
                .putExtra("KEY_PLAY_LOCAL_VIDEO_TITLE", "第一章 总论")
                .putExtra("KEY_PLAY_LOCAL_VIDEO_ISAUDITION", audition)
                .putExtra("KEY_PLAY_LOCAL_VIDEO_SHARE_URL", "http://127.0.0.1:18099/h5/audition?SectionId=3")
                .putExtra("KEY_PLAY_LOCAL_VIDEO_SECTIONID", 3)
                .putExtra("KEY_PLAY_LOCAL_VIDEO_CLASSID", 5)
                .putExtra("KEY_PLAY_LOCAL_VIDEO_COURSEID", 8);
        controller = Robolectric.buildActivity(LocalVideoPlayActivity.class, intent).setup();
        videoView = controller.get().findViewById(R.id.activity_demand_local_origin_videoview);
        return controller.get();
    }

    private List<JSONObject> reports(String kind) {
        // Reads vodReports while holding the server's monitor and keeps only those whose Kind
        // matches, e.g. "exit". Callers poll this through waitUntil until the expected count shows
        // up.
        synchronized (server) {
            return server.data().getJSONArray("vodReports").toJavaList(JSONObject.class).stream()
                    .filter(r -> kind.equals(r.getString("Kind"))).collect(Collectors.toList());
        }
    }

    /** Lets any report already on its way arrive. */
    private static void settle() {
        // A real-time sleep lets network calls already in flight land, then pending main-looper
        // work runs. It is used to show that a report did not arrive, which polling cannot prove.
        try {
            Thread.sleep(400);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void heartbeatInterval() {
        // Moves the paused main-looper clock on by 20 seconds, so one heartbeat interval fires;
        // each call accounts for at most one online report in these tests.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
    }

    @Test
    public void playsTheFileAndPauseSendsOneExitReportWithThePosition() {
        LocalVideoPlayActivity activity = play(false);
        ShadowVideoView shadow = shadowOf(videoView);
        assertEquals(Uri.fromFile(video).toString(), shadow.getVideoURIString());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        // A non-audition section hides the share button.
        assertEquals(View.GONE, activity.findViewById(R.id.local_video_share).getVisibility());

        // A position of 65 400 ms is reported as Progress 65, so the value is truncated to whole
        // seconds.
        videoView.seekTo(65_400);
        videoView.pause(); // the MediaController's pause button
        TestSupport.waitUntil(() -> reports("exit").size() == 1);
        JSONObject exit = reports("exit").get(0);
        assertEquals(65, exit.getIntValue("Progress"));
        assertEquals(3, exit.getIntValue("SectionId"));
        assertEquals(5, exit.getIntValue("ClassId"));
        assertEquals(8, exit.getIntValue("CourseId"));

        // A full interval after the pause brings neither a heartbeat nor a second exit report, so
        // reporting is idle while paused.
        heartbeatInterval();
        settle();
        assertEquals(1, reports("exit").size());
        assertTrue(reports("online").isEmpty());

        videoView.start(); // play again
        TestSupport.waitUntil(() -> reports("enter").size() == 1);
    }

    @Test
    public void heartbeatSendsOnlineReportsEveryTwentySeconds() {
        play(false);
        // 20 500 ms is reported as 20, and 40 900 ms below as 40, the same truncation to seconds.
        videoView.seekTo(20_500);
        heartbeatInterval();
        TestSupport.waitUntil(() -> reports("online").size() == 1);
        assertEquals(20, reports("online").get(0).getIntValue("Progress"));

        videoView.seekTo(40_900);
        heartbeatInterval();
        TestSupport.waitUntil(() -> reports("online").size() == 2);
        assertEquals(40, reports("online").get(1).getIntValue("Progress"));
        JSONObject progress = server.data().getJSONArray("vodProgress").getJSONObject(0);
        // After two heartbeats, the server's progress record holds 40 online seconds.
        assertEquals(40, progress.getIntValue("OnlineSeconds"));
    }

    @Test
    public void completionSendsTheFinalReportAndCloses() {
        LocalVideoPlayActivity activity = play(false);
        videoView.seekTo(30_000);
        // Calls the completion listener directly, as when playback reaches the end; the activity
        // starts finishing at once.
        shadowOf(videoView).getOnCompletionListener().onCompletion(null);
        assertTrue(activity.isFinishing());

        TestSupport.waitUntil(() -> reports("exit").size() == 1);
        assertTrue(reports("exit").get(0).getBooleanValue("IsFinished"));
        // The final report carries Progress 0 even though the position was 30 s, together with
        // IsFinished true, and the server marks its progress record Finished.
        assertEquals(0, reports("exit").get(0).getIntValue("Progress"));
        assertTrue(server.data().getJSONArray("vodProgress").getJSONObject(0).getBooleanValue("Finished"));

        controller.pause(); // finishing pauses the player: no second exit report
        settle();
        assertEquals(1, reports("exit").size());
    }

    @Test
    public void shareOpensShareActivityWithTheInstitutionInTheLink() {
        // An audition section shows the share button.
        LocalVideoPlayActivity activity = play(true);
        View share = activity.findViewById(R.id.local_video_share);
        assertEquals(View.VISIBLE, share.getVisibility());
        videoView.seekTo(12_000);
        // Sharing at 12 s sends the exit report with that position and opens ShareActivity.
        share.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        // InstitutionId is joined with '&' because the share URL already has a query string.
        assertEquals("http://127.0.0.1:18099/h5/audition?SectionId=3&InstitutionId=" + BuildConfigHelper.getTrainingId(),
                next.getStringExtra("ShareLink"));
        // ShareContent is the app name followed by the section title in brackets.
        assertEquals(app.getString(R.string.app_name) + "《第一章 总论》", next.getStringExtra("ShareContent"));
        TestSupport.waitUntil(() -> reports("exit").size() == 1);
        assertEquals(12, reports("exit").get(0).getIntValue("Progress"));

        controller.pause(); // ShareActivity covers the player: no second exit report
        settle();
        assertEquals(1, reports("exit").size());
    }

    @Test
    public void accountInvalidationPausesAndStopsTheReports() {
        play(false);
        // The account-invalidation message pauses the player synchronously, so the state can be
        // asserted straight away.
        Messenger.getDefault().sendNoMsg("ACCOUNT_INVALIDATION_KEY");
        assertEquals(ShadowVideoView.PAUSE, shadowOf(videoView).getCurrentVideoState());

        // After invalidation, neither a heartbeat interval nor playing again produces a report of
        // any kind.
        heartbeatInterval();
        videoView.start(); // play again: no enter report any more
        settle();
        assertTrue(reports("exit").isEmpty());
        assertTrue(reports("online").isEmpty());
        assertTrue(reports("enter").isEmpty());
    }
}
