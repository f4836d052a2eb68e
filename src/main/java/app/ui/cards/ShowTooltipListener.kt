/*
 * Finishes the tooltip show animation by pinning actionView's scale at 1, then schedules
 * BenefitsCardView.hideTooltip on the main thread two seconds later.
 */
package app.ui.cards

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import app.databinding.SessionCardBinding

class ShowTooltipListener(
    val binding: SessionCardBinding,
    val cardView: BenefitsCardView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        binding.actionView.scaleX = 1f
        binding.actionView.scaleY = 1f

        // Use a Handler to hide the tooltip after 2 seconds
        val handler = Handler(Looper.getMainLooper())
        // Each finished show posts its own delayed call on a new Handler bound to the main looper.
        handler.postDelayed({ cardView.hideTooltip() }, 2000L)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
