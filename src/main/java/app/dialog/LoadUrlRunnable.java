package app.dialog;

import android.widget.ImageView;

import com.syvedex.R;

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
        // Id 0 expects an ImageView, a String and an Integer or null; other ids expect the we.t_2
        // types. A mismatch throws ClassCastException.
        switch (id) {
            case 0: {
                ImageView $this$loadUrl = (ImageView) target;
                String $url = (String) url;
                // A null placeholder falls back to R.drawable.place_holder.
                Integer $placeHolder = (Integer) extra;
                un.o_2.f($this$loadUrl, "$this_loadUrl");
                un.o_2.f($url, "$url");
                ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) com.bumptech.glide.c_2.j($this$loadUrl.getContext()).g($this$loadUrl)
                    .r($url)
                    .T($placeHolder != null ? $placeHolder.intValue() : R.drawable.place_holder))
                    .h(za.k_2.a))
                    .o0($this$loadUrl);
                return;
            }
            default: {
                we.t_2.a_2 contentInfo = (we.t_2.a_2) target;
                we.t_2 linkLayout = (we.t_2) url;
                we.m_2 topPointer = (we.m_2) extra;
                linkLayout.U(contentInfo.a, contentInfo.b, topPointer);
                return;
            }
        }
    }
}
