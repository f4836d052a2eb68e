/*
 * Queues a GradientTextRunnable on the TextView, passing null positions so the colours are spaced
 * evenly.
 */
package app.dialog;

import android.widget.TextView;

public class GradientApplier {

    public static void applyGradient(TextView textView, float angle, int[] colors) {
        textView.post(new GradientTextRunnable(textView, angle, colors, null));
    }
}
