/*
 * Progress button configuration, as one shared object, that sets the progress colour to white.
 */
package app.home2

import android.graphics.Color
import com.github.razir.progressbutton.ProgressParams

object ProgressButtonConfigurer : (ProgressParams) -> Unit {
    override fun invoke(button: ProgressParams) {
        button.progressColor = Color.WHITE
    }
}
