// Stand-in for Banner 1.x (com.youth.banner), which is not served here.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** The clicked page, counted from 0 in the order of setImages. */
    void OnBannerClick(int position);
}
