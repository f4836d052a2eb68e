/*
 * Sets a TextView's text only when the new value really differs from what it already shows, so a
 * binding that pushes the same value again does not reset the view. Spanned values are compared
 * with equals so that a change in spans alone still counts, while plain text is compared character
 * by character through haveContentsChanged.
 */
package app.binding;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setTextIfChanged(TextView view, CharSequence text) {
        final CharSequence old = view.getText();
        // The same reference, or null against an already empty text, counts as no change and
        // returns at once.
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(old)) {
                return; // No change in the spans, so don't set anything.
            }
        } else if (!haveContentsChanged(text, old)) {
            return; // No content changes, so don't set anything.
        }
        view.setText(text);
    }

    private static final String TAG = "TextViewBindingAdapters";
    private static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
        if ((str1 == null) != (str2 == null)) {
            return true;
        } else if (str1 == null) {
            return false;
        }
        final int length = str1.length();
        // Different lengths end the check without looping, e.g. "ab" against "abc" is true.
        if (length != str2.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (str1.charAt(i) != str2.charAt(i)) {
                return true;
            }
        }
        return false;
    }
}
