package app.chat.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * This override adds the loaded bitmap to the poll's voter bubbles.
 */
class ChatItemImageTarget(private val renderer: PollItemView) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        renderer.binding.bubbleLayout.addBubble(resource)
    }

    /**
     * Left empty, so a cleared load leaves the bubbles unchanged.
     */
    override fun onLoadCleared(errorDrawable: Drawable?) {
    }
}
