/*
 * Shows the purchases screen by loading PurchasesFragment into the shared fragment container and
 * logs that the user landed on it, along with where they came from.
 */
package com.syvedex.profile.ui.activity

import app.analytics.AnalyticsTracker
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import app.databinding2.ProgressOverlayBinding
import app.listeners.BaseActivity
import app.profile.ui.PurchasesFragment

class MyMembershipActivity : BaseActivity() {

    private lateinit var binding: ProgressOverlayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.fragment_activity
        )
        addFragment(R.id.fragment_container, PurchasesFragment(), "profile detail Fragment")
        // Null when the caller sent no "source" extra; it is passed to trackEventOptional
        // unchanged.
        val source = intent?.getStringExtra("source")
        eventTracker.trackEventOptional(
            "landed on my purchases",
            source
        )
    }
}
