/*
 * Declares separate handlers for a click and a long click on a view.
 */
package app.dialog

import android.view.View

interface ViewClickCallback {
    fun onClick(view: View)
    fun onLongClick(view: View)
}
