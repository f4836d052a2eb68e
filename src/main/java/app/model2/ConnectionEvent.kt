package app.model2

/**
 * Connection event to broadcast when we are connected or disconnected
 */
class ConnectionEvent(private val isConnected: Boolean) {
    fun isConnected(): Boolean = isConnected
}
