// The form screen's progress helpers, in the package their caller imports.
package util

import android.view.View

/** Shows a progress view while something loads. */
fun showProgress(view: View) {
    view.visibility = View.VISIBLE
}

/** Hides a progress view once loading ends. */
fun hideProgress(view: View) {
    view.visibility = View.GONE
}
