// Stand-in for the LiteAV SDK (com.tencent.rtmp), which is not served here.
package com.tencent.rtmp;

import android.os.Bundle;

/** Receives a TXVodPlayer's events (TXLiveConstants.PLAY_EVT_* / PLAY_ERR_*). */
public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    /** Network statistics; the stand-in plays no stream, so it never reports any. */
    void onNetStatus(TXVodPlayer player, Bundle status);
}
