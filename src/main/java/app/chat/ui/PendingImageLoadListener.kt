/*
 * ImageChatItemView.bindChatItem uses this listener for the item's remote url, after that method
 * has made the progress bar visible, and either outcome hides the bar. Both callbacks return
 * false, so Glide still puts the drawable or the failure result on the target as usual.
 */
package app.chat.ui

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Hides the upload progress once the image load succeeds or fails. */
class PendingImageLoadListener(private val owner: ImageChatItemView) :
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
