package app.observers

import android.view.View
import app.groups.ui2.CreateWidgetFragment
import app.groups.ui2.GroupChatFragment2
import app.profile.ui.DeliveryBottomSheet

/**
 * Hands a click to the screen [target] chosen by [kind]: 0, DeliveryBottomSheet's primary button;
 * 1, CreateWidgetFragment's close icon; 2, GroupChatFragment2's reply bar close.
 */
class NavClickDispatcher(private val target: Any, private val kind: Int = 0) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as DeliveryBottomSheet).onPrimaryClick(view)
            1 -> (target as CreateWidgetFragment).activity?.onBackPressed()
            2 -> (target as GroupChatFragment2).onReplyCloseClicked(view)
        }
    }
}
