package app.groups.ui2

/**
 * Opens the user info sheet for the given id from the showcase screen.
 */
internal class UserInfoSheetHandler(
    private val showcaseFragment: ShowcaseFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Uses the activity's fragment manager. If the fragment is detached and activity is null,
        // nothing is shown.
        val fragmentManager = showcaseFragment.activity?.supportFragmentManager
        fragmentManager?.let { manager ->
            UserInfoBottomSheet.newInstance(it, "Showcase").show(
                manager,
                "User Info Sheet",
            )
        }
    }
}
