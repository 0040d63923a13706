// Stand-in for the data-binding runtime's adapters (androidx.databinding:databinding-adapters), which are not served.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** The android:text binding adapter. */
public class TextViewBindingAdapter {
    /** Sets the text unless it is already shown (so the cursor and spans are not reset). */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
