package app.chat.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * This override puts the loaded bitmap into messageText.
 */
class ChatItemImageTarget(private val renderer: ChatMessageView) : rb.c_2<Bitmap>() {
    override fun d(resource: Bitmap, transition: sb.d_2<in Bitmap>?) {
        renderer.binding.messageText.setBitmap(resource)
    }

    /**
     * Left empty, so a failed load leaves messageText unchanged.
     */
    override fun h(errorDrawable: Drawable?) {
    }
}
