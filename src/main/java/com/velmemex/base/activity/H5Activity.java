/*
 * Inflates activity_home_h5, writes pageTitle() into page_title, then loads the H5Url extra into
 * the BridgeWebView. Subclasses change only the title, by overriding pageTitle.
 */
package com.velmemex.base.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.R;
import com.velmemex.base.jsBridge.BridgeWebView;

/**
 * An H5 page: loads the H5Url extra under a title.
 */
@Route(path = "/base/H5")
public class H5Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run first, or both findViewById calls return null and the next line
        // throws.
        setContentView(R.layout.activity_home_h5);
        ((TextView) findViewById(R.id.page_title)).setText(pageTitle());
        BridgeWebView webView = findViewById(R.id.web_view);
        webView.loadUrl(getIntent().getStringExtra("H5Url"));
    }

    /**
     * Called once, from onCreate; the base version returns the home_h5_title string.
     */
    protected CharSequence pageTitle() {
        return getString(R.string.home_h5_title);
    }
}
