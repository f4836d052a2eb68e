/*
 * Copies each progress value the WebView reports, from 0 to 100, onto the bound progress bar. Each
 * value is also logged while the fragment still has a context.
 */
package app.profile.ui

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.analytics.LogUtils
import app.databinding2.BaseLayoutBinding

class ProgressChromeClient(
    val binding: BaseLayoutBinding,
    val fragment: CertificateFragment
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        binding.progressBar.progress = newProgress
        fragment.context?.let { LogUtils.logWithTag(it, "onProgressChanged", newProgress.toString()) }
    }
}
