/*
 * Shows a downloadable certificate by copying the launch extras into CertificateFragment's
 * arguments, or shows an error toast when no certificate value arrived. createIntent writes the
 * extras that onCreate reads under matching keys, except that the subtitle travels as "sub_title"
 * and is renamed "subTitle" for the fragment. Each time the activity stops, it sets the
 * "viewed_certificate" preference to true.
 */
package com.syvedex.profile.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.listeners.BaseActivity
import app.databinding2.ProgressOverlayBinding
import com.syvedex.R
import com.syvedex.uikit.data.DownloadType
import app.profile.ui.CertificateFragment
import org.koin.android.ext.android.inject
import app.analytics.AnalyticsTracker
import app.analytics.PrefsStore
import app.analytics.ViewUtils

class DownloadCertificateActivity : BaseActivity() {
    private lateinit var binding: ProgressOverlayBinding
    /**
     * Injected through Koin; only onStop writes to it.
     */
    private val sharedPrefHelper: PrefsStore by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.fragment_activity)
        val title = intent.getStringExtra("title") ?: ""
        val certificateEarned = intent.getStringExtra("date") ?: ""
        val certificate = intent.getStringExtra("certificate") ?: ""
        val isGold = intent.getBooleanExtra("isGoldCertificate", false)
        val bundle = intent?.getStringExtra("source")
        val subTitle = intent?.getStringExtra("sub_title") ?: ""
        // A missing type falls back to the CERTIFICATE constant's name.
        val type = intent?.getStringExtra("type") ?: DownloadType.CERTIFICATE.name
        eventTracker.trackEventOptional(
            eventName = "VIEW CERTIFICATE SCREEN LANDED",
            source = bundle
        )
        // Without a certificate value no fragment is added, so only the empty container remains
        // behind the toast.
        if (certificate.isEmpty()) {
            ViewUtils.showToast(
                this,
                getString(R.string.something_went_wrong),
                false
            )
        } else {
            val myFragment = CertificateFragment()
            val arg = Bundle().apply {
                putString("title", title)
                putString("date", certificateEarned)
                putString("certificate", certificate)
                putBoolean("isGoldCertificate", isGold)
                putString("subTitle", subTitle)
                putString("type", type)
            }
            myFragment.arguments = arg
            this.addFragment(
                R.id.fragment_container,
                myFragment,
                "certificate earned Fragment"
            )
        }
    }

    override fun onStop() {
        // The flag is written on every stop, including after the error path where no certificate
        // was shown.
        sharedPrefHelper.putBoolean2(
            "viewed_certificate",
            true
        )
        super.onStop()
    }

    companion object {
        /**
         * Nullable title, date and certificate become empty strings in onCreate, so a null
         * certificate takes the toast path.
         */
        fun createIntent(
            context: Context,
            title: String?,
            date: String?,
            certificate: String?,
            isGoldCertificate: Boolean = false,
            subTitle: String = "",
            type: DownloadType = DownloadType.CERTIFICATE,
            clubType: String? = "BEAUTY"
        ): Intent {
            return Intent(context, DownloadCertificateActivity::class.java).apply {
                putExtra("title", title)
                putExtra("date", date)
                putExtra("certificate", certificate)
                putExtra("isGoldCertificate", isGoldCertificate)
                putExtra("sub_title", subTitle)
                putExtra("type", type.toString())
                putExtra("clubType", clubType)
            }
        }
    }

}
