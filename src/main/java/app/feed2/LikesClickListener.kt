/*
 * Dispatches clicks by the integer `kind`, casting `target` to the type each branch expects and
 * calling into it. Branches 0 and 1 combine an analytics event with showing a likes bottom sheet
 * or pushing an exam review fragment, and branch 4 ends the onboarding flow on the parent
 * fragment. Unlike `FeatureClickListener`, unmatched values (including negatives) fall to `else`,
 * which requires `target` to be a Dialog and dismisses it.
 */
package app.feed2

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.syvedex.R
import com.syvedex.onboard.ui.activity.OnBoardingStoryActivity
import app.groups.ui2.ExamMcqFragment
import app.groups.ui2.ExamReviewFragment
import app.onboard.fragments.InstaFlowFragment
import app.onboard.fragments.UnlockPortfolioFragment
import app.profile.ui.InstaPickerFragment
import app.profile.ui.PersonalInfoFragment
import app.profile.ui.ViewProfileFragment
import app.chat.ui.TextChatItemView

class LikesClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as ShowcaseSingleFragment
                val activity = fragment.activity
                // The sheet is shown only when an activity is attached. The event below is tracked
                // either way.
                activity?.supportFragmentManager?.let {
                    val showcaseId = fragment.post._id
                    val reactionType = fragment.post.type
                    val bundle = Bundle()
                    bundle.putString("showcase_id", showcaseId)
                    bundle.putString("type", reactionType)
                    val likesSheet = LikesBottomSheet()
                    likesSheet.arguments = bundle
                    likesSheet.show(it, "Likes")
                }
                val map = HashMap<String, String>()
                map["postId"] = fragment.post._id ?: ""
                // A null reaction count is logged as "0", and 12 becomes "12".
                map["likeCount"] = (fragment.post.totalReactionsCount ?: 0).toString()
                map["source"] = "featured showcase"
                // The tracked "type" comes from the fragment's arguments, defaulting to "Member
                // Look". The sheet's "type" comes from `post.type`, so the two can differ.
                map.put("type", fragment.arguments?.getString("type") ?: "Member Look")
                fragment.eventTracker.trackEvent("clicked on liked by showcase", map)
            }
            1 -> {
                val fragment = target as ExamMcqFragment
                // The current answer is stored before the review opens, so the review reflects it.
                fragment.examViewModel.answerQuestion()
                val map = HashMap<String, String>()
                map["examId"] = fragment.examViewModel.examData?._id ?: ""
                map["channelUrl"] = fragment.groupViewModel.currentGroupItem?.channelUrl ?: ""
                // An empty string stands in whenever the group, its parsed data or the course id
                // is null.
                map["batchCode"] = fragment.groupViewModel.currentGroupItem?.parseData()?.courseId ?: ""
                map["source"] = "Questions Label"
                fragment.eventTracker.trackEvent("EXAM REVIEW CLICKED", map)
                fragment.baseActivity.addFragment(
                    R.id.container_group,
                    ExamReviewFragment().apply {
                        arguments = Bundle().apply {
                            // The review screen receives the exam as a Parcelable under "data". If
                            // `examData` is null, it gets null.
                            putParcelable("data", fragment.examViewModel.examData)
                        }
                    },
                    "Review Exam Fragment"
                )
            }
            2 -> (target as TextChatItemView).forwardDescriptionClick(view)
            3 -> (target as OnBoardingStoryActivity).onNextClick(view)
            4 -> {
                val fragment = target as UnlockPortfolioFragment
                val instaFlowFragment = fragment.parentFragment as InstaFlowFragment
                // The flow is completed with the label "Skip for now" before tracking, using the
                // parent fragment's tracker.
                instaFlowFragment.completeInstaFlow("Skip for now")
                val map = HashMap<String, String>()
                map["source"] = "addProfilePhoto"
                instaFlowFragment.eventTracker.trackEvent("OBSKIP CLICKED", map)
            }
            5 -> (target as InstaPickerFragment).onClearClick(view)
            6 -> (target as PersonalInfoFragment).onCurrentAddressClick()
            7 -> (target as ViewProfileFragment).openProfileEdit(view)
            else -> (target as Dialog).dismiss()
        }
    }
}
