/*
 * Shows a certificate or notes document passed in through fragment arguments, either as a PDF
 * inside an embedded web viewer or as an image, and offers sharing and downloading. onViewCreated
 * reads the arguments, logs a landing event from certificateEventHashmap, fills the header views,
 * wires the click handlers and registers onDownloadComplete for download broadcasts.
 * CertificatePermissionListener enqueues the download and writes downloadID, and the receiver
 * matches incoming broadcasts against that id to switch the download row to its finished text. The
 * share and download events reuse the same map, so it is filled before any click can fire.
 */
package app.profile.ui

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import app.analytics.LogUtils
import app.analytics.OnboardPrefs
import app.analytics.hide
import app.analytics.show
import app.databinding2.BaseLayoutBinding
import app.dialog.loadUrl
import app.listeners.BaseMediaFragment
import com.syvedex.R
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.Date

class CertificateFragment : BaseMediaFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through binding?, so
     * callbacks that arrive after the view is gone change nothing.
     */
    private var binding: BaseLayoutBinding? = null
    /**
     * Holds -1 until a download is enqueued, then the id DownloadManager returned for it.
     */
    var downloadID: Long = -1

    /**
     * Resolved lazily through Koin; its name is part of the downloaded file name.
     */
    val userManager: OnboardPrefs by inject()

    /**
     * Holds title, date and url for the landing, share and download analytics events.
     */
    var certificateEventHashmap = HashMap<String, String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BaseLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration at the end of onViewCreated; the receiver stays registered
        // after onDestroyView, when binding is already null.
        requireActivity().unregisterReceiver(onDownloadComplete)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString("title")
        val date = arguments?.getString("date")
        // A missing URL becomes an empty string, which contains no ".pdf" and so takes the image
        // branch.
        val certificateUrl = arguments?.getString("certificate") ?: ""
        val isGoldCertificate = arguments?.getBoolean("isGoldCertificate") ?: false
        val subTitle = arguments?.getString("subTitle") ?: ""
        val type = arguments?.getString("type") ?: "certificate"
        certificateEventHashmap["title"] = title ?: ""
        certificateEventHashmap["date"] = date ?: ""
        certificateEventHashmap["url"] = certificateUrl.toString()
        eventTracker.logEventWithFlags("CERTIFICATE SCREEN LANDED", certificateEventHashmap)
        binding?.apply {
            captionText.text = title

            // The date arrives as a UTC timestamp and is shown as a local calendar date
            date?.let {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                outputFormat.timeZone = TimeZone.getDefault()
                var formattedDate = ""
                // If parsing fails, the catch leaves formattedDate empty, so the subtitle is
                // blanked instead of showing the raw timestamp.
                try {
                    val parsedDate: Date = inputFormat.parse(it)
                    val format = outputFormat.format(parsedDate)
                    formattedDate = format.replace("PM", "pm").replace("AM", "am")
                } catch (e: Exception) {
                }
                subtitleText.text = formattedDate
            }
            context?.let { LogUtils.logWithTag(it, "certificate url", certificateUrl.toString()) }

            // The certificate URL is encoded and appended as the viewer's url parameter.
            val pdfUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(certificateUrl)}"
            // Any URL with ".pdf" anywhere in it, query string included, goes to the web viewer;
            // everything else is treated as an image.
            if (certificateUrl.contains(".pdf")) {
                // Drops cached pages so the viewer fetches the document again rather than reusing
                // an earlier load.
                webView.clearCache(true)
                webView.loadUrl(pdfUrl)
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                webView.overScrollMode = View.OVER_SCROLL_NEVER
                progressBar.show()
                webView.webChromeClient = ProgressChromeClient(this, this@CertificateFragment)
                webView.webViewClient = AccountWebViewClient(this@CertificateFragment, this)
                imageViewStart.hide()
            } else {
                // Image mode uses a dark header and hides the web view in favour of the image
                // view.
                binding?.headerLayout?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black_russian))
                imageViewStart.loadUrl(certificateUrl)
                binding?.imageViewStart?.show()
                binding?.webView?.hide()
            }

            if(subTitle!="") {
                bodyText.show()
                bodyText.text = subTitle
            }
            else
                bodyText.hide()

            if(type=="CERTIFICATE")
                titleText.text = "Download Certificate"
            else
                titleText.text = "Download PDF"

            // The share footer appears only for non-gold items whose type is not "NOTES".
            if(!isGoldCertificate && type!="NOTES"){
                footerLayout.show()
            }else{
                footerLayout.hide()
            }

        }

        // The download listener takes a non-null title, so a missing one becomes an empty string.
        val safeTitle = title ?: ""
        binding?.apply {
            imageView.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            footerLayout.setOnClickListener {
                shareCertificate(this@CertificateFragment, certificateUrl, it)
            }

            contentLayout.setOnClickListener(CertificateDownloadListener(this@CertificateFragment, this, certificateUrl, safeTitle))
        }
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // Registered on every onViewCreated; only downloads whose id equals downloadID affect the
        // UI.
        requireActivity().registerReceiver(onDownloadComplete, filter)
    }

    /**
     * Handling for download completion
     */
    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //Fetching the download id received with the broadcast
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // Broadcasts for other downloads carry different ids and are ignored.
            if (downloadID == id) {
                binding?.apply {
                    imageViewEnd.hide()
                    titleText.text = resources.getString(R.string.downloaded)
                }
            }
        }
    }

    companion object {
        /** The index the certificate click classes read; they take no decision on it. */
        const val DEFAULT_INDEX = 0

        /**
         * Takes the fragment explicitly so it can be called from the click listener with the
         * fragment's state and resources.
         */
        @JvmStatic
        fun shareCertificate(fragment: CertificateFragment, certificate: String, view: View) {
            fragment.apply {
                eventTracker.logEventWithFlags("CLICKED ON SHARE CERTIFICATE", certificateEventHashmap)
                // Shares the certificate URL as plain text through the system chooser, not the
                // file itself.
                ShareCompat.IntentBuilder(requireActivity()).setType("text/plain")
                    .setChooserTitle(resources.getString(R.string.share_certificate))
                    .setText(certificate)
                    .startChooser()
            }
        }
    }
}
