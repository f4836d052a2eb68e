package app.groups.ui2

import android.app.Dialog

/**
 * The exam result popup's button: the popup closes itself, and the chat reloads its first page
 * so the exam row shows the result.
 */
internal class ExamResultCtaAction(private val fragment: GroupChatFragment2) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        if (fragment.isAdded) {
            fragment.groupViewModel.loadChatGroupMessages(1, 10)
        }
    }
}
