package app.groups.ui2

import androidx.recyclerview.widget.RecyclerView
import app.analytics.LogUtils
import app.analytics.ViewUtils
import kotlin.jvm.internal.Ref

/**
 * RecyclerView scroll listener for the chat room. When scrolling stops and the
 * layout manager reports position 0, fetches the next messages, hides the
 * attachment icon and marks messages as read. When scrolling stops within three
 * items of the end, fetches the previous messages.
 *
 * Tracks [scrollFlag] on the first scroll drag event for analytics.
 */
internal class ChatRoomScrollListener(
    private val chatFragment: GroupChatFragment,
    private val scrollFlag: Ref.BooleanRef,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Checked on every idle state, independently of the end-of-list check below. On a
                // short list, both fetches can run from one idle event.
                if (chatFragment.layoutManager?.findFirstVisibleItemPosition() == 0) {
                    chatFragment.context?.let {
                        LogUtils.logWithTag(
                            it,
                            "sendbird",
                            "fetch next",
                        )
                    }
                    // Runs only while messageCollection is non-null. The read-marking below still
                    // runs without it.
                    chatFragment.messageCollection?.fetchMessages(
                        2,
                        null,
                    )
                    chatFragment.binding?.attachmentIcon?.let { ViewUtils.hide(it) }
                    chatFragment.chatAdapter?.markAsRead()
                    chatFragment.updateLastRead()
                }
                val lastCompletelyVisibleItemPosition =
                    chatFragment.layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0

                val itemCount = chatFragment.chatAdapter?.itemCount ?: 0
                // Example: with 20 items, this fires once v1() is 17 or more. With no adapter the
                // threshold is -3, so the default 0 always passes.
                if (lastCompletelyVisibleItemPosition >= (itemCount - 3)) {
                    chatFragment.context?.let {
                        LogUtils.logWithTag(
                            it,
                            "sendbird",
                            "fetch previous",
                        )
                    }
                    chatFragment.messageCollection?.fetchMessages(
                        1,
                        null,
                    )
                }
            }

            // scrollFlag is shared, and this listener never resets it. The event fires once per
            // flag, not once per listener.
            RecyclerView.SCROLL_STATE_DRAGGING -> if (!scrollFlag.element) {
                chatFragment.eventTracker.trackSimpleEvent(
                    "CHAT ROOM MESSAGES SCROLLED",
                )
                scrollFlag.element = true
            }
        }
    }
}
