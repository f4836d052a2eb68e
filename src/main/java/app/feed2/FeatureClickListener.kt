/*
 * Routes a click to one of twelve screen actions, chosen by the integer `kind` given at
 * construction, on a `target` whose type depends on that `kind`. Each branch casts `target` to the
 * one type it expects, so a mismatched pair fails with a ClassCastException on click. Most
 * branches forward to a single method on the target. The longer ones record an analytics event,
 * open a share sheet or show a confirmation dialog. A `kind` outside 0..11 matches no branch, and
 * the click does nothing.
 */
package app.feed2

import android.app.Activity
import android.content.Context
import android.view.View
import com.syvedex.R
import com.syvedex.groups.ui.GroupDetailActivity
import com.syvedex.onboard.ui.activity.OnBoardingStoryActivity
import com.syvedex.uikit.activity.FullScreenVideoActivity
import app.analytics.ViewUtils
import app.dialog.PopupDialogs
import app.groupchat.ForwardingAction
import app.groupchat.ForwardingActionAlt
import app.groupchat.NoOpAction
import app.groups.ui2.CreatePollFragment
import app.groups.ui2.ExamMcqFragment
import app.groups.ui2.ExamSubmitAction
import app.groups.ui2.NoOpActionC
import app.onboard.fragments.InstaFlowFragment
import app.onboard.fragments.UnlockPortfolioFragment
import app.profile.ui.InstaPickerFragment
import app.profile.ui.PersonalInfoFragment
import app.profile.ui.ViewProfileFragment
import app.social.connect.InstagramAuth

class FeatureClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Sharing needs a non-null `shareMessage`. The event is tracked before the context
                // check, so a detached fragment still logs the click but opens no share sheet. A
                // null post id is logged as an empty string.
                val fragment = target as ShowcaseSingleFragment
                val link = fragment.post.shareMessage
                if (link != null) {
                    val map = HashMap<String, String>()
                    map["postId"] = fragment.post._id ?: ""
                    map["source"] = "featured showcase"
                    fragment.eventTracker.trackEvent("clicked on share showcase", map)
                    fragment.context?.let {
                        ViewUtils.shareText(it, link, "Share Via")
                    }
                }
            }
            1 -> {
                // `target` must be a zero-argument function here. The unchecked cast only fails
                // when it is invoked.
                val clickFunction = target as () -> Unit
                clickFunction.invoke()
            }
            2 -> (target as GroupDetailActivity).confirmExit()
            3 -> {
                val fragment = target as ExamMcqFragment
                // The current answer is recorded before the dialog opens, so it is saved even if
                // the user then cancels.
                fragment.examViewModel.answerQuestion()
                val context = fragment.requireContext()
                val submitAction = ExamSubmitAction(fragment)
                val negativeCallback = NoOpActionC
                // The submit button gets `ExamSubmitAction` for this fragment wrapped in
                // `ForwardingAction`, and the cancel button gets `NoOpActionC` wrapped in
                // `ForwardingActionAlt`.
                PopupDialogs.showChatRoomDialog(
                    context,
                    "You will not be able to edit your response once you have submitted. \n\nAre you sure you want to submit your exam?",
                    context.getString(R.string.submit_exam),
                    true,
                    context.getString(R.string.submit),
                    ForwardingAction(submitAction),
                    context.getString(R.string.cancel),
                    ForwardingActionAlt(negativeCallback),
                    NoOpAction,
                    true
                )
            }
            4 -> (target as CreatePollFragment).onAddOptionClick(view)
            5 -> (target as OnBoardingStoryActivity).onBackClick(view)
            6 -> {
                ((target as UnlockPortfolioFragment).parentFragment as InstaFlowFragment).onAddProfilePhotoClicked()
            }
            7 -> {
                val fragment = target as InstaPickerFragment
                // The connect flow starts before the event is tracked, under the source "picker".
                InstagramAuth.connect(fragment)
                val map = HashMap<String, String>()
                map["source"] = "picker"
                fragment.eventTracker.trackEvent("CONNECTINSTAGRAM CLICKED", map)
            }
            8 -> (target as PersonalInfoFragment).onDeliveryAddressClick()
            9 -> (target as ViewProfileFragment).openWorkshops(view)
            10 -> (target as FullScreenVideoActivity).onBackPressed()
            11 -> {
                // Only an Activity context can go back. Any other Context is cast and then
                // ignored.
                val context = target as Context
                if (context is Activity) {
                    context.onBackPressed()
                }
            }
        }
    }
}
