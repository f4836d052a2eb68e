/*
 * Routes WebView downloads from the membership screen to the system DownloadManager. Each download
 * becomes a request with the WebView's cookies and user agent, saved under public Downloads with a
 * notice on completion, then queued through the fragment's activity, followed by a toast.
 */
package app.fragments.handlers

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.Toast
import com.syvedex.bmart.MembershipFragment

internal class MembershipDownloadListener(
    private val fragment: MembershipFragment,
    private val webView: WebView,
) : DownloadListener {
    override fun onDownloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setMimeType(mimetype)
            // The cookies the WebView holds for this URL are attached so the separate download
            // service is sent as the same signed-in session.
            addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
            addRequestHeader("User-Agent", userAgent)
            setDescription("Downloading File...")
            // For example, a URL ending in report.pdf, with mimetype application/pdf and no
            // Content-Disposition, is titled report.pdf, and the same name is used for the saved
            // file below.
            setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))
            @Suppress("DEPRECATION")
            allowScanningByMediaScanner()
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(url, contentDisposition, mimetype)
            )
        }
        // The system service comes from the hosting activity, not the WebView's context.
        val dm =
            fragment.activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        dm.enqueue(request)
        Toast.makeText(webView.context, "Downloading File", Toast.LENGTH_LONG).show()
    }
}
