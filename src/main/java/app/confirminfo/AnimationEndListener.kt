/*
 * Hides the shared animation view once its animation finishes. Start, cancel and repeat events do
 * nothing, so a cancelled animation leaves the view shown.
 */
package app.confirminfo

import android.animation.Animator
import app.analytics.hide
import app.databinding2.EmptyStateBinding2

class AnimationEndListener(private val binding: EmptyStateBinding2) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.animationView.hide()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
