// Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served here.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** A share thumbnail from a drawable resource. */
public class UMImage {
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final Context context;
    private final int resId;

    public UMImage(Context context, int resId) {
        this.context = context.getApplicationContext();
        this.resId = resId;
    }

}
