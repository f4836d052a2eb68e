package app.dialog

import android.graphics.drawable.Drawable
import android.view.View

abstract class ViewBackgroundTarget<Z> (
    view: View
) : rb.d_2<View, Z>(view) {

    // Shows the drawable as the view's background.
    override fun i(drawable: Drawable?) {
        a?.background = drawable
    }

    /**
     * e() leaves the view's background unchanged.
     */
    override fun e(drawable: Drawable?) {}
}
