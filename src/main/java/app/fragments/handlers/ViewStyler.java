/*
 * Sets shape and radius on drawable but installs backgroundDrawable as the target's background, so
 * the styling shows only when both arguments are the same object.
 */
package app.fragments.handlers;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

public final class ViewStyler {

    public static void applyRoundedBackground(GradientDrawable drawable, int shape, float radius, LinearLayout target, GradientDrawable backgroundDrawable) {
        drawable.setShape(shape);
        drawable.setCornerRadius(radius);
        target.setBackground(backgroundDrawable);
    }
}
