package app.dialog;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
                ImageView $this$loadUrl = (ImageView) target;
                String $url = (String) url;
                // A null placeholder falls back to R.drawable.place_holder.
                Integer $placeHolder = (Integer) extra;
                Intrinsics.checkNotNullParameter($this$loadUrl, "$this_loadUrl");
                Intrinsics.checkNotNullParameter($url, "$url");
                ((RequestBuilder) ((RequestBuilder) Glide.with($this$loadUrl)
                    .load($url)
                    .placeholder($placeHolder != null ? $placeHolder.intValue() : R.drawable.place_holder))
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into($this$loadUrl);
                return;
            }
            default: {
                MediaSourceEventListener.EventDispatcher contentInfo = (MediaSourceEventListener.EventDispatcher) target;
                MediaSourceEventListener linkLayout = (MediaSourceEventListener) url;
                MediaLoadData topPointer = (MediaLoadData) extra;
                linkLayout.onDownstreamFormatChanged(contentInfo.windowIndex, contentInfo.mediaPeriodId, topPointer);
                return;
            }
        }
    }
}
