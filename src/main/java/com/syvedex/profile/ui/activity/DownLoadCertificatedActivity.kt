/*
 * Shows an earned certificate by reading its details from the launching Intent and passing them to
 * CertificateEarnedFragment. createIntent builds that Intent. onCreate logs an analytics event
 * first. It then shows an error toast when no certificate value arrived, or otherwise adds the
 * fragment into the fragment container.
 */
package com.syvedex.profile.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.syvedex.R
import app.listeners.BaseActivity
import app.profile.ui.CertificateEarnedFragment
import app.databinding2.ProgressOverlayBinding
import app.analytics.showToast

class DownLoadCertificatedActivity : BaseActivity() {
    private lateinit var binding: ProgressOverlayBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_activity)

        // Missing string extras become empty strings, so the fragment never receives null for
        // these arguments.
        val title = intent.getStringExtra("title") ?: ""
        val date = intent.getStringExtra("date") ?: ""
        val certificate = intent.getStringExtra("certificate") ?: ""
        val isGoldCertificate = intent.getBooleanExtra("isGoldCertificate", false)
        // createIntent never sets a "source" extra, so this stays null unless the caller adds that
        // extra itself.
        val source = intent?.getStringExtra("source")
        // The extra is stored under "sub_title" but is handed to the fragment as "subTitle", so
        // each side must keep its own key.
        val subTitle = intent?.getStringExtra("sub_title") ?: ""

        getAnalytics().logEvent("VIEW CERTIFICATE SCREEN LANDED", mapOf("source" to source))

        // If the certificate is empty, the fragment is never added.
        if (certificate.isNullOrEmpty()) {

            showToast(getString(R.string.something_went_wrong))
        }else{
            val bundle = Bundle().apply {
                putString("title", title)
                putString("date", date)
                putString("certificate", certificate)
                putBoolean("isGoldCertificate", isGoldCertificate)
                putString("subTitle", subTitle)
            }
            val fragment: Fragment = CertificateEarnedFragment()
            fragment.arguments = bundle
            addFragment(R.id.fragment_container, fragment, "certificate earned Fragment")
        }

    }

    companion object {
        /**
         * A null title, date or certificate becomes an empty string in onCreate, and an empty
         * certificate leads to the error toast.
         */
        fun createIntent(
            context: Context,
            title: String?,
            date: String?,
            certificate: String?,
            isGoldCertificate: Boolean = false,
            subTitle: String = ""
        ): Intent {
            return Intent(context, DownLoadCertificatedActivity::class.java).apply {
                putExtra("title", title)
                putExtra("date", date)
                putExtra("certificate", certificate)
                putExtra("isGoldCertificate", isGoldCertificate)
                putExtra("sub_title", subTitle)
            }
        }
    }

}
