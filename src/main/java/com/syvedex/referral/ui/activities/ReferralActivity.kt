/*
 * Runs the referral screen: on creation it starts the referral fetch, logs a landing event, and
 * hands every Resource update from the view model to ReferralObserver. showEmptyState swaps in a
 * network or generic error view whose button hides it and fetches again.
 */
package com.syvedex.referral.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.listeners.BaseActivity
import com.syvedex.R
import com.syvedex.referral.viewmodel.ReferralViewModel
import com.syvedex.uikit.views.ABEmptyView
import app.databinding2.ProgressEmptyBinding
import app.network.NetworkUtils
import app.feed2.ReferralObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics.AnalyticsTracker
import app.analytics.ViewUtils

class ReferralActivity : BaseActivity() {

    lateinit var binding: ProgressEmptyBinding
    private val viewModel: ReferralViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_chat)
        viewModel.fetchReferralData()
        trackEvent()
        // Observing after the fetch loses nothing, because LiveData hands its latest value, the
        // LOADING state, to the observer once the activity starts.
        viewModel.referralData().observe(this, ReferralObserver(this, 6))
    }

    private fun trackEvent() {
        // The source extra is null when the launching intent carried none, and that null is passed
        // on as is.
        eventTracker.trackEventOptional(
            "REFERRAL SCREEN LANDED",
            intent?.getStringExtra("source")
        )
    }

    fun showEmptyState() {
        val emptyView = binding.emptyView
        if (NetworkUtils.isConnected(emptyView.context).not())
            ABEmptyView.applyState(emptyView, ABEmptyView.NETWORK_ERROR)
        else
            ABEmptyView.applyState(emptyView, ABEmptyView.GENERIC_ERROR)
        ViewUtils.show(emptyView)
        // Retrying hides the error view and fetches again, so observers receive LOADING and then
        // the new result.
        emptyView.setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
            override fun onClick() {
                ViewUtils.hide(emptyView)
                viewModel.fetchReferralData()
            }
        })
    }

    companion object {
        /** The kind ReferralObserver serves this screen under. */
        const val DEFAULT_CODE = 6
    }
}
