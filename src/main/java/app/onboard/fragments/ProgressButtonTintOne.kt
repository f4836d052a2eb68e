package app.onboard.fragments

import android.graphics.Color
import com.github.razir.progressbutton.ProgressParams

// showProgress block that tints the progress indicator black
object ProgressButtonTintOne : Function1<ProgressParams, Unit> {
    /**
     * This is a stateless singleton, so one instance serves every showProgress call.
     */
    override fun invoke(params: ProgressParams) {
        params.progressColor = Color.BLACK
    }
}
