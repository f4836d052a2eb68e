/*
 * Base for Glide resources that hold one non-null drawable; subclasses supply class, size and
 * recycling, while this class handles retrieval and warm-up.
 */
package app.drawables;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * A resource that holds a drawable and hands out a new copy from its constant state when it
 * has one.
 */
public abstract class DrawableWrapper<T extends Drawable> implements Resource<T>, Initializable
{
    public final T drawable;

    public DrawableWrapper(T drawable) {
        this.drawable = Objects.requireNonNull(drawable, "Argument must not be null");
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // A new drawable per call gives each caller its own bounds and alpha over shared state;
        // without a constant state every caller gets this same instance.
        final Drawable.ConstantState constantState = drawable.getConstantState();

        if (constantState == null) {
            return drawable;
        } else {
            return (T) constantState.newDrawable();
        }
    }

    @Override
    public void initialize() {
        // Only bitmap and GIF drawables are prepared, and for a GIF only its first frame.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }

}
