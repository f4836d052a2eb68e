package app.callbacks

import androidx.lifecycle.Observer
import app.network2.ConnectionListener

/**
 * Observer of the app's LiveData, one kind per use. Kind 0: the network state from
 * NetworkMonitor, told to the ConnectionListener (true = connected).
 */
class LiveDataObserver4(private val target: Any, private val kind: Int = 0) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val listener = target as ConnectionListener
                if (value == true) listener.onConnected() else listener.onDisconnected()
            }
        }
    }
}
