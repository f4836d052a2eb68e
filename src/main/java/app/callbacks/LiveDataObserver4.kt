package app.callbacks

import androidx.lifecycle.Observer
import app.network2.ConnectionListener
import app.groups.ui2.GroupChatFragment2
import app.common.resource.Resource
import com.syvedex.groups.data.BaseModelPosition

/**
 * Observer of the app's LiveData, one kind per use. Kind 0: the network state from
 * NetworkMonitor, told to the ConnectionListener (true = connected). Kind 2: a pin or unpin's
 * result, told to GroupChatFragment2.
 */
class LiveDataObserver4(private val target: Any, private val kind: Int = 0) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val listener = target as ConnectionListener
                if (value == true) listener.onConnected() else listener.onDisconnected()
            }
            2 -> @Suppress("UNCHECKED_CAST")
                (value as? Resource<BaseModelPosition>)?.let { (target as GroupChatFragment2).onPinMessageResult(it) }
        }
    }
}
