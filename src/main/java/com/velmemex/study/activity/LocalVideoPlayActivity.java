/*
 * Plays one cached video file in full screen and reports viewing to the server through
 * PlayLocalVideoViewModel. initParam copies the intent extras into fields, and initData hands them
 * to the view model and starts the VideoView. While the video plays, mHandler posts a heartbeat
 * every 20 seconds that carries the position in seconds. The player's play and pause events send
 * enter and exit reports. The flags isPause and isBackPlay are shared by the player listeners, the
 * lifecycle callbacks and the view model's share, finish and back actions, so that each way out
 * sends one exit report and stops the heartbeat.
 */
package com.velmemex.study.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.MediaController;

import com.velmemex.course.activity.ShareActivity;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.databinding.PlayLocalVideoFragmentBinding;
import com.velmemex.study.view.CustomVideoView;
import com.velmemex.study.viewmodel.PlayLocalVideoViewModel;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * 播放本地缓存的离线视频
 */
public class LocalVideoPlayActivity extends BaseActivity<PlayLocalVideoFragmentBinding, PlayLocalVideoViewModel>
        implements PlayLocalVideoViewModel.PlayActionListener {

    /**
     * Filesystem path of the cached video; startPlay turns it into a file URI.
     */
    private String mPath; // 视频播放地址
    private boolean mIsShowCourseYear; // 是否显示学年
    private String mTitle; // 在线课程的title
    /**
     * Also decides whether the share button is shown.
     */
    private boolean mIsAudition;//是否是试听
    private String mShareUrl;//分享url
    /**
     * Copied into the view model unchanged; 0 when the extra is absent.
     */
    private int mSectionId;  //  试听时的小节id
    private int mClassId;   //班级id
    private int mCourseId;  //课程id

    @Override
    public int initVariableId() {
        return BR.playLocalVideoViewModel;
    }

    @Override
    public PlayLocalVideoViewModel initViewModel() {
        return new PlayLocalVideoViewModel(getApplication(), this);
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        // Each extra falls back to a default, an empty string, false or 0, when its key is
        // missing.
        if (intent != null) {
            // 播放视频地址
            mPath = intent.getExtras().getString("KEY_PLAY_LOCAL_VIDEO_PATH", "");
            // 是否显示学年
            mIsShowCourseYear = intent.getExtras().getBoolean("KEY_PLAY_LOCAL_VIDEO_YEAR", false);
            // 课程标题
            mTitle = intent.getExtras().getString("KEY_PLAY_LOCAL_VIDEO_TITLE", "");
            // 是否是试听
            mIsAudition = intent.getExtras().getBoolean("KEY_PLAY_LOCAL_VIDEO_ISAUDITION", false);
            // 分享链接
            mShareUrl = intent.getExtras().getString("KEY_PLAY_LOCAL_VIDEO_SHARE_URL", "");
            // 试听传入的小节id
            mSectionId = intent.getExtras().getInt("KEY_PLAY_LOCAL_VIDEO_SECTIONID", 0);
            // 班级id
            mClassId = intent.getExtras().getInt("KEY_PLAY_LOCAL_VIDEO_CLASSID", 0);
            // 课程id
            mCourseId = intent.getExtras().getInt("KEY_PLAY_LOCAL_VIDEO_COURSEID", 0);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.play_local_video_fragment;
    }

    @Override
    public void initData() {
        super.initData();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Caps the logo at a fifth of the screen width, e.g. a 1080 px wide screen gives a 216 px
        // maximum.
        binding.activityDemandLocalLogo.setMaxWidth((int)(screenWidth * 0.2));
        // 将viewModel绑定到Messenger
        Messenger.getDefault().register(viewModel, "ACCOUNT_INVALIDATION_KEY", new BindingAction() {
            @Override
            public void call() {
                // Once the account is invalidated the video is paused, and later play and pause
                // events send no enter or exit reports.
                viewModel.accountInvalidation = true;
                binding.activityDemandLocalOriginVideoview.pause();
            }
        });
        // 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 小节id
        viewModel.mSectionId = mSectionId;
        // 自定义view的对外接口,与ViewModel层交互
        viewModel.setActionListener(this);
        // 是否显示分享按钮
        viewModel.isShowShare.set(mIsAudition);
        viewModel.isShowYear.set(mIsShowCourseYear);
        // 班级id
        viewModel.mClassId = mClassId;
        // 课程id
        viewModel.mCourseId = mCourseId;
        // 开始播放视频
        startPlay();
    }

    // 播放视频
    private void startPlay() {
        // The path is always treated as a local file, never as a network address.
        Uri uri = Uri.fromFile(new File(mPath));
        MediaController mediaController = new MediaController(this);
        binding.activityDemandLocalOriginVideoview.setVideoURI(uri);
        // MediaController supplies the standard seek and pause bar over the VideoView.
        binding.activityDemandLocalOriginVideoview.setMediaController(mediaController);
        binding.activityDemandLocalOriginVideoview.start();
        // 播放视频结束及播放暂停的监听
        videoViewListener();
        // Clears the finished flag, so the view model reports an unfinished session until
        // onCompletion sets it.
        viewModel.mIsFinished = false;
        // Removing any pending heartbeat first keeps at most one MESSAGE_ONLINE in the queue.
        mHandler.removeMessages(MESSAGE_ONLINE);
        mHandler.sendEmptyMessageDelayed(MESSAGE_ONLINE, SPACE_TIME);
    }

    private static final int MESSAGE_ONLINE = 1;
    /**
     * Heartbeat period in milliseconds: 20 × 1000 = 20000.
     */
    private static final int SPACE_TIME = 20 * 1000; // 20S循环一次

    // 是否已暂停
    private boolean isPause = false;
    /**
     * Set once the user starts to leave, through completion, share, the finish button or back.
     * After that, onPlay no longer restarts the heartbeat or sends an enter report, and onPause
     * skips its exit report.
     */
    private boolean isBackPlay;
    /**
     * Created with the activity on the main thread, so it uses the main looper and the heartbeat
     * runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE_ONLINE) {
                // Reschedules before doing the work, so the loop keeps its 20-second pace until a
                // removeMessages call stops it.
                mHandler.sendEmptyMessageDelayed(MESSAGE_ONLINE, SPACE_TIME);
                // Integer division turns milliseconds into whole seconds, e.g. 65432 ms becomes
                // 65.
                viewModel.mProgress = binding.activityDemandLocalOriginVideoview.
                        getCurrentPosition() / 1000;
                viewModel.onlineVideoRequest();
            }
        }
    };

    // 监听本地视频的播放
    private void videoViewListener() {
        // 视频播放完成
        binding.activityDemandLocalOriginVideoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Progress is reset to 0 and marked finished for the final exit report. The
                // heartbeat is stopped before the activity closes, and the pause that finishing
                // brings sends no second report.
                isBackPlay = true;
                viewModel.mIsFinished = true;
                viewModel.mProgress = 0;
                viewModel.exitVideoRequest();
                mHandler.removeMessages(MESSAGE_ONLINE);
                finish();
            }
        });
        // 播放器的监听
        binding.activityDemandLocalOriginVideoview.setPlayPauseListener(new CustomVideoView.PlayPauseListener() {
            @Override
            public void onPlay() {
                // While isBackPlay is false, each restart of playback sends an enter report and
                // starts the heartbeat again from a full 20-second delay.
                if (!isBackPlay) {
                    if (!viewModel.accountInvalidation) {
                        viewModel.enterVideoRequest();
                    }
                    mHandler.removeMessages(MESSAGE_ONLINE);
                    mHandler.sendEmptyMessageDelayed(MESSAGE_ONLINE, SPACE_TIME);
                }
                isPause = false;
            }

            @Override
            public void onPause() {
                // The position at the moment of pausing goes with the exit report, so the server
                // sees where viewing stopped.
                viewModel.mProgress = binding.activityDemandLocalOriginVideoview.
                        getCurrentPosition() / 1000;
                if (!viewModel.accountInvalidation) {
                    viewModel.exitVideoRequest();
                }
                isPause = true;
                mHandler.removeMessages(MESSAGE_ONLINE);
            }
        });
    }

    @Override
    protected void onPause() {
        // Remembers whether the player had already paused before the activity marks itself paused,
        // because the check below needs the earlier state.
        boolean wasPaused = isPause;
        isPause = true;
        super.onPause();
        viewModel.mProgress = binding.activityDemandLocalOriginVideoview.
                getCurrentPosition() / 1000;
        // share, back, finishPlay, completion and the player's own pause have already sent their
        // exit report. Skipping it here avoids a second one when the activity pauses.
        if (!isBackPlay && !wasPaused) {
            viewModel.exitVideoRequest();
        }
        mHandler.removeMessages(MESSAGE_ONLINE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void changeSpeed() {

    }

    @Override
    public void playPause() {

    }

    @Override
    public void showBar() {

    }

    @Override
    public void share() {
        // Sharing counts as leaving: an exit report is sent and the heartbeat stops even when no
        // share link is set. Since isBackPlay stays true, playing again after returning sends no
        // enter report and restarts no heartbeat.
        isBackPlay = true;
        viewModel.mProgress = binding.activityDemandLocalOriginVideoview.
                getCurrentPosition() / 1000;
        viewModel.exitVideoRequest();
        mHandler.removeMessages(MESSAGE_ONLINE);
        String shareLink = mShareUrl;
        if (!TextUtils.isEmpty(shareLink)) {
            // 分享链接后面加上培训id
            if (!shareLink.contains("InstitutionId")) {
                // Appends the training id as one more query parameter, e.g. a link ending in ?id=5
                // becomes ?id=5&InstitutionId= followed by the id; a link that already names
                // InstitutionId is left unchanged.
                shareLink += "&InstitutionId=" + BuildConfigHelper.getTrainingId();
            }
            Bundle bundle = new Bundle();
            bundle.putString("ShareLink", shareLink);
            bundle.putString("ShareTitle", getString(R.string.app_name));
            bundle.putString("ShareContent",
                    getString(R.string.app_name) + getString(R.string.book_title1) + mTitle + getString(R.string.book_title2));

            // This class-and-bundle form of startActivity comes from the mvvmhabit BaseActivity.
            startActivity(ShareActivity.class, bundle);
        }
    }

    @Override
    public void finishPlay() {
        isBackPlay = true;
        viewModel.mProgress = binding.activityDemandLocalOriginVideoview.
                getCurrentPosition() / 1000;
        // When the player is already paused, its pause listener has already sent the exit report,
        // so none is sent here.
        if (!isPause) {
            viewModel.exitVideoRequest();
        }
        mHandler.removeMessages(MESSAGE_ONLINE);
        finish();
    }

    @Override
    public void onBackPressed() {
        isBackPlay = true;
        viewModel.mProgress = binding.activityDemandLocalOriginVideoview.
                getCurrentPosition() / 1000;
        // Same rule as finishPlay: no exit report while already paused.
        if (!isPause) {
            viewModel.exitVideoRequest();
        }
        mHandler.removeMessages(MESSAGE_ONLINE);
        super.onBackPressed();
    }

}
