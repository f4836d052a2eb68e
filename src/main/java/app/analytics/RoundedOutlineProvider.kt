package app.analytics

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider(private val cornerRadius: Float) : ViewOutlineProvider() {
    /**
     * With cornerRadius 16 on a 200-wide view, the rect spans 0 to 216 horizontally.
     */
    override fun getOutline(view: View, outline: Outline) {
        // The outline reaches past the right edge, so only the left corners show as rounded
        outline.setRoundRect(0, 0, view.width + cornerRadius.toInt(), view.height, cornerRadius)
    }
}
