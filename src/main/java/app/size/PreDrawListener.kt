/*
 * On each pre-draw pass, retries computeSize until it yields a size. It then unregisters itself
 * and resumes the waiting coroutine once, with isResumed guarding against a second resume.
 * Returning true lets every frame draw.
 */
package app.size

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PreDrawListener<T : View>(
    private val resolver: ViewSizeResolver<T>,
    private val observer: ViewTreeObserver,
    private val continuation: CancellableContinuation<Size>,
) : ViewTreeObserver.OnPreDrawListener {

    private var isResumed = false

    override fun onPreDraw(): Boolean {
        val size = ViewSizeResolver.ViewSizeUtils.computeSize(resolver)
        if (size != null) {
            ViewSizeResolver.ViewSizeUtils.removePreDrawListenerSafely(
                resolver = resolver,
                observer = observer,
                listener = this
            )
            if (!isResumed) {
                isResumed = true
                continuation.resume(size)
            }
        }
        return true
    }

}
