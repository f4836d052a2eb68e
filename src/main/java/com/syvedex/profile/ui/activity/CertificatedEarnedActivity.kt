/*
 * Hosts CertificateEarnedFragment in the shared fragment container and forwards the "influncer_id"
 * extra as the fragment's "influencerId" argument.
 */
package com.syvedex.profile.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.listeners.BaseActivity
import app.databinding2.ProgressOverlayBinding
import com.syvedex.R
import app.profile.ui.CertificateEarnedFragment

class CertificatedEarnedActivity : BaseActivity() {
    private lateinit var binding: ProgressOverlayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.fragment_activity)
        // Holds whatever id arrived under "influncer_id"; an absent extra becomes an empty string,
        // so the argument is never null.
        val certificateId = intent.getStringExtra("influncer_id") ?: ""
        val arg = Bundle().apply {
            putString("influencerId", certificateId)
        }
        val myFragment = CertificateEarnedFragment()
        myFragment.arguments = arg
        this.addFragment(
            R.id.fragment_container,
            myFragment,
            "certificate earned Fragment"
        )
    }
}
