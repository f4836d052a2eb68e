/*
 * Hides the binding's second tab container when the attached animation ends; the other animator
 * callbacks keep the adapter's empty behaviour.
 */
package app.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import app.analytics.ViewUtils
import app.databinding2.MainNavigationBinding

class NetworkContainerAnimatorListener(private val binding: MainNavigationBinding) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        ViewUtils.hide(binding.secondTabContainer)
    }
}
