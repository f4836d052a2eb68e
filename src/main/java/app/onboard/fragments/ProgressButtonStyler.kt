/*
 * Configures a progress button's ProgressParams with one fixed progress color.
 */
package app.onboard.fragments

import com.github.razir.progressbutton.ProgressParams

val ProgressButtonStyler: (ProgressParams.() -> Unit) = {
            progressColor = -16777216
        }
