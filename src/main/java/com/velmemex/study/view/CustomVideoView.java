/*
 * Wraps VideoView so that every start or pause call, from the media controller or from code, is
 * reported to an optional listener after the base call has run.
 */
package com.velmemex.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 本地视频播放控件: a VideoView that tells its PlayPauseListener when playback is started or
 * paused (by the MediaController's button or by code).
 */
public class CustomVideoView extends VideoView {

    private PlayPauseListener mListener;

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds one listener at a time; passing null stops the reports.
     */
    public void setPlayPauseListener(PlayPauseListener listener) {
        mListener = listener;
    }

    @Override
    public void start() {
        super.start();
        // Without a listener the view behaves as a plain VideoView.
        if (mListener != null) {
            mListener.onPlay();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (mListener != null) {
            mListener.onPause();
        }
    }

    public interface PlayPauseListener {
        void onPlay();

        void onPause();
    }
}
