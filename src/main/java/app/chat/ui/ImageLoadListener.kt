/*
 * ImageChatItemView.bindMessage passes this listener to loadWithListener, and both callbacks hide
 * the row's progress bar. Each returns false, which tells Glide the event was not consumed, so
 * Glide still applies the loaded drawable, or its usual failure handling, to the target.
 */
package app.chat.ui

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Hides the image loading progress once the image loads or fails. */
class ImageLoadListener(private val owner: ImageChatItemView) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        owner.binding.progressBar.visibility = View.GONE
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        owner.binding.progressBar.visibility = View.GONE
        return false
    }

}
