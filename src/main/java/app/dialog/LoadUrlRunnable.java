/*
 * Runnable that does one of two jobs, chosen by id. It either loads an image URL into an ImageView
 * with Glide, or tells a MediaSourceEventListener that the downstream format changed.
 */
package app.dialog;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.syvedex.R;
import kotlin.jvm.internal.Intrinsics;

public final class LoadUrlRunnable implements Runnable {
    public final int id;
    public final Object target;
    public final Object url;
    public final Object extra;

    public LoadUrlRunnable(Object target, Object url, Object extra, int id) {
        this.id = id;
        this.target = target;
        this.url = url;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Id 0 expects an ImageView, a String and an Integer or null; other ids expect the
        // MediaSourceEventListener types. A mismatch throws ClassCastException.
        switch (id) {
            case 0: {
                ImageView imageView = (ImageView) target;
                String imageUrl = (String) url;
                Integer placeHolder = (Integer) extra;
                // A null URL throws here, before Glide is called.
                Intrinsics.checkNotNullParameter(imageUrl, "$url");
                Glide.with(imageView)
                    .load(imageUrl)
                    .placeholder(placeHolder != null ? placeHolder.intValue() : R.drawable.place_holder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
                return;
            }
            default: {
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) target;
                MediaSourceEventListener listener = (MediaSourceEventListener) url;
                MediaLoadData mediaLoadData = (MediaLoadData) extra;
                // Forwards the dispatcher's window index and media period id together with the
                // load data.
                listener.onDownstreamFormatChanged(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, mediaLoadData);
                return;
            }
        }
    }
}
