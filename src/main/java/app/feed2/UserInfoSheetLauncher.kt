package app.feed2

/**
 * Opens the user info sheet for the member whose name or picture was tapped on a feed post.
 */
class UserInfoSheetLauncher(val fragment: FeaturedFragment) : (String) -> Unit {
    override fun invoke(userId: String) {
        fragment.activity?.supportFragmentManager?.let {
            val data = android.os.Bundle()
            data.putString("userId", userId)
            data.putString("source", "Feed")
            data.putString("clubType", fragment.userManager.clubType)
            val userInfoSheet = UserInfoBottomSheet()
            userInfoSheet.arguments = data
            userInfoSheet.show(it, "User Info Sheet")
        }
    }
}
