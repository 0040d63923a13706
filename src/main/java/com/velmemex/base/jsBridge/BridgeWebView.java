package com.velmemex.base.jsBridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView the app's H5 pages and HTML descriptions are shown in.
 */
public class BridgeWebView extends WebView {

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
