/*
 * Holds an Android Context in a private property and exposes nothing else.
 */
package app.dialog

import android.content.Context

class AppContextHolder(private val applicationContext: Context)
