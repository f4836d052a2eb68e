/*
 * Contract for opening a URL string with an Android Context.
 */
package app.home.listener

import android.content.Context

interface LinkOpener {
    fun openLink(context: Context, url: String)
}
