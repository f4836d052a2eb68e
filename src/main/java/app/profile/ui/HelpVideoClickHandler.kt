/*
 * Opens a help video when a view is clicked. It pushes a VideoFragment into the activity's
 * fragment container, built from a fixed video address, localized title and description strings,
 * and fixed source labels. It then records a help-video analytics event with "Profile Link
 * Addition" as the source.
 */
package app.profile.ui

import android.view.View
import app.listeners.VideoFragment
import com.syvedex.R

class HelpVideoClickHandler(private val fragment: ProfileDetailFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.baseActivity.addFragment(
            R.id.fragment_container,
            VideoFragment.newInstance(
                "https://media-assets.example/Profile+Links_English.mp4",
                0L,
                fragment.getString(R.string.profile_help),
                fragment.getString(R.string.portfolio_help_link_title),
                fragment.getString(R.string.portfolio_help_link_description),
                "https://media-assets.example/Profile+Links_English.mp4",
                "613064936f81d134d4b117d6",
                "Profile Detail",
                "Portfolio Link"
            ),
            "Video View"
        )
        fragment.eventTracker.trackEventOptional(
            "HELP VIDEO CLICKED",
            source = "Profile Link Addition"
        )
    }
}
