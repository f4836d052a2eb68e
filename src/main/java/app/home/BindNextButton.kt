/*
 * Sets the passed listener on the next_button view found in the held view, replacing any earlier
 * listener.
 */
package app.home

import android.view.View
import com.syvedex.R.id as ViewIds

class BindNextButton(private val view: View) : (View.OnClickListener) -> Unit {
    override fun invoke(onAction: View.OnClickListener) {
        view.findViewById<View>(ViewIds.next_button).setOnClickListener(onAction)
    }
}
