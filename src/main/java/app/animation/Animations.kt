// View animations of the form's success screen, in the package their callers import.
package app.animation

import android.view.View

/** Shows the view and fades it in from transparent over [duration] ms. */
fun View.fadeIn(duration: Long = 300L) {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).start()
}

/** Fades the view out over [duration] ms, then takes it out of the layout. */
fun View.fadeOut(duration: Long = 300L) {
    animate().alpha(0f).setDuration(duration).withEndAction { visibility = View.GONE }.start()
}

/** Slides the view up into place while it fades in. */
fun View.showStaggerAnim() {
    alpha = 0f
    translationY = 24f * resources.displayMetrics.density
    visibility = View.VISIBLE
    animate().alpha(1f).translationY(0f).setDuration(400L).start()
}
