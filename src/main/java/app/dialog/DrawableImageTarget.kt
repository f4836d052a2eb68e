/*
 * Glide target that sets a loaded drawable as the view's background. An animated GIF also gets a
 * loop count of 1000 and is started.
 */
package app.dialog

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.transition.Transition

class DrawableImageTarget(view: View) : ViewBackgroundTarget<Drawable>(view) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.background = resource
        if (resource is GifDrawable) {
            resource.setLoopCount(1000)
            resource.start()
        }
    }
}
