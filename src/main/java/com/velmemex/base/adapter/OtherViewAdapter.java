package com.velmemex.base.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Binding adapters of views that need more than the stock ones.
 */
public class OtherViewAdapter {

    /**
     * Shows the image at url blurred (the background behind audio mode); without a url the
     * placeholder (0: none) is shown.
     */
    @BindingAdapter(value = {"gaosiUrl", "placeholderRes"}, requireAll = false)
    public static void setGaosiUrl(ImageView imageView, String url, int placeholderRes) {
        if (TextUtils.isEmpty(url)) {
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            }
            return;
        }
        Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).transform(new Blur()).into(imageView);
    }

    /**
     * Blurs by drawing the image at an eighth of its size and stretching it back.
     */
    private static class Blur extends BitmapTransformation {
        private static final byte[] ID = "com.velmemex.base.adapter.OtherViewAdapter.Blur".getBytes(StandardCharsets.UTF_8);

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, outWidth / 8), Math.max(1, outHeight / 8), true);
            return Bitmap.createScaledBitmap(small, outWidth, outHeight, true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Blur;
        }

        @Override
        public int hashCode() {
            return Blur.class.getName().hashCode();
        }
    }
}
