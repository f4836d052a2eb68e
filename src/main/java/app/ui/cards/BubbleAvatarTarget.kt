package app.ui.cards

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import rb.c_2
import sb.d_2

class BubbleAvatarTarget(
    val bubbleView: BubbleView
) : c_2<Bitmap>() {
    override fun h(errorDrawable: Drawable?) {
        // NO-OP
    }

    override fun d(
        resource: Bitmap,
        transition: d_2<in Bitmap>?
    ) {
        val res: Resources = bubbleView.context.resources
        // Building the drawable with the view's resources gives it that context's screen density.
        val drawable = BitmapDrawable(res, resource)

        bubbleView.binding.membersLinearContainer.b(drawable)
    }
}
