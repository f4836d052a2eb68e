/*
 * Drives the certificate fragment's WebView through each page load. When a page finishes, an
 * untitled page is reloaded once; otherwise the progress bar gives way to the page and the header
 * is recoloured. In both branches, two page elements are then removed by script. Main-frame errors
 * raise a toast, and every link the page follows is loaded back into the same WebView.
 */
package app.profile.ui

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import app.analytics.LogUtils
import app.analytics.ViewUtils
import app.databinding2.BaseLayoutBinding
import com.syvedex.R

class AccountWebViewClient(
    val fragment: CertificateFragment,
    val binding: BaseLayoutBinding
) : WebViewClient() {

    /**
     * One-shot flag that is never reset, so this client retries at most one untitled page over its
     * lifetime.
     */
    private var reloadedUntitled = false

    override fun onPageFinished(view: WebView?, url: String?) {
        // Stops once the fragment is detached, since requireContext below would throw.
        if (!fragment.isAdded) return
        fragment.context?.let { LogUtils.logWithTag(it, "onPageFinished", "called") }
        // A page without a title did not load properly, so try again
        if (view?.title.isNullOrEmpty() && !reloadedUntitled) {
            reloadedUntitled = true
            view?.reload()
            // Each finished load calls this method again; an untitled page is retried only once.
            view?.loadUrl(url.toString())
        } else {
            ViewUtils.hide(binding.progressBar)
            ViewUtils.show(binding.webView)
            binding.headerLayout.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.black_russian
                )
            )
        }
        // Remove two elements from the loaded page by their class names
        view?.loadUrl("javascript:(function() {document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]').remove();})()")
        view?.loadUrl("javascript:(function() {document.querySelector('[class=\"ndfHFb-c4YZDc-q77wGc\"]').remove();})()")
        super.onPageFinished(view, url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        e: WebResourceError?
    ) {
        // Subresource failures are ignored. A null request gives null rather than false, so it
        // still reaches the log and the toast.
        if (request?.isForMainFrame == false) return
        fragment.context?.let { LogUtils.logWithTag(it, "onReceivedError", "called") }
        fragment.context?.let {
            ViewUtils.showToast(it, fragment.getString(R.string.something_went_wrong), false)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        request?.url?.let { url ->
            fragment.context?.let { LogUtils.logWithTag(it, "shouldOverrideUrlLoading", url.toString()) }
            view?.loadUrl(url.toString())
        }
        // Returning true tells the WebView not to navigate on its own, so links load through the
        // call above. A request without a URL is therefore dropped.
        return true
    }
}
