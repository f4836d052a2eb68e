/*
 * Exposes whether its CancellationTokenSource has requested cancellation.
 */
package tasks

import java.util.Locale

class CancellationToken(private val tokenSource: CancellationTokenSource?) {

    /**
     * Asks the source on every read, so it reflects cancellation requested later; a null source
     * throws through !!.
     */
    val isCancellationRequested: Boolean
        get() = tokenSource!!.isCancellationRequested

    override fun toString(): String {
        // Locale.US keeps the text independent of the device locale; the hex part is this token's
        // hashCode.
        return java.lang.String.format(
            Locale.US,
            "%s@%s[cancellationRequested=%s]",
            CancellationToken::class.java.name,
            Integer.toHexString(hashCode()),
            java.lang.Boolean.toString(tokenSource!!.isCancellationRequested)
        )
    }
}
