/*
 * Same fixed progress color setup for ProgressParams, under another name.
 */
package app.onboard.fragments

import com.github.razir.progressbutton.ProgressParams

val ProgressButtonTintStyler: (ProgressParams.() -> Unit) = {
                progressColor = -16777216
            }
