package app.dialog

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget

abstract class ViewBackgroundTarget<Z> (
    view: View
) : CustomViewTarget<View, Z>(view) {

    // Shows the drawable as the view's background.
    override fun onResourceCleared(drawable: Drawable?) {
        view.background = drawable
    }

    /**
     * A failed load leaves the view's background unchanged.
     */
    override fun onLoadFailed(drawable: Drawable?) {}
}
