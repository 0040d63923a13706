package com.velmemex.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velmemex.main.R;

/**
 * The guide shown once, at the first start; it leads to the main screen.
 */
public class GuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.btn_guide_start).setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
