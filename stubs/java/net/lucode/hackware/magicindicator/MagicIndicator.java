// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which is not served here.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The indicator's container; the course player layout holds one, nothing drives it. */
public class MagicIndicator extends FrameLayout {
    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
