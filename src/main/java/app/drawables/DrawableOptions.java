/*
 * Glide transition options for Drawable requests; createDefault returns an instance whose
 * transition is a cross-fade from a DrawableCrossFadeFactory built with the builder's default
 * settings.
 */
package app.drawables;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class DrawableOptions extends TransitionOptions<DrawableOptions, Drawable> {

    /** Returns {@link DrawableOptions} set up with a default-built factory. */
    public static DrawableOptions createDefault() {
        DrawableOptions options = new DrawableOptions();
        options.transition(new DrawableCrossFadeFactory.Builder().build());
        return options;
    }
}
