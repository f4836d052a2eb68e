/*
 * Glide decoder that passes an already-loaded Drawable through unchanged, wrapped as a resource;
 * the requested width, height and options are ignored.
 */
package app.drawables;

import android.graphics.drawable.Drawable;

import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

    @Override
    public Resource<Drawable> decode(Drawable source, int width, int height, Options option) throws IOException {
        // A null source yields no resource, because the wrapper's constructor rejects null with a
        // NullPointerException.
        if (source ==null)
            return null;

        return new DrawableResourceWrapper(source);
    }

    @Override
    public boolean handles(Drawable source, Options options) throws IOException {
        return true;
    }
}
