package app.drawables;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.k_2;

public final class DrawableOptions extends k_2<DrawableOptions, Drawable> {

    /** Returns {@link DrawableOptions} set up with a default-built factory. */
    public static DrawableOptions createDefault() {
        // A new, fully configured instance is built on every call, so callers can change it
        // without affecting others.
        DrawableOptions options = new DrawableOptions();
        options.d(new sb.a_2.a_3().a());
        return options;
    }
}
