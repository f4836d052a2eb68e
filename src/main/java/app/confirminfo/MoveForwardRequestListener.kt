/*
 * Glide listener for the loader GIF that turns playback into a single pass and hooks the end of
 * the animation to the fragment. If loading fails, no callback is registered, so
 * moveForwardCallBack never fires.
 */
package app.confirminfo

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class MoveForwardRequestListener(private val fragment: FormRatingLoaderFragment): RequestListener<GifDrawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide go on with its normal failure handling on the target.
        return false
    }

    override fun onResourceReady(
        resource: GifDrawable,
        model: Any,
        target: Target<GifDrawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        resource.apply {

            // One loop lets the animation reach its end, which the callback below needs.
            setLoopCount(1)
            registerAnimationCallback(MoveForwardTarget(fragment))

        }
        // False lets Glide still set the GIF on the target as usual.
        return false
    }
}
