/*
 * Turns a Glide bitmap load into a single nullable-Drawable callback. A ready bitmap is wrapped in
 * a BitmapDrawable built with the given Resources, and clearing the load reports null so the
 * receiver can drop the drawable it was showing.
 */
package app.dialog

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DrawableCallbackTarget (
    private val resources: Resources,
    private val callback: (Drawable?) -> Unit
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback(BitmapDrawable(resources, resource))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        callback(null)
    }
}
