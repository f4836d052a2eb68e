/*
 * Handles link list events on the profile detail screen by acting on the fragment it is given. It
 * logs analytics, reveals the submit button, opens LinkCreationFragment for editing and opens a
 * link. It also asks for confirmation before removing a link. On removal, the profileData links
 * list is edited in place and the fragment's adapter is then told to redraw.
 */
package app.profile.ui

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import app.analytics.show
import app.dialog.NegativeButtonListener
import app.dialog.PositiveButtonListener
import app.observers.DialogUtils
import app.profile.adapter.ProfileLinkListener
import app.social.connect.ProfileCompletion
import androidx.core.content.ContextCompat
import com.syvedex.R
import com.syvedex.profile.data.Link
import com.syvedex.profile.data.ProfileData

class LinkActionListener(
    private val profileFragment: ProfileDetailFragment,
    private val profileData: ProfileData
) : ProfileLinkListener {

    /**
     * Despite the name, nothing is removed here. It logs the link's publish state as "On" or "Off"
     * and then reveals the submit button.
     */
    override fun onLinkDeleted(link: Link) {
        profileFragment.eventTracker.trackEventOptional(
            "LINK PUBLISH STATUS UPDATED",
            "Profile",
            if (link.isPublished) "On" else "Off"
        )
        profileFragment.binding?.submitButton?.show()
    }

    override fun onLinkEdited(link: Link) {
        profileFragment.eventTracker.trackSimpleEvent("EDIT LINK CLICKED")
        profileFragment.baseActivity.addFragment(
            R.id.fragment_container,
            LinkCreationFragment().apply {
                // The link reaches the new fragment as a parcelable argument under the "link" key.
                arguments = Bundle().apply {
                    putParcelable("link", link)
                }
            },
            "Link Creation"
        )
    }

    override fun onLinkClicked(link: Link) {
        profileFragment.eventTracker.trackSimpleEvent("LINK ANALYTICS CLICKED")
    }

    /**
     * Builds and shows a delete confirmation dialog; the position argument is never read. The link
     * is only removed when the positive button is pressed.
     */
    override fun onLinkPositionChanged(link: Link, position: Int) {
        val message = profileFragment.requireContext()
        val title1 = profileFragment.getString(R.string.delete_link)
        val title2 = profileFragment.getString(R.string.delete_link_message)
        val title3 = profileFragment.getString(R.string.delete)
        val title4 = profileFragment.getString(R.string.cancel)
        val errorRed = ContextCompat.getColor(profileFragment.requireContext(), R.color.error_red)
        // On API 22 and later the dialog uses the device-default alert theme through a
        // ContextThemeWrapper; older versions use the plain context.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            AlertDialog.Builder(ContextThemeWrapper(message, android.R.style.Theme_DeviceDefault_Dialog_Alert))
        } else {
            AlertDialog.Builder(message)
        }
        builder.setTitle(title1)
        builder.setMessage(title2)
        builder.setPositiveButton(
            title3,
            PositiveButtonListener {
                // Removes the link from the profile data in place, redraws the whole list, reveals
                // the submit button and finally logs the delete.
                profileData.links.remove(link)
                profileFragment.linkAdapter?.notifyDataSetChanged()
                profileFragment.binding?.submitButton?.show()
                profileFragment.eventTracker.trackSimpleEvent("DELETE LINK CLICKED")
            }
        )
        builder.setNegativeButton(
            title4,
            NegativeButtonListener(CancelDialogCallback)
        )
        DialogUtils.showDialog(errorRed, builder.create())
    }

    override fun onLinkToggled(link: Link) {
        ProfileCompletion.openLink(profileFragment.context, link)
    }

    // Cancelling needs no extra work.
    object CancelDialogCallback : () -> Unit {
        override fun invoke() {
        }
    }
}
