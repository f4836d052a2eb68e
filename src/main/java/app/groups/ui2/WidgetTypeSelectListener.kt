/*
 * Opens the creation screen for a widget chosen in a group chat. The chat room, showcase, poll,
 * exam and feedback actions each add a new fragment to container_group in the chat's base
 * activity. Each of these also logs CLICKED ON SELECT WIDGET with its type name. Any other action
 * shows a toast asking the user to update the app and opens the Play Store listing.
 */
package app.groups.ui2

import app.analytics.ClipboardHelper
import app.analytics.ViewUtils
import com.syvedex.R
import com.syvedex.groups.data.WidgetAction
import com.syvedex.groups.data.WidgetsResponse.Widget

class WidgetTypeSelectListener(
    private val fragment: GroupChatFragment2,
) : (Widget) -> Unit {
    override fun invoke(widget: Widget) {
        // Only the five listed actions open a screen; every other value goes to the else branch.
        when (widget.action) {
            WidgetAction.CHATROOM -> {
                val chatRoomFragment = ChatRoomFragment()
                fragment.baseActivity.addFragment(
                    R.id.container_group,
                    chatRoomFragment,
                    "Widget Template"
                )

                // This is the only branch that logs after adding the fragment instead of before.
                fragment.eventTracker.trackEventOptional(
                    "CLICKED ON SELECT WIDGET",
                    type = "Chat Room"
                )
            }

            WidgetAction.SHOWCASE -> {
                fragment.eventTracker.trackEventOptional(
                    "CLICKED ON SELECT WIDGET",
                    type = "Showcase"
                )
                val showcaseWidgetFragment = ShowcaseWidgetFragment()
                fragment.baseActivity.addFragment(
                    R.id.container_group,
                    showcaseWidgetFragment,
                    "Showcase Create Fragment"
                )
            }

            WidgetAction.POLL -> {
                fragment.eventTracker.trackEventOptional(
                    "CLICKED ON SELECT WIDGET",
                    type = "Poll"
                )
                val showcaseWidgetFragment = CreatePollFragment()
                fragment.baseActivity.addFragment(
                    R.id.container_group,
                    showcaseWidgetFragment,
                    "Showcase Create Fragment"
                )
            }

            WidgetAction.EXAM -> {
                fragment.eventTracker.trackEventOptional(
                    "CLICKED ON SELECT WIDGET",
                    type = "Exam"
                )
                val showcaseWidgetFragment = CreateExamFragment()
                fragment.baseActivity.addFragment(
                    R.id.container_group,
                    showcaseWidgetFragment,
                    "Exam Create Fragment"
                )
            }

            WidgetAction.FEEDBACK -> {
                fragment.eventTracker.trackEventOptional(
                    "CLICKED ON SELECT WIDGET",
                    type = "Feedback"
                )
                val feedbackCreateFragment = FeedbackCreateFragment()
                fragment.baseActivity.addFragment(
                    R.id.container_group,
                    feedbackCreateFragment,
                    "Feedback Create Fragment"
                )
            }

            else -> {
                // Both steps need a context, so a detached fragment gets neither the toast nor the
                // store link.
                fragment.context?.let {
                    ViewUtils.showToast(
                        it,
                        PLEASE_UPDATE_THE_APP
                    )
                }
                fragment.context?.let { ClipboardHelper.openPlayStore(it) }
            }
        }
    }

    companion object {
        /**
         * The toast text for unhandled actions is a fixed English string, not a string resource.
         */
        private const val PLEASE_UPDATE_THE_APP = "Please update the app"
    }
}
