package com.velmemex.base.binding;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * Binding adapters of the base module.
 */
public class BindingAdapter {

    /**
     * "1" draws the text medium-bold (filled and stroked); any other value draws it plain.
     */
    @androidx.databinding.BindingAdapter("boldMediumStyle")
    public static void setBoldMediumStyle(TextView view, String style) {
        Paint paint = view.getPaint();
        if ("1".equals(style)) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(0.8f);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
        }
        view.invalidate();
    }
}
