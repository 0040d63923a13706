package com.velmemex.base.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A page title bar: its text centred and bold on a white bar.
 */
public class CustomTitleView extends AppCompatTextView {

    public CustomTitleView(Context context) {
        this(context, null);
    }

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(18);
        setTextColor(0xFF333333);
        setBackgroundColor(0xFFFFFFFF);
    }
}
