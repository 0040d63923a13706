/*
 * Shows the shared titled-page layout with the live list title; the router opens it under
 * /live/LiveList, and it holds no state.
 */
package com.velmemex.live.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.live.R;

/**
 * The list of live classes (a titled page in this version).
 */
@Route(path = "/live/LiveList")
public class LiveListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_titled_page);
        ((TextView) findViewById(R.id.page_title)).setText(R.string.home_live_list_title);
    }
}
