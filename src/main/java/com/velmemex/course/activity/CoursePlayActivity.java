/*
 * Drives a TXVodPlayer after a chain of three requests, each started from the previous one's
 * success callback, so the section is only requested once the ware list and class configuration
 * are in hand. The view model owns the limit dialogs and a countdown of the section's remaining
 * study seconds. This activity starts that countdown in loadSection, resumes it on PLAY_BEGIN,
 * pauses it on end or a manual pause, and pauses playback through canNotContinue when it reaches
 * zero. Mode switches keep the playback position, layout switches swap the container's
 * constraints, and onDestroy releases the player, the subscriptions and the Messenger
 * registration.
 */
package com.velmemex.course.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.umeng.socialize.UMShareAPI;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.fragment.ShareLandScapeFragment;
import com.velmemex.course.limit.IVodLimitCallback;
import com.velmemex.course.request.ClassConfigRequest;
import com.velmemex.course.request.CourseWareListRequest;
import com.velmemex.course.request.GetSingleSectionInfoRequest;
import com.velmemex.course.request.SubmitNoteRequest;
import com.velmemex.course.service.CourseService;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;

import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Plays one section of a course (extras ClassId, CourseId, SectionId): loads the course's wares,
 * the class's daily limit and the section, checks the section's limits, then plays it. Shares
 * through ShareActivity (half screen) or ShareLandScapeFragment (full screen).
 */
