/*
 * Shows the shared titled-page layout with the my-points title. It is registered under an ARouter
 * path so other modules can open it by that path.
 */
package com.velmemex.user.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.user.R;

/**
 * My points (/user/MyPoints), opened from the user tab: a titled page.
 */
@Route(path = "/user/MyPoints")
public class MyPointsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_titled_page);
        ((TextView) findViewById(R.id.user_page_title)).setText(R.string.user_my_points);
    }
}
