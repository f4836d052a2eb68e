package app.drawables;

import android.graphics.drawable.Drawable;

import java.io.IOException;

import xa.i_2;

import za.v_2;

public class DrawableDecoder implements i_2 {

    @Override
    public v_2 a(Object source, int width, int height, xa.g_2 option) throws IOException {
        Drawable drawable = (Drawable) source;
        // A null source yields null rather than a wrapper, since the wrapper rejects null.
        if (drawable ==null)
            return null;

        return new DrawableResourceWrapper(drawable);
    }

    @Override
    public boolean b(Object source, xa.g_2 options) throws IOException {
        Drawable drawable = (Drawable) source;
        // Every source is accepted, and the options are not consulted.
        return true;
    }
}
