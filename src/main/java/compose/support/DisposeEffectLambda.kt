package compose.support

import i0.c0_2
import kotlin.jvm.internal.Lambda
import compose.support.i0_2
import compose.support.k0_2

/** Effect body that registers [hostObserver] on [host] and returns its disposal handle. */
class DisposeEffectLambda(
    val host: i0_2,
    val hostObserver: i0_2.a_2<Any?, Any?>
) : Lambda<Any>(1), (c0_2) -> Any {
    override fun invoke(scope: c0_2): Any {
        // The observer is added before the disposal handle is built from the same host and
        // observer.
        host.c(hostObserver)
        val effectiveHost = host
        val effectiveObserver = hostObserver
        return k0_2(effectiveHost, effectiveObserver)
    }
}
