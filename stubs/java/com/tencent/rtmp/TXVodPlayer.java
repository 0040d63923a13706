// Stand-in for the LiteAV SDK (com.tencent.rtmp), which is not served here.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;

/**
 * A video-on-demand player that keeps the play state without decoding: startPlay reads the
 * source's duration from its metadata (0 when unknown) and, on the main thread, reports
 * PLAY_EVT_VOD_PLAY_PREPARED and PLAY_EVT_PLAY_BEGIN. While playing the position advances with
 * the clock times the rate, PLAY_EVT_PLAY_PROGRESS is reported every half second, and
 * PLAY_EVT_PLAY_END comes when the position reaches a known duration. A source whose metadata
 * cannot be read gives PLAY_ERR_NET_DISCONNECT.
 */
public class TXVodPlayer {
    /** How often PLAY_EVT_PLAY_PROGRESS is reported. */
    private static final long PROGRESS_INTERVAL_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView playerView;
    private ITXVodPlayListener listener;

    private String url;
    private long durationMs;
    /** Position when the player last started or stopped moving. */
    private long positionMs;
    /** Clock time the position started moving from; -1 while not playing. */
    private long playingSince = -1;
    private float rate = 1f;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            long position = currentPositionMs();
            if (durationMs > 0 && position >= durationMs) {
                positionMs = durationMs;
                playingSince = -1;
                report(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
                report(TXLiveConstants.PLAY_EVT_PLAY_END);
                return;
            }
            report(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
            scheduleProgress();
        }
    };

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** 0 when the source is taken, -1 for an empty URL. */
    public int startPlay(String playUrl) {
        stopPlay(true);
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        url = playUrl;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (playUrl.startsWith("http://") || playUrl.startsWith("https://")) {
                retriever.setDataSource(playUrl, new HashMap<>());
            } else {
                retriever.setDataSource(playUrl.startsWith("file://") ? playUrl.substring(7) : playUrl);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            durationMs = duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            url = null;
            Bundle param = new Bundle();
            param.putString(TXLiveConstants.EVT_DESCRIPTION, String.valueOf(e.getMessage()));
            handler.post(() -> notifyListener(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, param));
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        handler.post(() -> {
            report(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
            resume();
        });
        return 0;
    }

    public void pause() {
        if (isPlaying()) {
            positionMs = currentPositionMs();
            playingSince = -1;
            handler.removeCallbacks(progressTask);
        }
    }

    /** Plays on from the position, unless playing, stopped or at the end. */
    public void resume() {
        if (url == null || isPlaying() || (durationMs > 0 && positionMs >= durationMs)) {
            return;
        }
        playingSince = SystemClock.uptimeMillis();
        report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        scheduleProgress();
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        url = null;
        durationMs = 0;
        positionMs = 0;
        playingSince = -1;
        return 0;
    }

    /** Moves to the time in seconds (kept within the duration when known). */
    public void seek(float seconds) {
        long target = Math.max(0, (long) (seconds * 1000));
        positionMs = durationMs > 0 ? Math.min(target, durationMs) : target;
        if (isPlaying()) {
            playingSince = SystemClock.uptimeMillis();
        }
    }

    public void setRate(float rate) {
        positionMs = currentPositionMs();
        if (isPlaying()) {
            playingSince = SystemClock.uptimeMillis();
        }
        this.rate = rate;
    }

    public boolean isPlaying() {
        return playingSince >= 0;
    }

    /** Position in seconds. */
    public float getCurrentPlaybackTime() {
        return currentPositionMs() / 1000f;
    }

    private long currentPositionMs() {
        long position = positionMs;
        if (isPlaying()) {
            position += (long) ((SystemClock.uptimeMillis() - playingSince) * rate);
        }
        return durationMs > 0 ? Math.min(position, durationMs) : position;
    }

    private void scheduleProgress() {
        handler.removeCallbacks(progressTask);
        long delay = PROGRESS_INTERVAL_MS;
        if (durationMs > 0) {
            long toEnd = (long) Math.ceil((durationMs - currentPositionMs()) / rate);
            delay = Math.max(0, Math.min(delay, toEnd));
        }
        handler.postDelayed(progressTask, delay);
    }

    private void report(int event) {
        long position = currentPositionMs();
        Bundle param = new Bundle();
        param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, (int) (position / 1000));
        param.putInt(TXLiveConstants.EVT_PLAY_DURATION, (int) (durationMs / 1000));
        param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) position);
        param.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) durationMs);
        notifyListener(event, param);
    }

    private void notifyListener(int event, Bundle param) {
        if (listener != null) {
            listener.onPlayEvent(this, event, param);
        }
    }
}
