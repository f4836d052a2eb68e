package animation

import android.view.View

/** Slides the view up into place while fading it in, over [duration] ms. */
fun View.animateIn(duration: Long) = animateInDelayed(duration, 0L)

/** As [animateIn], starting after [delay] ms. */
fun View.animateInDelayed(duration: Long, delay: Long) {
    alpha = 0f
    translationY = height.takeIf { it > 0 }?.div(2f) ?: 40f
    animate().alpha(1f).translationY(0f).setStartDelay(delay).setDuration(duration).start()
}
