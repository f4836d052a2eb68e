package app.dialog

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class ImageRetryTarget (
    private val url: String?,
    private val view: ImageView
) : Animatable2Compat.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable) {
        // Once the animation has finished, the stored image URL is loaded instead.
        if (!url.isNullOrEmpty()) {
            view.loadUrl(url)
        }
    }
}
