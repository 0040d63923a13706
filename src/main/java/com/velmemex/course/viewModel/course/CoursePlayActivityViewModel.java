/*
 * ViewModel for the course playback screen: it holds the observable state the layout binds to,
 * passes bound clicks and Messenger events to the two listener interfaces, and enforces viewing
 * limits on the current section. The section's remaining seconds are counted down either by player
 * progress ticks (onProgress) or by a one-second background thread, and both paths decrement under
 * this object's lock. When a limit is hit, one of the dialog methods shows a dialog that cannot be
 * cancelled, and its button broadcasts list refresh messages and finishes the screen.
 * initViewModel must run before any dialog method, and the listeners should be set before the
 * commands fire.
 */
package com.velmemex.course.viewModel.course;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.CourseWareBean.CourseSection;
import com.velmemex.base.bean.CourseWareBean.WareModel;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.Utils.DateUtils;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.limit.IVodLimitCallback;
import com.velmemex.course.limit.VodLimitManager;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;

public class CoursePlayActivityViewModel extends BaseViewModel {
    /**
     * Set only by setAudioVisibility, so audio mode is offered only when the user setting allows
     * it and the section has an audio URL.
     */
    public ObservableBoolean showMP3 = new ObservableBoolean();
    public ObservableField<CourseWareBean> field = new ObservableField<>();
    /**
     * Both time labels start at "00:00" and are only read by the layout here, so whoever drives
     * the player must update them.
     */
    public ObservableField<String> totalTime = new ObservableField<>("00:00");
    public ObservableField<String> currentPlayTime = new ObservableField<>("00:00");

    //显示控制条
    public ObservableBoolean controllerBarVisible = new ObservableBoolean(false);
    /**
     * Starts true, and shareCommand reads it to choose between the portrait share path and the
     * landscape listener.
     */
    public ObservableBoolean halfScreen = new ObservableBoolean(true);
    public ObservableBoolean showProgressBar = new ObservableBoolean();
    public  ObservableBoolean isCanSeek = new ObservableBoolean(false);//是否可以拖动进度条

    private Activity activity;
    private Context context;
    private int mUserId;
    //当前小节剩余时间(秒), 用于控制用户播放时出现限制弹窗
    private volatile int mCurrentSectionRemainSeconds = -999;
    private volatile boolean mIsThreadStop = false;
    private volatile boolean mIsThreadPause = false;
    private RemainTimeThread mRemainTimeThread = null;
    /**
     * Starts at -1, so a first onProgress call with 0 already counts as one second of progress.
     */
    private int mLastProgress = -1;

    public CoursePlayActivityViewModel(Application application) {
        super(application);
        mUserId = UserInfoUtils.getUserId();
        // SELECT_AUDIO does the same as changeMP3Mode and is skipped silently while no
        // VideoActionListener is set.
        Messenger.getDefault().register(this, CourseUtils.SELECT_AUDIO, () -> {
            if (videoActionListener != null) {
                videoActionListener.changeVideoPlayMode(false);
            }
        });
        Messenger.getDefault().register(this, CourseUtils.OPEN_NOTE, () -> {
            // Unlike the other handlers, this one has no null check, so landScapeListener must be
            // set before OPEN_NOTE is sent.
            landScapeListener.landScapeNoteListener();
        });
    }

