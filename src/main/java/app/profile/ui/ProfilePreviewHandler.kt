/*
 * Opens a profile preview. It hides the toolbar, calls saveAboutFields and logs the click. It then
 * sets the view model's currentProfileData to the fragment's profileData before pushing
 * ViewProfileFragment.
 */
package app.profile.ui

import app.analytics.invisible
import app.databinding2.ProfileEditBinding2
import com.syvedex.R

class ProfilePreviewHandler(
    private val binding: ProfileEditBinding2,
    private val fragment: ProfileDetailFragment,
) : () -> Unit {
    override fun invoke() {
        binding.toolbar.invisible()
        fragment.saveAboutFields()
        fragment.eventTracker.trackEventOptional("PROFILE PREVIEW CLICKED", source = "Profile Link Addition")
        fragment.profileViewModel.currentProfileData = fragment.profileData
        fragment.baseActivity.addFragment(
            R.id.fragment_container,
            ViewProfileFragment.newInstance("id", true, false, true),
            "View Profile Fragment"
        )
    }
}
