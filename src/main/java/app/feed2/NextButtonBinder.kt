package app.feed2

import android.view.View
import com.syvedex.R
import kotlin.jvm.internal.Ref

/**
 * Puts the spotlight's next action on the next button of both steps' overlays; each tap counts
 * one more step reached.
 */
class NextButtonBinder(
    private val clickCount: Ref.IntRef,
    private val firstOverlay: View,
    private val secondOverlay: View
) : (View.OnClickListener) -> Unit {
    override fun invoke(onAction: View.OnClickListener) {
        val listener = View.OnClickListener {
            clickCount.element += 1
            onAction.onClick(it)
        }
        firstOverlay.findViewById<View>(R.id.next_button).setOnClickListener(listener)
        secondOverlay.findViewById<View>(R.id.next_button).setOnClickListener(listener)
    }
}
