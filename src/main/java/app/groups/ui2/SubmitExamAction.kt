/*
 * Asks for confirmation before an exam is submitted. The dialog's submit button forwards to
 * ExamSubmitHandler for the fragment, and the cancel button gets NoOpAction22 through
 * ForwardingActionAlt.
 */
package app.groups.ui2

import app.dialog.PopupDialogs
import app.groupchat.ForwardingAction
import app.groupchat.ForwardingActionAlt
import app.groupchat.NoOpAction
import com.syvedex.R

class SubmitExamAction(private val fragment: ExamReviewFragment) : () -> Unit {
    override fun invoke() {
        // requireContext throws when the fragment is not attached, so this must run only while it
        // is attached.
        val ctx = fragment.requireContext()
        PopupDialogs.showChatRoomDialog(
            ctx,
            "You will not be able to edit your response once you have submitted. \n\nAre you sure you want to submit your exam?",
            ctx.getString(R.string.submit_exam),
            true,
            ctx.getString(R.string.submit),
            ForwardingAction(ExamSubmitHandler(fragment)),
            ctx.getString(R.string.cancel),
            ForwardingActionAlt(NoOpAction22),
            NoOpAction,
            true
        )
    }
}
