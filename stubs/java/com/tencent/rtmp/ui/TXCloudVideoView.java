// Stand-in for LiteAV's TXCloudVideoView (com.tencent.rtmp.ui), which is not served here.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The surface a TXVodPlayer renders into (see TXVodPlayer.setPlayerView). */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
