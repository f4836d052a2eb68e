// Small view helpers of the assignment screens, in the package their callers import.
package app.analytics

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import com.syvedex.uikit.utils.showMessageSnackbar

/** Shows [message] in a snackbar over the activity's content, or as a toast without an activity. */
fun Context.displaySnackbar(message: String) {
    val content = (this as? Activity)?.findViewById<View>(android.R.id.content)
    if (content != null) showMessageSnackbar(content, message) else Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** Scrolls smoothly to [y] over [duration] ms. */
fun NestedScrollView.scrollTo(y: Int, duration: Long) {
    ObjectAnimator.ofInt(this, "scrollY", y).setDuration(duration).start()
}

/** Shows a form page's root again when the page comes back or moves on. */
fun View.updateVisibility() {
    visibility = View.VISIBLE
}

/** Pads the view's bottom by the keyboard and system bars, so the form's buttons stay above them. */
fun View.applyWindowInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bottom = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.systemBars()).bottom
        view.updatePadding(bottom = bottom)
        insets
    }
}
