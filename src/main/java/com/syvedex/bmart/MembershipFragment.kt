/*
 * Shows a membership points page in a WebView and routes every link the page follows.
 * onPageStarted and onPageFinished swap a progress bar with the web view and flush cookies once a
 * page ends. shouldOverrideUrlLoading handles links by kind: mail and phone links go to
 * ClipboardHelper, same-host web links load in place, other hosts and schemes go to external apps.
 * Page scripts reach native code through a WebBridge named "Android", which receives the result
 * launcher. The launcher's COPIED_URL result is sent back to the page's returned_data function.
 */
package com.syvedex.bmart

import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.analytics.ClipboardHelper
import app.analytics.PrefsStore
import app.analytics.ViewUtils
import androidx.databinding.DataBindingUtil
import app.databinding2.WebViewBinding4
import com.syvedex.R
import app.fragments.handlers.MembershipDownloadListener
import app.listeners.BaseMediaFragment
import app.listeners.WebBridge
import org.json.JSONObject
import org.koin.android.ext.android.inject
import util.applyPrefs

class MembershipFragment : BaseMediaFragment() {
    /**
     * Assigned in onCreateView; the client callbacks and the result callback read it later.
     */
    lateinit var binding: WebViewBinding4
    /**
     * Stays null until onCreateView registers it, which happens before the bridge is built so the
     * bridge gets the live launcher.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    private val MEMBERSHIP_POINTS_URL = "https://web.acmeapp.example/dashboard/points"

    val sharedPrefHelper: PrefsStore by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call is static, so it applies to every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_membership_points, container, false)

        val points = MEMBERSHIP_POINTS_URL
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // applyPrefs runs on the start URL only when it contains one of three substrings; the
        // current constant contains the first.
        if (points.contains("acmeapp") || points.contains("acmap") ||
            points.contains("ngrok")
        ) {
            applyPrefs(binding.webView, points, sharedPrefHelper)
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                ViewUtils.hide(binding.progressBar)
                ViewUtils.show(binding.webView)
                // Writes cookies to persistent storage so a session set by the page outlives the
                // process.
                CookieManager.getInstance().flush()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The page stays hidden behind the progress bar until onPageFinished reverses
                // these two calls.
                ViewUtils.show(binding.progressBar)
                ViewUtils.hide(binding.webView)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // The base WebViewClient forwards this overload to the String overload below, so
                // the same routing applies on every API level.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning false leaves the WebView to load the URL itself.
                if (url == null || view == null) return false

                Log.d("webview>>", "shouldOverrideUrlLoading() called with: view = $view, url = $url")
                // Each navigation to the same host as the start URL gets applyPrefs again before
                // any branch below runs.
                if (Uri.parse(url).host == Uri.parse(MEMBERSHIP_POINTS_URL).host) {
                    applyPrefs(binding.webView, url, sharedPrefHelper)
                }

                if (url.startsWith("mailto:")) {
                    val mailTo = MailTo.parse(url)
                    binding.webView.context?.let { context ->
                        val to = mailTo.to ?: ""
                        // An address-less mailto link passes an empty string.
                        ClipboardHelper.sendEmail(context, to)
                    }
                    // Reloading keeps the page current after the link is handed to another app.
                    view.reload()
                    return true
                } else if (url.startsWith("tel:")) {
                    binding.webView.context?.let { context ->
                        ClipboardHelper.dialPhone(context, url)
                    }
                    view.reload()
                    return true
                } else if (URLUtil.isNetworkUrl(url)) {
                    // Only an exact host match loads in place; for example, a subdomain of that
                    // host goes to the external branch.
                    if (Uri.parse(url).host == Uri.parse(MEMBERSHIP_POINTS_URL).host) {
                        view.loadUrl(url)
                    } else {
                        // Pages on other hosts open in an external app, outside the bridge
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: Exception) {
                            // When no app handles the link, nothing loads and the page stays where
                            // it was.
                            Log.d("webview>>", "No app to open $url")
                        }
                    }
                } else {
                    // Other schemes go to an external app; the web view is the fallback
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                        startActivity(intent)
                    } catch (e: Exception) {
                        // If no app takes the scheme, the WebView tries to load the URL itself.
                        view.loadUrl(url)
                    }
                }
                // Every branch past the null check returns true, so the WebView never loads on its
                // own; same-host pages load only through the explicit loadUrl.
                return true
            }
        }

        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                result?.let {
                    // getString returns null when the extra is missing; toString then turns it
                    // into the text "null", which the page receives.
                    val copiedUrl = result.data?.extras?.getString("COPIED_URL")
                    // JSONObject.quote escapes quotes and backslashes so the value is a valid
                    // JavaScript string literal. This runs for every result, whatever its result
                    // code.
                    binding.webView.evaluateJavascript(
                        "javascript:returned_data(${JSONObject.quote(copiedUrl.toString())})",
                        null
                    )
                }
            }

        binding.webView.setDownloadListener(MembershipDownloadListener(this, binding.webView))
        // Page scripts reach this object as window.Android.
        binding.webView.addJavascriptInterface(
            WebBridge(
                requireActivity(),
                eventTracker,
                resultLauncher
            ),
            "Android"
        )
        // The first load happens after the client, download listener and bridge are in place, so
        // the first page sees all of them.
        binding.webView.loadUrl(points)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
