/*
 * Receives a bitmap loaded by Glide and appends it as one more avatar bubble to the owning
 * BubbleView's member container; clearing the load removes nothing.
 */
package app.ui.cards

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BubbleAvatarTarget(
    val bubbleView: BubbleView
) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(errorDrawable: Drawable?) {
        // NO-OP
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        val res: Resources = bubbleView.context.resources
        // Building the drawable with the view's resources lets it scale to the screen density.
        val drawable = BitmapDrawable(res, resource)

        bubbleView.binding.membersLinearContainer.addBubble(drawable)
    }
}
