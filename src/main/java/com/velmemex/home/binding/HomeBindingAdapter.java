package com.velmemex.home.binding;

import androidx.databinding.BindingAdapter;

import com.youth.banner.Banner;

import java.util.List;

/**
 * Binding adapters of the home page.
 */
public class HomeBindingAdapter {

    /**
     * Shows the images (their URLs) in the banner, starting again at the first.
     */
    @BindingAdapter("bannerImages")
    public static void setBannerImages(Banner banner, List<String> images) {
        if (images == null) {
            return;
        }
        banner.setImages(images).start();
    }
}
