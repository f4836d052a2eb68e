/*
 * Closeable link between a CancellationTokenSource and an action; closing it detaches it once and
 * clears both references.
 */
package tasks

import java.io.Closeable

class CancellationRegistration : Closeable {
    private var tokenSource: CancellationTokenSource? = null
    private var action: Runnable? = null
    private var closed = false

    override fun close() {
        // The lock makes the closed check and set atomic, so concurrent close calls unregister at
        // most once.
        synchronized(this) {
            if (closed) {
                return
            }
            closed = true
            if (tokenSource != null) {
                tokenSource!!.unregister(this)
            }
            tokenSource = null
            action = null
        }
    }
}