public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel>
        implements CoursePlayActivityViewModel.VideoActionListener, CoursePlayActivityViewModel.LandScapeListener,
        IVodLimitCallback, ITXVodPlayListener {
    /**
     * Intent extra keys. A missing extra reads as 0 in initParam.
     */
    public static final String KEY_CLASS_ID = "ClassId";
    public static final String KEY_COURSE_ID = "CourseId";
    public static final String KEY_SECTION_ID = "SectionId";
    /**
     * Request code of ShareActivity, which answers a cancel with result 106.
     */
    public static final int REQUEST_SHARE = 106;

    private int mClassId;
    private int mCourseId;
    private int mSectionId;
    /**
     * Set by loadCourseWare before any later request starts. The share panels and limit dialogs
     * read its course name and ware list.
     */
    private CourseWareBean mCourseWare;
    /**
     * Null until loadSection succeeds. Sharing and audio switching return early while it is null.
     */
    private CourseWareBean.CourseSection mSection;
    private TXVodPlayer mVodPlayer;
    /**
     * True while the player is on the section's audio URL. Replay and mode switching pick their
     * URL from it.
     */
    private boolean mIsAudioMode = false;
    /**
     * The section has study minutes left today, counted down by the view model's thread.
     */
    private boolean mIsTimeLimited = false;
    /**
     * Set only when onPause itself paused a playing video, so onResume resumes that case and not a
     * pause the user chose.
     */
    private boolean mPausedByLifecycle = false;
    /**
     * Portrait height of the player container. It is read from the layout before any switch, so
     * setHalfOrFullScreen can restore it.
     */
    private int mHalfScreenHeight;
    private ShareLandScapeFragment mShareFragment;
    private PopupWindow mNotePopWindow;
    /**
     * Holds every subscription made through call. It is cleared in onDestroy so that no response
     * callback reaches a destroyed activity.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_play;
    }

    @Override
    public int initVariableId() {
        return BR.playActivityViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        mClassId = getIntent().getIntExtra(KEY_CLASS_ID, 0);
        mCourseId = getIntent().getIntExtra(KEY_COURSE_ID, 0);
        mSectionId = getIntent().getIntExtra(KEY_SECTION_ID, 0);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initViewModel(this, this);
        viewModel.setVideoActionListener(this);
        viewModel.setLandScapeListener(this);
        mHalfScreenHeight = binding.videoPlayParentView.getLayoutParams().height;

        mVodPlayer = new TXVodPlayer(this);
        mVodPlayer.setPlayerView(binding.videoPlayView);
        mVodPlayer.setVodListener(this);
        // Applies the saved speed to the new player and writes the same value back.
        setSpeed(UserInfoUtils.getUserPlaySpeed());

        binding.videoPlayPauseImage.setOnClickListener(v -> playOrPause());
        binding.videoReplayImage.setOnClickListener(v -> {
            // The replay image is made visible on PLAY_EVT_PLAY_END, by which time mSection is
            // set. The source follows the current audio or video mode.
            mVodPlayer.seek(0);
            mVodPlayer.startPlay(mIsAudioMode ? mSection.getAudioUrl() : mSection.getVideoUrl());
        });
        binding.cancelShareFragment.setOnClickListener(v -> binding.coverLandScape.setVisibility(View.GONE));
        // Speed values sent on CourseUtils.PLAY_SPEED reach setSpeed, which also saves them. The
        // registration is removed in onDestroy.
        Messenger.getDefault().register(this, CourseUtils.PLAY_SPEED, Float.class, this::setSpeed);
        // Starts the request chain. Playback first begins at its end, in loadSection.
        loadCourseWare();
    }

    private CourseService service() {
        return RetrofitClient.getInstance().create(CourseService.class);
    }

    /**
     * Runs onInfo with the response's Info when the server accepts the call; shows its message
     * otherwise.
     */
    private <T> void call(Observable<BaseResponse<T>> call, Consumer<T> onInfo) {
        // A refused response and a failed request both end in a short toast. onInfo runs only when
        // isMsg() accepts the response.
        mDisposables.add(call.compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    if (response.isMsg()) {
                        onInfo.accept(response.getInfo());
                    } else {
                        ToastUtils.showShort(response.getMessage());
                    }
                }, throwable -> ToastUtils.showShort(throwable.getMessage())));
    }

    private void loadCourseWare() {
        CourseWareListRequest request = new CourseWareListRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        request.setCourseId(mCourseId);
        request.setClassId(mClassId);
        // The ware list must arrive before the class config is requested, because the limit dialog
        // in loadClassConfig reads mCourseWare.
        call(service().GetCourseWareList(request), courseWare -> {
            mCourseWare = courseWare;
            viewModel.field.set(courseWare);
            binding.tvTempMessage2.setText(courseWare.getCourseName());
            loadClassConfig();
        });
    }

    private void loadClassConfig() {
        ClassConfigRequest request = new ClassConfigRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        request.setClassId(mClassId);
        request.setSectionId(mSectionId);
        call(service().GetClassConfig(request), config -> {
            // When today's section count is used up, loadSection is skipped and the dialog takes
            // the section from the ware list instead.
            if (config.isCanStudySection()) {
                loadSection();
            } else {
                viewModel.showLimitSectionCountDialog(config, findSection(), mCourseWare.getWareList());
            }
        });
    }

    private void loadSection() {
        GetSingleSectionInfoRequest request = new GetSingleSectionInfoRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        request.setSectionId(mSectionId);
        request.setClassId(mClassId);
        call(service().GetCourseWareInfo(request), section -> {
            mSection = section;
            binding.tvTempMessage.setText(section.getSectionName());
            viewModel.setAudioVisibility(!TextUtils.isEmpty(section.getAudioUrl()));
            // When isNeedLimitDialog returns true, the view model takes over and neither the
            // countdown nor playback starts here.
            if (!viewModel.isNeedLimitDialog(section, this)) {
                // LimitDuration is in minutes. For example, 30 starts a countdown of 30 * 60 =
                // 1800 seconds, while 0 or less means no time limit and no countdown.
                mIsTimeLimited = section.getLimitDuration() > 0;
                if (mIsTimeLimited) {
                    viewModel.resetRemainTimeThread(section.getLimitDuration() * 60);
                }
                viewModel.controllerBarVisible.set(true);
                mVodPlayer.startPlay(section.getVideoUrl());
            }
        });
    }

    /**
     * The section as the course's ware list holds it (the daily-count dialog comes before the
     * section is loaded).
     */
    private CourseWareBean.CourseSection findSection() {
        // Returns null when no ware lists this section id, and the dialog then receives null.
        for (CourseWareBean.WareModel ware : mCourseWare.getWareList()) {
            for (CourseWareBean.CourseSection section : ware.getCourseSectionList()) {
                if (section.getSectionId() == mSectionId) {
                    return section;
                }
            }
        }
        return null;
    }

    @Override
    public void canNotContinue(int type) {
        // Playback and the countdown stop first. Clearing mIsTimeLimited keeps later progress
        // events from calling this again.
        mVodPlayer.pause();
        mIsTimeLimited = false;
        viewModel.stopRemainTimeThread();
        // Type 1 means the daily time is used up. Any other type is shown as the study-window
        // dialog with the section's date and time bounds.
        if (type == 1) {
            viewModel.showLimitDialog(1, "", mSection, mCourseWare.getWareList());
        } else {
            viewModel.showTimeLimitDialog(mSection.getLimitStartDateStr(), mSection.getLimitEndDateStr(),
                    mSection.getLimitStartTimeStr(), mSection.getLimitEndTimeStr(), mSection, mCourseWare.getWareList());
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            binding.videoPlayPauseImage.setImageResource(R.mipmap.course_ic_pause);
            binding.videoReplayImage.setVisibility(View.GONE);
            binding.playTip.setVisibility(View.GONE);
            // The countdown runs only between PLAY_BEGIN and either the end event or a manual
            // pause.
            if (mIsTimeLimited) {
                viewModel.resumeRemainTimeThread();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
            viewModel.currentPlayTime.set(formatTime(progress));
            viewModel.totalTime.set(formatTime(duration));
            // The progress bar is shown only once a duration is known; until then the duration
            // reads 0.
            viewModel.showProgressBar.set(duration > 0);
            binding.videoProgressSeekBar.setMax(duration);
            binding.videoProgressSeekBar.setProgress(progress);
            // Each progress tick checks the view model's countdown. At zero or below, the type 1
            // stop fires once, because canNotContinue clears mIsTimeLimited.
            if (mIsTimeLimited && viewModel.getmCurrentSectionRemainSeconds() <= 0) {
                canNotContinue(1);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            binding.videoPlayPauseImage.setImageResource(R.mipmap.course_ic_play);
            binding.videoReplayImage.setVisibility(View.VISIBLE);
            if (mIsTimeLimited) {
                viewModel.pauseRemainTimeThread();
            }
        } else if (event < 0) {
            binding.playTip.setText(param.getString(TXLiveConstants.EVT_DESCRIPTION));
            binding.playTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    private void playOrPause() {
        if (mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
            binding.videoPlayPauseImage.setImageResource(R.mipmap.course_ic_play);
            if (mIsTimeLimited) {
                viewModel.pauseRemainTimeThread();
            }
        } else {
            // The countdown is not resumed here; onPlayEvent resumes it when PLAY_EVT_PLAY_BEGIN
            // arrives.
            mVodPlayer.resume();
        }
    }

    private void setSpeed(Float speed) {
        mVodPlayer.setRate(speed);
        UserInfoUtils.setUserPlaySpeed(speed);
        binding.videoSpeedTv.setText(getString(R.string.course_speed_value, String.valueOf(speed)));
    }

    /**
     * Hours appear only from one hour on: 3725 gives "01:02:05" and 125 gives "02:05". Locale.US
     * keeps the digits ASCII.
     */
    private static String formatTime(int seconds) {
        if (seconds >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The section's link, carrying the institution, as the share panels send it.
     */
    private String shareLink() {
        // Adds the build's institution id only to a non-empty link that lacks it. For example,
        // "...?sid=5" gets "&InstitutionId=" followed by the id. An empty or null link is returned
        // unchanged.
        String link = mSection.getShareUrl();
        if (!TextUtils.isEmpty(link) && !link.contains("InstitutionId")) {
            link += "&InstitutionId=" + BuildConfigHelper.getTrainingId();
        }
        return link;
    }

    /**
     * false: audio mode (the section's audio from the same position), true: back to the video.
     */
    @Override
    public void changeVideoPlayMode(boolean isFullOrMP3Mode) {
        // The parameter is inverted, so false asks for audio. Nothing changes when no section is
        // loaded, when the mode already matches, or when audio is requested while showMP3 is
        // false.
        boolean audio = !isFullOrMP3Mode;
        if (mSection == null || audio == mIsAudioMode || (audio && !viewModel.showMP3.get())) {
            return;
        }
        mIsAudioMode = audio;
        // The position is read before startPlay replaces the source and is then seeked to, so the
        // other source continues from the same point.
        float position = mVodPlayer.getCurrentPlaybackTime();
        binding.audioModeView.setVisibility(audio ? View.VISIBLE : View.GONE);
        mVodPlayer.startPlay(audio ? mSection.getAudioUrl() : mSection.getVideoUrl());
        mVodPlayer.seek(position);
    }

    @Override
    public void setHalfOrFullScreen() {
        // halfScreen true means this call goes to full screen. The flag is flipped first, and the
        // orientation, height and bottom constraint follow it.
        boolean toFull = viewModel.halfScreen.get();
        viewModel.halfScreen.set(!toFull);
        setRequestedOrientation(toFull ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.videoPlayParentView.getLayoutParams();
        // In landscape the container's height comes from its constraints (0dp, with the bottom
        // tied to the parent). In portrait the saved fixed height returns and the bottom
        // constraint is cleared.
        params.height = toFull ? ConstraintLayout.LayoutParams.MATCH_CONSTRAINT : mHalfScreenHeight;
        params.bottomToBottom = toFull ? ConstraintLayout.LayoutParams.PARENT_ID : ConstraintLayout.LayoutParams.UNSET;
        binding.videoPlayParentView.setLayoutParams(params);
        if (!toFull) {
            binding.coverLandScape.setVisibility(View.GONE);
            if (mShareFragment != null) {
                // only the panel on screen answers a share click
                getSupportFragmentManager().beginTransaction().remove(mShareFragment).commit();
                mShareFragment = null;
            }
        }
    }

    @Override
    public void backCommand() {
        // The on-screen back control finishes only from portrait; in landscape it first returns to
        // portrait.
        if (viewModel.halfScreen.get()) {
            finish();
        } else {
            setHalfOrFullScreen();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back button closes the landscape share cover first, then leaves full screen,
        // and only then finishes.
        if (binding.coverLandScape.getVisibility() == View.VISIBLE) {
            binding.coverLandScape.setVisibility(View.GONE);
        } else if (!viewModel.halfScreen.get()) {
            setHalfOrFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showBarCommand() {
        viewModel.controllerBarVisible.set(!viewModel.controllerBarVisible.get());
    }

    @Override
    public void share() {
        if (mSection == null) {
            return;
        }
        // ShareActivity receives the section title, course name, institution-tagged link and ids.
        // Its result comes back through onActivityResult under REQUEST_SHARE.
        Intent intent = new Intent(this, ShareActivity.class)
                .putExtra("ShareTitle", mSection.getSectionName())
                .putExtra("ShareContent", mCourseWare.getCourseName())
                .putExtra("ShareLink", shareLink())
                .putExtra("ShareSectionId", mSectionId)
                .putExtra("ClassId", mClassId);
        startActivityForResult(intent, REQUEST_SHARE);
    }

    @Override
    public void landScapeShareListener() {
        // The landscape panel needs a share URL. It is built once per full-screen stay, and
        // setHalfOrFullScreen removes it on leaving.
        if (mSection == null || TextUtils.isEmpty(mSection.getShareUrl())) {
            return;
        }
        if (mShareFragment == null) {
            mShareFragment = new ShareLandScapeFragment(shareLink(), mSection.getSectionName(),
                    mCourseWare.getCourseName(), mSectionId, mClassId);
            getSupportFragmentManager().beginTransaction().replace(R.id.share_fragment, mShareFragment).commit();
        }
        binding.coverLandScape.setVisibility(View.VISIBLE);
    }

    /**
     * The note popup over the full-screen player; saving sends the note of this section.
     */
    @Override
    public void landScapeNoteListener() {
        binding.coverLandScape.setVisibility(View.GONE);
        // The popup and its save handler are built once and reused, so a dismissed popup keeps any
        // unsaved text.
        if (mNotePopWindow == null) {
            View contentView = View.inflate(this, R.layout.popup_window_note, null);
            EditText etContent = contentView.findViewById(R.id.et_content);
            mNotePopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDisplayMetrics().heightPixels / 2, true);
            contentView.findViewById(R.id.rtv_save).setOnClickListener(v -> {
                SubmitNoteRequest request = new SubmitNoteRequest();
                request.setToken(UserInfoUtils.getToken());
                request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
                request.setNote(etContent.getText().toString());
                request.setSectionId(mSectionId);
                // Only a successful save clears the text and closes the popup. A refused save
                // leaves both for another try.
                call((Observable) service().SubmitNote(request), info -> {
                    etContent.setText("");
                    mNotePopWindow.dismiss();
                });
            });
        }
        mNotePopWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI so it can complete share callbacks started from this
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a video that is actually playing is paused and marked, and going through
        // playOrPause pauses the countdown as well.
        if (mVodPlayer.isPlaying()) {
            mPausedByLifecycle = true;
            playOrPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPausedByLifecycle) {
            mPausedByLifecycle = false;
            mVodPlayer.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // The Messenger registration and pending requests are released before stopPlay, so no
        // speed message or response reaches the stopped player. The countdown is stopped as well.
        Messenger.getDefault().unregister(this);
        mDisposables.clear();
        viewModel.stopRemainTimeThread();
        mVodPlayer.stopPlay(true);
        super.onDestroy();
    }
}
