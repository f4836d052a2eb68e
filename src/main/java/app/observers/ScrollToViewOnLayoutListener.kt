package app.observers

import android.view.ViewTreeObserver
import app.analytics.scrollTo
import app.databinding2.ViewPagerScreenBinding

class ScrollToViewOnLayoutListener(val binding: ViewPagerScreenBinding) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    binding.run {
      // Removed first so the scroll happens once, on the first layout, when fifthContainer.y has
      // its laid-out value.
      nestedScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this@ScrollToViewOnLayoutListener)
      nestedScrollView.scrollTo(fifthContainer.y.toInt(), 1000L)
    }
  }
}
