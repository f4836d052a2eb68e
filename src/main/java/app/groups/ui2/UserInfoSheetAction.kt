/*
 * Opens UserInfoBottomSheet for the given user id, with "Showcase" as its second argument, on the
 * hosting activity's fragment manager; a fragment with no activity shows nothing.
 */
package app.groups.ui2

internal class UserInfoSheetAction(
    private val fragment: ShowcaseCommentFragment
) : Function1<String, Unit> {

    override operator fun invoke(userId: String): Unit {
        val activity = fragment.activity
        if (activity != null) {
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager != null) {
                val bottomSheet = UserInfoBottomSheet.newInstance(userId, "Showcase")
                bottomSheet.show(fragmentManager, "User Info Sheet")
            }
        }
    }
}
