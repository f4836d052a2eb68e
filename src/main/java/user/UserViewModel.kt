package user

import androidx.lifecycle.ViewModel
import app.analytics.PrefsStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Whether the member's own profile is open to them (HomeFragment2's footer): the remote config's
 * "profile_gated" flag makes the profile a members' feature; a member without a stored membership
 * is gated.
 */
class UserViewModel(private val prefs: PrefsStore) : ViewModel() {

    fun isProfileGated(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("profile_gated")

    fun isGatedUser(): Boolean = prefs.getMemberDataObj()?.data == null

    fun getUserProfile(): UserProfile =
        UserProfile(prefs.getMemberDataObj()?.data?.let { UserProfile.Membership(it.type) })
}
