/*
 * Resolves a view's size, optionally minus padding, through ViewSizeUtils.computeSize. When no
 * usable size exists yet, it suspends until a PreDrawListener finds one, and cancelling removes
 * that listener. Resolvers are equal when they share the view and the padding setting.
 */
package app.size

import android.view.View
import kotlinx.coroutines.suspendCancellableCoroutine

class RealViewSizeResolver<T : View>(
    override val view: T,
    private val subtractPadding: Boolean
) : ViewSizeResolver<T> {

    override fun getSubtractPadding(): Boolean {
        return subtractPadding
    }

    override suspend fun resolveSize(): Size {

        // When computeSize already succeeds, the size returns at once and no listener is
        // registered.
        return ViewSizeResolver.ViewSizeUtils.computeSize(this) ?: suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = PreDrawListener(
                resolver = this,
                observer = viewTreeObserver,
                continuation = continuation
            )
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            continuation.invokeOnCancellation {
                ViewSizeResolver.ViewSizeUtils.removePreDrawListenerSafely(this, viewTreeObserver, preDrawListener)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RealViewSizeResolver<*> &&
            view == other.view &&
            subtractPadding == other.subtractPadding
    }

    override fun hashCode(): Int {
        return view.hashCode() * 31 + subtractPadding.hashCode()
    }

}
