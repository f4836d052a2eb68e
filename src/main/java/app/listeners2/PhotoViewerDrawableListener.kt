/*
 * Hides the photo viewer's progress bar once a Drawable load ends, whether it failed or succeeded.
 */
package app.listeners2

import android.graphics.drawable.Drawable
import android.view.View
import com.syvedex.groups.ui.PhotoViewerActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PhotoViewerDrawableListener(private val activity: PhotoViewerActivity) :
        RequestListener<Drawable> {

    override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
    ): Boolean {
        activity.binding.progressBar.visibility = View.GONE
        // Returning false leaves the failure to Glide, which then applies its own error handling
        // to the target.
        return false
    }

    override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
    ): Boolean {
        activity.binding.progressBar.visibility = View.GONE
        // Returning false lets Glide put the drawable into the target as usual.
        return false
    }
}
