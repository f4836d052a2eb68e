/*
 * Drives the WebView of WebviewActivity through an auth flow. While a page loads, the progress bar
 * shows and the WebView is hidden; both flip back on finish. Each intercepted navigation is sorted
 * in turn. Mail and phone links go to ClipboardHelper. A URL carrying "code=" stores that query
 * parameter on the activity's intent as insta_auth_code and finishes. One with "error" stores
 * "-1". Other http or https URLs load in the same view, and the remaining schemes are offered to
 * the OS.
 */
package app.listeners

import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.util.Log
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import app.analytics.ClipboardHelper
import app.analytics.ViewUtils
import com.syvedex.base.ui.WebviewActivity

class InstaAuthWebViewClient(
    val activity: WebviewActivity,
    val bridgeName : String
) :
    WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.dataBinding?.progressBar?.let(ViewUtils::hide)
        activity.dataBinding?.webView?.let(ViewUtils::show)
        // Flushing writes the cookies set by the page to persistent storage once each page
        // completes.
        CookieManager.getInstance().flush()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.dataBinding?.progressBar?.let(ViewUtils::show)
        activity.dataBinding?.webView?.let(ViewUtils::hide)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        Log.d(
            "webview>>",
            "shouldOverrideUrlLoading() called with: view = $view, url = $url"
        )

        // The bridge is registered again on every intercepted navigation; JavaScript sees an added
        // interface only after the next page load.
        activity.dataBinding?.webView?.addJavascriptInterface(
            activity.sharedPrefHelper,
            bridgeName
        )

        if (url.startsWith("mailto:")) {
            val mailTo = MailTo.parse(url)
            ClipboardHelper.sendEmail(activity, mailTo.to ?: "")
            view.reload()
            return true
        }

        if (url.startsWith("tel:")) {
            ClipboardHelper.dialPhone(activity, url)
            view.reload()
            return true
        }

        // The code check runs first, so a URL with both "code=" and "error" counts as success. For
        // example ".../cb?code=abc" stores "abc". A URL containing "facebook" skips both branches
        // and is loaded normally.
        if (url.contains("code=") && !url.contains("facebook")) {
            val intent = activity.intent
            intent?.putExtra(
                "insta_auth_code",
                Uri.parse(url).getQueryParameter("code") ?: ""
            )
            activity.finish()
        } else if (url.contains("error") && !url.contains("facebook")) {
            val intent = activity.intent
            intent?.putExtra("insta_auth_code", "-1")
            activity.finish()
        } else if (URLUtil.isNetworkUrl(url)) {
            view.loadUrl(url)
        } else {
            // Otherwise allow the OS to handle it
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(url)
                )
                // If no app can handle the scheme, the exception falls back to loading the URL
                // inside the WebView.
                activity.startActivity(intent)
            } catch (e: Exception) {
                view.loadUrl(url)
            }
        }
        // Returning true in every case means the WebView never navigates on its own; each load
        // goes through an explicit loadUrl, finish or handoff above.
        return true
    }

}
