/*
 * Does the same for GIF loads in the photo viewer: the progress bar is hidden on both failure and
 * success.
 */
package app.listeners2

import android.view.View
import com.syvedex.groups.ui.PhotoViewerActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.resource.gif.GifDrawable

class PhotoViewerLoadListener(private val activity: PhotoViewerActivity) :
        RequestListener<GifDrawable> {

    override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable>,
            isFirstResource: Boolean
    ): Boolean {
        activity.binding.progressBar.visibility = View.GONE
        // Returning false lets Glide carry on with its normal error handling on the target.
        return false
    }

    override fun onResourceReady(
            resource: GifDrawable,
            model: Any,
            target: Target<GifDrawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
    ): Boolean {
        activity.binding.progressBar.visibility = View.GONE
        // Returning false leaves Glide to set the GIF on the target itself.
        return false
    }
}
