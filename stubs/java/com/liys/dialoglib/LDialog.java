// Stand-in for LDialog (com.liys.dialoglib), which is not served here.
package com.liys.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * A dialog showing one layout. Sizes and the corner radius are in dp (a negative size is a
 * LayoutParams constant such as MATCH_PARENT). A cancel button dismisses the dialog; a click
 * listener set on views only reports the click.
 */
public class LDialog extends Dialog {
    private final View contentView;
    private int width = WindowManager.LayoutParams.WRAP_CONTENT;
    private int height = WindowManager.LayoutParams.WRAP_CONTENT;
    private int gravity = Gravity.CENTER;
    private float maskValue = 0.5f;
    private final GradientDrawable background = new GradientDrawable();
    private String animations;

    public interface DialogOnClickListener {
        void onClick(View view, LDialog lDialog);
    }

    public static LDialog newInstance(Context context, int layoutId) {
        return new LDialog(context, layoutId);
    }

    public LDialog(Context context, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(contentView);
        background.setColor(Color.WHITE);
    }

    private int dp(int value) {
        return value < 0 ? value : Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    public LDialog setWidth(int dp) {
        width = dp(dp);
        return this;
    }

    public LDialog setHeight(int dp) {
        height = dp(dp);
        return this;
    }

    public LDialog setBgRadius(int dp) {
        background.setCornerRadius(dp(dp));
        return this;
    }

    /** Dim of the screen behind the dialog, 0 to 1. */
    public LDialog setMaskValue(float value) {
        maskValue = value;
        return this;
    }

    public LDialog setOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public LDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** "scale": the content grows in when shown. */
    public LDialog setAnimations(String animations) {
        this.animations = animations;
        return this;
    }

    public LDialog setCancelBtn(int... viewIds) {
        for (int id : viewIds) {
            contentView.findViewById(id).setOnClickListener(v -> dismiss());
        }
        return this;
    }

    public LDialog setOnClickListener(DialogOnClickListener listener, int... viewIds) {
        for (int id : viewIds) {
            contentView.findViewById(id).setOnClickListener(v -> listener.onClick(v, this));
        }
        return this;
    }

    @Override
    public void show() {
        Window window = getWindow();
        window.setBackgroundDrawable(background);
        window.setLayout(width, height);
        window.setGravity(gravity);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(maskValue);
        super.show();
        if ("scale".equals(animations)) {
            Animation scale = new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setDuration(200);
            contentView.startAnimation(scale);
        }
    }
}
