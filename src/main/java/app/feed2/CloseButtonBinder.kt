package app.feed2

import android.view.View
import com.syvedex.R

/**
 * Puts the spotlight's close action on the close button of both steps' overlays.
 */
class CloseButtonBinder(private val firstOverlay: View, private val secondOverlay: View) :
    (View.OnClickListener) -> Unit {
    override fun invoke(onAction: View.OnClickListener) {
        firstOverlay.findViewById<View>(R.id.close_button).setOnClickListener(onAction)
        secondOverlay.findViewById<View>(R.id.close_button).setOnClickListener(onAction)
    }
}
