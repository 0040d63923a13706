// Stand-in for the data-binding runtime's adapters (androidx.databinding:databinding-adapters), which are not served.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** The android:background binding adapter. */
public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
