/*
 * Retries a failed Glide load with the ImageView's original, unrewritten URL by posting a
 * LoadUrlRunnable to the main looper. Successful loads pass through untouched. loadImageInternal
 * builds it with the rewritten URL as fallbackUrl, which here only appears in the log.
 */
package app.dialog

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Listener for Glide operations.
 */
class FailureFallbackListener(
    private val fallbackUrl: String?,
    private val originalUrl: String,
    private val imageView: ImageView,
    private val argument: Int?
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        val mainHandler = Handler(Looper.getMainLooper())
        Log.d("image>>", "Failure $fallbackUrl")
        Log.d("image>>", "Failure Original $originalUrl")
        // Posting queues the retry on the main thread instead of starting it inside Glide's
        // failure callback.
        mainHandler.post(LoadUrlRunnable(imageView, originalUrl, argument, 0))
        // Returning false lets Glide still run the target's normal failure handling.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
