package app.onboard.fragments

import android.graphics.Color
import com.github.razir.progressbutton.ProgressParams

// showProgress block that tints the progress indicator black
object ProgressButtonTintTwo : Function1<ProgressParams, Unit> {
    override fun invoke(params: ProgressParams) {
        params.progressColor = Color.BLACK
    }
}