    /**
     * Must be called before any show...Dialog method, since they all build and show their dialog
     * on this activity.
     */
    public void initViewModel(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public LandScapeListener landScapeListener;

    public void setLandScapeListener(LandScapeListener landScapeListener) {
        this.landScapeListener = landScapeListener;
    }

    //点击音频模式
    public BindingCommand changeMP3Mode = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (videoActionListener != null) {
                videoActionListener.changeVideoPlayMode(false);
            }
        }
    });

    //点击视频模式
    public BindingCommand changeVideoMode = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (videoActionListener != null) {
                videoActionListener.changeVideoPlayMode(true);
            }
        }
    });

    //点击横屏
    public BindingCommand halfOrFullScreen = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (videoActionListener != null) {
                videoActionListener.setHalfOrFullScreen();
            }
        }
    });

    //点击返回
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (videoActionListener != null) {
                // The back probe event is recorded only when a listener exists, so with no
                // listener a back tap is neither logged nor acted on.
                ProbeManager.getInstance().insert(2002, mUserId, ProbeHelper.makeJsonString("method", "backCommand"));
                videoActionListener.backCommand();
            }
        }
    });
    //点击阴影处隐藏控制条
    public BindingCommand showBarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (videoActionListener != null) {
                videoActionListener.showBarCommand();
            }
        }
    });

    //点击分享
    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (videoActionListener != null) {
                ProbeManager.getInstance().insert(2012, mUserId);
                // In full screen this calls landScapeListener without a null check, so that
                // listener must also be set before share is tapped in landscape.
                if (halfScreen.get()) {
                    videoActionListener.share();
                } else {
                    landScapeListener.landScapeShareListener();
                }
            }
        }
    });

    public interface VideoActionListener {
        void changeVideoPlayMode(boolean isFullOrMP3Mode);

        void setHalfOrFullScreen();

        void backCommand();

        void showBarCommand();

        void share();
    }

    public interface LandScapeListener {
        void landScapeShareListener();

        void landScapeNoteListener();
    }

    private VideoActionListener videoActionListener;

    public void setVideoActionListener(VideoActionListener videoActionListener) {
        this.videoActionListener = videoActionListener;
    }

    public void setAudioVisibility(boolean hasAudioUrl) {
        KLog.e("Dev:设置音频显示:hasAudioUrl:" + hasAudioUrl);
        // Example: the user setting is on but hasAudioUrl is false, so flag is false and the audio
        // toggle stays hidden.
        boolean flag = UserInfoUtils.showAudioMode() && hasAudioUrl;
        KLog.e("Dev:设置音频显示:flag:" + flag);
        showMP3.set(flag);
    }

    public int getmCurrentSectionRemainSeconds() {
        return mCurrentSectionRemainSeconds;
    }

    /**
     * Synchronized so that its read-modify-write of the remaining seconds cannot interleave with
     * RemainTimeThread's decrement. Example: with last 9, calls with 10, 10, 11 take off two
     * seconds, because the repeat of 10 is a zero step. A backward seek subtracts nothing but
     * still moves mLastProgress back, and a 30-second forward jump still subtracts only one.
     */
    public synchronized void onProgress(int current) {
        KLog.e("onProgress", current);
        //进度至少前进1秒时扣减剩余时间, 最小为0
        if (current - mLastProgress >= 1) {
            // Clamps at 0, so a tick made while the value is still -999 yields 0, not -1000.
            if (--mCurrentSectionRemainSeconds < 0) {
                mCurrentSectionRemainSeconds = 0;
            }
        }
        mLastProgress = current;

    }

    public void resetProgress(int currentSectionRemainSeconds) {
        // With mLastProgress at 0, a following tick at 0 subtracts nothing and a tick at 1
        // subtracts one second.
        mLastProgress = 0;
        mCurrentSectionRemainSeconds = currentSectionRemainSeconds;

    }

    /**
     * Only sets the count and clears both flags; it neither creates nor starts a thread. That
     * makes it the step before startRemainTimeThread when a stopped thread is run again.
     */
    public void resetRemainTimeThread(int currentSectionRemainSeconds) {
        KLog.e("线程:resetRemainTimeThread ,剩余时间: " + currentSectionRemainSeconds);
        mCurrentSectionRemainSeconds = currentSectionRemainSeconds;
        mIsThreadStop = false;
        mIsThreadPause = false;
    }

    /**
     * Reuses any thread still held in the field. A thread that was already started must first be
     * cleared by stopRemainTimeThread, since Thread.start on a started thread throws
     * IllegalThreadStateException.
     */
    public void startRemainTimeThread() {
        KLog.e("线程:startRemainTimeThread");
        if (mRemainTimeThread == null) {
            mRemainTimeThread = new RemainTimeThread();
        }
        mRemainTimeThread.start();
    }

    /**
     * When no thread exists, this starts one already paused, so it ticks every second but does not
     * count down until resumeRemainTimeThread.
     */
    public void pauseRemainTimeThread() {
        KLog.e("线程:pauseRemainTimeThread");
        if (mRemainTimeThread == null) {
            mIsThreadPause = true;
            startRemainTimeThread();
        } else {
            mIsThreadPause = true;
        }
    }

    /**
     * When no thread exists, this starts one that counts down at once; otherwise the running
     * thread picks up the cleared flag on its next wake.
     */
    public void resumeRemainTimeThread() {
        KLog.e("线程:resumeRemainTimeThread");
        if (mRemainTimeThread == null) {
            mIsThreadPause = false;
            startRemainTimeThread();
        } else {
            mIsThreadPause = false;
        }
    }

    public void stopRemainTimeThread() {
        KLog.e("线程:stopRemainTimeThread");
        if (mRemainTimeThread != null) {
            // The interrupt ends the thread at its sleep, whatever the stop flag holds by then.
            // Nulling the field lets the next start build a fresh thread.
            mIsThreadStop = true;
            //发生异常, 用于结束使用sleep休眠的线程
            mRemainTimeThread.interrupt();
            mRemainTimeThread = null;
        }
    }

    /**
     * Inner class, so it reads and writes the enclosing view model's volatile flags and remaining
     * seconds directly.
     */
    class RemainTimeThread extends Thread {
        @Override
        public void run() {
            while (!mIsThreadStop) {
                try {
                    // The pause flag is checked only after each one-second sleep, so pausing or
                    // resuming takes effect on the next wake.
                    sleep(1000);
                    if (!mIsThreadPause) {
                        synchronized (CoursePlayActivityViewModel.this) {
                            mCurrentSectionRemainSeconds--;
                        }
                        // Unlike onProgress, this path does not clamp. Starting from 0, the first
                        // tick leaves -1 and then stops. Starting from 3, it stops after about
                        // three seconds at 0, setting both flags so the loop ends.
                        if (mCurrentSectionRemainSeconds <= 0) {
                            mIsThreadPause = true;
                            mIsThreadStop = true;
                        }
                    }

                } catch (InterruptedException e) {
                    // Only stopRemainTimeThread interrupts, so this thread ends here even when a
                    // reset has already cleared mIsThreadStop for the next thread.
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    //播放界面限制播放弹窗超过时间或是次数, 结束当前页面显示上一界面进行更新播放数据
    public void finishActivity(CourseSection courseSection, List<CourseWareBean.WareModel> wareModelList) {
        if (courseSection != null) {
            Messenger.getDefault().send(getChapterIdBySectionId(courseSection.getSectionId(), wareModelList), CourseUtils.COURSE_CURRENT_CHAPTER_REFRESH);
        }
        Messenger.getDefault().sendNoMsg("fresh_recent_study");
        Messenger.getDefault().sendNoMsg(CourseUtils.COURSE_LIST_REFRESH);
        Messenger.getDefault().sendNoMsg(CourseUtils.KEY_SUBMIT_TEST_RESULT);
        finish();
    }

    /**
     * Returns the id of the first ware whose section list contains sectionId, or 0 when no ware
     * does. A section listed under two wares resolves to the earlier one.
     */
    private int getChapterIdBySectionId(int sectionId, List<WareModel> wareModelList) {
        for (WareModel wareModel : wareModelList) {
            for (CourseSection courseSection : wareModel.getCourseSectionList()) {
                if (courseSection.getSectionId() == sectionId) {
                    return wareModel.getWareId();

                }
            }
        }
        return 0;
    }

    //根据返回的限制信息, 显示不同的展示弹窗
    public void showLimitSectionCountDialog(final ClassConfigResponse classConfigResponse, final CourseSection courseSection, final List<WareModel> wareModelList) {
        // The daily section count from the config response fills the single placeholder in the
        // count-limit message.
        String strContent = String.format(activity.getString(R.string.section_number_limit_toast), classConfigResponse.getDailySectionCount());
        MaterialDialog mTimeInfoDialog = new MaterialDialog.Builder(activity)
                .title(R.string.limit_dialog_section_count_title)
                .content(strContent)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(activity.getResources().getColor(R.color.main_theme_color))
                .neutralText(R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog, which) -> {
                    // All three button kinds dismiss and then finish, so any future button added
                    // to the builder also closes the screen.
                    switch (which) {
                        case NEUTRAL:
                        case NEGATIVE:
                        case POSITIVE:
                            dialog.dismiss();
                            finishActivity(courseSection, wareModelList);
                    }
                })
                .build();
        // Skips showing on a finishing activity, but the dialog has already been built by then.
        if (!activity.isFinishing()) {
            mTimeInfoDialog.show();
        }
    }

    public void showTimeLimitDialog(String limitStartDate, String limitEndDate, String limitStartTime, String limitEndTime, final CourseSection courseSection, final List<WareModel> wareModelList) {
        String strContent = null;
        // A null or empty start date selects the every-day message, which uses only the two times.
        if (null != limitStartDate && !limitStartDate.isEmpty()) {
            // Takes the first four characters as the year of a yyyy-MM-dd string. limitEndDate
            // must therefore be non-null and at least four characters long whenever a start date
            // is given.
            String startYear = limitStartDate.substring(0, 4);
            String endYear = limitEndDate.substring(0, 4);
            // Dates in different years keep the year in the message, while dates in the same year
            // show only month and day.
            if (!startYear.equals(endYear)) {
                limitStartDate = DateUtils.transDatePattern(limitStartDate, "yyyy-MM-dd", "yyyy年MM月dd日");
                limitEndDate = DateUtils.transDatePattern(limitEndDate, "yyyy-MM-dd", "yyyy年MM月dd日");
                strContent = String.format(activity.getString(R.string.time_limit_toast_tips), limitStartDate, limitEndDate, limitStartTime, limitEndTime);
            } else {
                limitStartDate = DateUtils.transDatePattern(limitStartDate, "yyyy-MM-dd", "MM月dd日");
                limitEndDate = DateUtils.transDatePattern(limitEndDate, "yyyy-MM-dd", "MM月dd日");
                strContent = String.format(activity.getString(R.string.time_limit_toast_tips), limitStartDate, limitEndDate, limitStartTime, limitEndTime);
            }
        } else {
            strContent = String.format(activity.getString(R.string.time_limit_toast_tips_everyday), limitStartTime, limitEndTime);
        }

        MaterialDialog mTimeInfoDialog = new MaterialDialog.Builder(activity)
                .title(R.string.limit_dialog_title)
                .content(strContent)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(activity.getResources().getColor(R.color.main_theme_color))
                .neutralText(R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog, which) -> {
                    switch (which) {
                        case NEUTRAL:
                        case NEGATIVE:
                        case POSITIVE:
                            dialog.dismiss();
                            finishActivity(courseSection, wareModelList);
                    }
                })
                .build();
        if (!activity.isFinishing()) {
            mTimeInfoDialog.show();
        }

    }

    //根据返回的限制信息, 显示不同的展示弹窗
    public void showLimitDialog(int limitType, String limitTime, final CourseSection courseSection, final List<WareModel> wareModelList) {
        String strContent = "";
        if (limitType == 1) {
            strContent = activity.getResources().getString(R.string.limit_time_duration_dialog_title);
        } else {
            // limitTime needs at least one "##" separator. Example: "08:00##22:00" gives time[0]
            // "08:00" and time[1] "22:00". A string without "##" leaves a single element, and
            // time[1] then throws.
            String time[] = limitTime.split("##");
            strContent = String.format(activity.getResources().getString(R.string.limit_time_clock_dialog_title), time[0], time[1]);
        }
        MaterialDialog mTimeInfoDialog = new MaterialDialog.Builder(activity)
                .title(R.string.limit_dialog_title)
                .content(strContent)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(activity.getResources().getColor(R.color.main_theme_color))
                .neutralText(R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog, which) -> {
                    switch (which) {
                        case NEUTRAL:
                        case NEGATIVE:
                        case POSITIVE:
                            dialog.dismiss();
                            finishActivity(courseSection, wareModelList);
                    }
                })
                .build();
        if (!activity.isFinishing()) {
            mTimeInfoDialog.show();
        }

    }

    /**
     * Returns true exactly when it has told the callback that playback cannot continue. A null
     * section returns false without calling the callback, and mVodLimitCallback must be non-null
     * otherwise.
     */
    public boolean isNeedLimitDialog(CourseSection courseSection, final IVodLimitCallback mVodLimitCallback) {
        //当前播放视频信息
        if (courseSection == null) {
            return false;
        }
        KLog.e("limit duration: " + courseSection.getLimitDuration());
        //时间限制
        if (courseSection.getLimitDuration() == 0) {
            mVodLimitCallback.canNotContinue(1);
            return true;
        }
        // An empty start time means no window applies, so the section passes. Otherwise the
        // current moment is checked against the date and time bounds, and being outside them
        // reports code 2. getLimitStartTimeStr must not return null here.
        if (!courseSection.getLimitStartTimeStr().isEmpty() &&
                !VodLimitManager.isNowInLimitDuration(courseSection.getLimitStartDateStr(), courseSection.getLimitEndDateStr(),
                        courseSection.getLimitStartTimeStr(), courseSection.getLimitEndTimeStr())) {
            mVodLimitCallback.canNotContinue(2);
            return true;
        }
        return false;
    }
}
