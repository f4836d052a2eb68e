/*
 * Holds a link's source URI, an optional list of app targets and a web URI; LinkTarget describes
 * one target app.
 */
package tasks

import android.net.Uri

class AppLinkData(
    private val sourceUrl: Uri?,
    private val targets: List<LinkTarget>?,
    private val webUrl: Uri
) {

    class LinkTarget(
        private val packageName: String?,
        private val className: String,
        private val url: Uri,
        private val appName: String
    )
}
