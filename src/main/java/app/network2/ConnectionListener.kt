/*
 * Two-callback contract for being told a connection was gained or lost.
 */
package app.network2

interface ConnectionListener {
    fun onConnected()
    fun onDisconnected()
}
