/*
 * Stateless singleton lambda that sets a progress button's ProgressParams.progressColor to white
 * wherever a ProgressParams configuration block is accepted.
 */
package app.onboard.listeners

import android.graphics.Color
import com.github.razir.progressbutton.ProgressParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ProgressButtonWhiteStyle : Lambda<Unit>(1),
    Function1<ProgressParams, Unit> {

    override fun invoke(params: ProgressParams) {
        params.progressColor = Color.WHITE
    }
}
