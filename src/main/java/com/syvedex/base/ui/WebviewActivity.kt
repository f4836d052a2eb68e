package com.syvedex.base.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.analytics.PrefsStore
import app.databinding2.WebViewBinding2
import app.listeners.BaseActivity
import app.listeners.InstaAuthWebViewClient
import com.syvedex.R
import org.koin.android.ext.android.inject

/**
 * In-app browser: loads the "url" extra under a toolbar titled with the "title" extra. Back walks
 * the page history first. Closing hands the intent back as an OK result, with what the pages put in
 * it (for example "insta_auth_code"), so callers waiting for a result can act on it.
 */
class WebviewActivity : BaseActivity() {

    var dataBinding: WebViewBinding2? = null
        private set

    /** Exposed to the pages as a JavaScript interface. */
    val sharedPrefHelper: PrefsStore by inject()

    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private lateinit var fileChooser: ActivityResultLauncher<Intent>

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: WebViewBinding2 = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        dataBinding = binding
        fileChooser = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFileChosen(it)
        }
        binding.toolbar.title = intent.getStringExtra("title") ?: ""
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = InstaAuthWebViewClient(this, BRIDGE_NAME)
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                callback: ValueCallback<Array<Uri>>?,
                params: FileChooserParams?
            ): Boolean {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = callback
                val chooser = params?.createIntent() ?: return false
                fileChooser.launch(chooser)
                return true
            }
        }
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onBackPressed() {
        val webView = dataBinding?.webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        setResult(RESULT_OK, intent)
        super.finish()
    }

    companion object {
        private const val BRIDGE_NAME = "Android"

        @JvmStatic
        fun createIntent(context: Context, url: String, title: String?): Intent =
            Intent(context, WebviewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
            }
    }

    /**
     * The file chooser's answer: the picked files go to the page that asked, none on cancel.
     */
    fun onFileChosen(result: ActivityResult) {
        filePathCallback?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
        )
        filePathCallback = null
    }
}
