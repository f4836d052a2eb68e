/*
 * Dispatches one click to one of several unrelated actions by an integer tag, so a single listener
 * class serves a view holder, fragments, a poll voter and a Spotlight tour. Each case casts holder
 * and uses only that object and the clicked view.
 */
package app.viewholder

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.groups.ui2.CreatePollFragment
import app.groups.ui2.CreateWidgetFragment
import app.groups.ui2.UserInfoBottomSheet
import app.onboard.fragments.InstaFlowFragment
import app.onboard.fragments.InstaVerifiedFragment
import app.profile.ui.ProfileDetailFragment
import com.takusemba.spotlight.Spotlight
import com.syvedex.R
import com.syvedex.groups.data.GroupChatResponse

/**
 * The tag decides which type holder is cast to: 0 MemberViewHolder, 1 CreateWidgetFragment, 2
 * Voter, 3 InstaVerifiedFragment, 4 ProfileDetailFragment, any other value Spotlight. A
 * mismatched holder throws ClassCastException.
 */
class SwitchClickListener(
    val holder: Any,
    val tag: Int
) : View.OnClickListener {
    override fun onClick(view : View?) {
        when(tag){
            0 ->{
                // This case needs a non-null view, since the snackbar is anchored to it.
                MemberViewHolder.showResubmissionHint(holder as MemberViewHolder, view!!)
            }
            1 ->{
                (holder as CreateWidgetFragment).apply {
                    eventTracker.trackEvent(
                        "CLICKED ON SELECT WIDGET",
                        type = "Poll"
                    )

                    // Logs the widget selection before adding CreatePollFragment to
                    // container_group through the fragment's baseActivity.
                    baseActivity.addFragment(R.id.container_group, CreatePollFragment(), "Showcase Create Fragment")
                }
            }
            2 ->{
                (holder as GroupChatResponse.PollData.Voter).apply {
                    val context = view?.context
                    // A null context makes this cast yield null, and then no sheet opens; a null
                    // voter userId becomes an empty id.
                    val scope = context as FragmentActivity?
                    val fragmentManager = scope?.supportFragmentManager
                    fragmentManager?.let {
                        UserInfoBottomSheet.newInstance(userId ?:"", "Poll Result")
                            .show(fragmentManager, "User Info Sheet")
                    }
                }
            }
            3 ->{
                (holder as InstaVerifiedFragment).apply {
                    // The fragment must be hosted inside an InstaFlowFragment, which handles the
                    // add-photo action.
                    val instaFlowFragment = parentFragment as InstaFlowFragment
                    instaFlowFragment.onAddProfilePhotoClicked()
                }
            }
            4 ->{
                (holder as ProfileDetailFragment).apply {
                    // Delegates to the fragment's companion handler with the clicked view, which
                    // must be non-null.
                    ProfileDetailFragment.onCoverPhotoClick(this, view!!)
                }
            }
            else ->{
                (holder as Spotlight).apply {
                    finish()
                }
            }
        }
    }
}
