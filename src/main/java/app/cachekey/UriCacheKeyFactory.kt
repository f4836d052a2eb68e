/*
 * Keys a URI by its string form; only android.resource URIs also get the current night-mode bits
 * appended, so one resource keyed in light and in dark mode gets two keys.
 */
package app.cachekey

import android.content.res.Configuration
import android.net.Uri
import app.lifecycle.RequestContext

class UriCacheKeyFactory : CacheKeyFactory<Uri> {
    override fun getCacheKey(value: Uri, requestContext: RequestContext): String {
        // A null scheme also fails this test, so such URIs are keyed by their string alone.
        if (value.scheme != "android.resource") {
            return value.toString()
        }
        val configuration: Configuration = requestContext.getContext().getResources().getConfiguration()
        // resource URIs are keyed together with the night-mode bits of uiMode
        return value.toString() + '-' + (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }
}
