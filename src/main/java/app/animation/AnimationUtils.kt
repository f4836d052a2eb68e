package app.animation

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/** Small view animations of the onboarding screens. */
object AnimationUtils {

    /** Grows the view a little and back, over and over, to draw the eye to it. */
    @JvmStatic
    fun pulse(view: View) {
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f)
        ).apply {
            duration = 600L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
    }
}

/** Fades the view in from transparent over [duration] ms. */
fun View.fade(duration: Long) {
    alpha = 0f
    animate().alpha(1f).setDuration(duration).start()
}

/** Shows the view by scaling it up from nothing. */
fun View.popIn() {
    scaleX = 0f
    scaleY = 0f
    visibility = View.VISIBLE
    animate().scaleX(1f).scaleY(1f).setDuration(300L).start()
}
