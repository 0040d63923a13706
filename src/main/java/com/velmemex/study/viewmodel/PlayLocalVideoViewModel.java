/*
 * Backs the local video player. Two commands forward back and share taps to a listener set by the
 * screen, and two observable flags drive button visibility. Enter, exit and online reports read
 * the section, class and course ids and the progress from the public fields at the moment of the
 * call, so the screen must fill those fields first. Each response or error is only logged.
 */
package com.velmemex.study.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.request.SubmitSectionRequest;
import com.velmemex.course.request.SubmitVodOnlineCheckRequest;
import com.velmemex.course.service.CourseService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 本地视频播放: the buttons of the player and the enter/exit/online reports of the section.
 */
public class PlayLocalVideoViewModel extends BaseViewModel {
    /**
     * Sent as the request type so an enter report can be told from an exit report.
     */
    private static final int TYPE_ENTER = 1;
    private static final int TYPE_EXIT = 2;

    // 是否显示分享按钮
    public ObservableBoolean isShowShare = new ObservableBoolean(false);
    // 是否显示学年
    public ObservableBoolean isShowYear = new ObservableBoolean(false);

    public int mSectionId;
    public int mClassId;
    public int mCourseId;
    // 播放进度(秒)
    public int mProgress;
    // 是否播放完成
    public boolean mIsFinished;
    // 账号已失效: 不再上报进入和退出
    public boolean accountInvalidation;

    /**
     * Set by the screen; while it is null, both commands do nothing.
     */
    private PlayActionListener mActionListener;

    public PlayLocalVideoViewModel(@NonNull Application application, Context context) {
        super(application);
    }

    public void setActionListener(PlayActionListener actionListener) {
        mActionListener = actionListener;
    }

    // 返回
    public BindingCommand FinishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mActionListener != null) {
                mActionListener.finishPlay();
            }
        }
    });

    // 分享
    public BindingCommand ShareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mActionListener != null) {
                mActionListener.share();
            }
        }
    });

    // 进入小节
    public void enterVideoRequest() {
        submitSection(TYPE_ENTER);
    }

    // 退出小节, 带上当前进度
    public void exitVideoRequest() {
        submitSection(TYPE_EXIT);
    }

    /**
     * Enter and exit differ only in type. Progress and finished state go with both, so an enter
     * report carries whatever values the fields hold at that moment.
     */
    private void submitSection(int type) {
        SubmitSectionRequest request = new SubmitSectionRequest();
        // The token and training id are fetched from UserInfoUtils for each request and are not
        // cached in the model.
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        request.setSectionId(mSectionId);
        request.setClassId(mClassId);
        request.setCourseId(mCourseId);
        request.setType(type);
        request.setProgress(mProgress);
        request.setFinished(mIsFinished);
        // The result code or error is logged, and nothing is retried or returned to the caller.
        RetrofitClient.getInstance().create(CourseService.class).SubmitSection(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> KLog.e("SubmitSection " + type + ": " + response.getResultCode()),
                        throwable -> KLog.e("SubmitSection failed: " + throwable));
    }

    // 在线心跳, 带上当前进度
    public void onlineVideoRequest() {
        // Sends the same ids and progress as the section report, but with no type and no finished
        // flag.
        SubmitVodOnlineCheckRequest request = new SubmitVodOnlineCheckRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        request.setSectionId(mSectionId);
        request.setClassId(mClassId);
        request.setCourseId(mCourseId);
        request.setProgress(mProgress);
        RetrofitClient.getInstance().create(CourseService.class).SubmitVodOnlineCheck(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> KLog.e("SubmitVodOnlineCheck: " + response.getResultCode()),
                        throwable -> KLog.e("SubmitVodOnlineCheck failed: " + throwable));
    }

    /**
     * Of these callbacks, only share and finishPlay are invoked in this class.
     */
    public interface PlayActionListener {
        void changeSpeed();

        void playPause();

        void showBar();

        void share();

        void finishPlay();
    }
}
