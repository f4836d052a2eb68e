/*
 * Hides the keyboard when the fragment has a root view, logs the account tap and shows the account
 * sheet; the second event is logged only if the fragment has an activity.
 */
package app.home

import app.profile.ui.AccountFragment
import app.analytics.ViewUtils

class ShowAccountSheetAction(private val fragment: HomeFragment2) : () -> Unit {
    override fun invoke() {

        fragment.binding?.root?.let { root ->
            ViewUtils.hideKeyboard(root)
        }
        fragment.eventTracker.trackSimpleEvent("tapped on account section")
        fragment.activity?.supportFragmentManager?.run {
            AccountFragment().show(
                this,
                "Account Sheet"
            )

            fragment.eventTracker.trackEventOptional(eventName = "tapped on portfolio", source = "Home Screen")
        }

    }
}
