/*
 * One-shot layout listener that scrolls the scroll view to the fifth container's vertical
 * position.
 */
package app.observers

import android.view.ViewTreeObserver
import app.analytics.scrollTo
import app.databinding2.EventBus

class ScrollToViewOnLayoutListener(val binding: EventBus) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    binding.run {
      // It removes itself first so that later layouts don't scroll again.
      scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this@ScrollToViewOnLayoutListener)
      scrollView.scrollTo(fifthContainer.y.toInt(), 1000L)
    }
  }
}
