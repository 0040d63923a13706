// Stand-in for the LiteAV SDK (com.tencent.rtmp), which is not served here.
package com.tencent.rtmp;

/** Player settings: how often PLAY_EVT_PLAY_PROGRESS is reported. */
public class TXVodPlayConfig {
    int progressInterval = 500;

    public void setProgressInterval(int intervalMs) {
        progressInterval = intervalMs;
    }
}
