/*
 * Reports a Glide bitmap load's outcome as a boolean: false on failure, true once the bitmap is
 * ready. A null callback turns both into no-ops. Each method returns false, so Glide still
 * delivers the result or error to the target as usual.
 */
package app.dialog

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener

class LoadResultListener(private val callback: ((Boolean) -> Unit)?): RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: com.bumptech.glide.request.target.Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        callback?.invoke(false)
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: com.bumptech.glide.request.target.Target<Bitmap>?,
        dataSource: com.bumptech.glide.load.DataSource,
        isFirstResource: Boolean
    ): Boolean {
        callback?.invoke(true)
        return false
    }

}
