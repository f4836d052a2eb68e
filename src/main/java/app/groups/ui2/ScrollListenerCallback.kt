package app.groups.ui2

import app.store.SwipeBackCallback

/**
 * Swipe-to-reply on the chat room list: a message row swiped sideways becomes the pending reply
 * (as the reply menu item does, but tracked as a swipe), and the row springs back into place.
 */
class ScrollListenerCallback(fragment: GroupChatFragment) :
    SwipeBackCallback({ fragment.chatAdapter }, { position ->
        // The row is put back at once; only the reply bar shows the swipe's effect.
        val message = fragment.chatAdapter?.getMessageAt(position)
        if (message != null) {
            fragment.setReplyMessage(message, true)
        }
    })
