/*
 * Handle whose dispose call forwards to q on the wrapped effect.
 */
package compose.support

import i0.b0_2
import compose.support.e1_2

class EffectDisposableHandle(
    val effect: e1_2
) : b0_2 {
    override fun dispose() {
        effect.q()
    }
}
