/*
 * Concrete Glide resource for any Drawable, reporting its runtime class and an estimated byte
 * size.
 */
package app.drawables;

import android.graphics.drawable.Drawable;

public final class DrawableResourceWrapper extends DrawableWrapper<Drawable>
{
    public DrawableResourceWrapper(Drawable drawable) {
        super(drawable);
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // Four bytes per intrinsic pixel, with 1 as the floor: a 10x20 drawable gives 800.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
