// Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served here.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** A share thumbnail from a drawable resource. */
public class UMImage {
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    public UMImage(Context context, int resId) {
    }
}
