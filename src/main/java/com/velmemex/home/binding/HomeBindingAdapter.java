package com.velmemex.home.binding;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * Binding adapters of the home page.
 */
public class HomeBindingAdapter {

    /**
     * Shows the images in the banner, each loaded by Glide.
     */
    @BindingAdapter("bannerImages")
    public static void setBannerImages(Banner banner, List<String> images) {
        if (images == null) {
            return;
        }
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        banner.setImages(images);
        banner.start();
    }
}
