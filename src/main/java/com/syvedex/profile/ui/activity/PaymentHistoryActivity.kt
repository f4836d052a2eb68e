/*
 * Shows the payment history screen by loading PaymentHistoryFragment into the shared
 * fragment_activity layout; it reads no intent extras.
 */
package com.syvedex.profile.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import app.databinding2.ProgressOverlayBinding
import app.listeners.BaseActivity
import app.profile.ui.PaymentHistoryFragment

class PaymentHistoryActivity : BaseActivity() {

    private lateinit var binding: ProgressOverlayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set first, because it holds the fragment_container view that
        // addFragment fills.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_activity)
        addFragment(
            R.id.fragment_container,
            PaymentHistoryFragment(),
            "payment history Fragment"
        )
    }
}
