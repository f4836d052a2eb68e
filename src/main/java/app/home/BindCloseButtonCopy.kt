/*
 * Sets the passed listener on the close_button view found in the held view, replacing any earlier
 * listener.
 */
package app.home

import android.view.View
import com.syvedex.R.id as ViewIds

class BindCloseButtonCopy(private val view: View) : (View.OnClickListener) -> Unit {
    override fun invoke(onAction: View.OnClickListener) {
        view.findViewById<View>(ViewIds.close_button).setOnClickListener(onAction)
    }
}
