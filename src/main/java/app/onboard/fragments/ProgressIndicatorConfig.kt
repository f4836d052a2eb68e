/*
 * Sets a fixed progress color on the ProgressParams it receives, as a (ProgressParams) -> Unit
 * block.
 */
package app.onboard.fragments

import com.github.razir.progressbutton.ProgressParams

internal object ProgressIndicatorConfig : (ProgressParams) -> Unit {
    override fun invoke(params: ProgressParams) {
        params.progressColor = -1
    }
}
