/*
 * Opens a user info bottom sheet for the given string on the fragment's activity, and does nothing
 * while no activity is attached.
 */
package app.groups.showcase

import app.groups.ui2.UserInfoBottomSheet

class ShowUserInfoSheet(private val fragment: ShowcaseReviewFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.activity?.supportFragmentManager?.let { fragmentManager ->
            UserInfoBottomSheet.newInstance(
                it,
                "Showcase"
            ).show(fragmentManager, "User Info Sheet")
        }
    }
}
