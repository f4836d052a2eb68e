/*
 * Shows one influencer's reviews in a ReviewsFragment. Callers build the launch Intent with
 * createIntent, which stores the influencer id, source and club type as extras. onCreate reads the
 * id back, passes it to the fragment under the same key and logs a landing event with the source.
 * The key constant names both the intent extra and the fragment argument, so both sides must go
 * through getInfluencerId or INFLUNCER_ID.
 */
package com.syvedex.workshop.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.listeners.BaseActivity
import com.syvedex.R
import app.databinding2.ProgressOverlayBinding
import app.home2.ReviewsFragment
import app.analytics.AnalyticsTracker

class ReadAllReviewActivity : BaseActivity() {
    companion object {
        private const val INFLUNCER_ID = "influncer_id"
        @JvmStatic
        fun getInfluencerId(): String {
            return INFLUNCER_ID
        }
        @JvmStatic
        fun createIntent(
            context: Context?,
            influencerId: String?,
            source: String?,
            clubType: String?
        ): Intent {
            return Intent(context, ReadAllReviewActivity::class.java).apply {
                putExtra(getInfluencerId(), influencerId)
                putExtra("source", source)
                putExtra("clubType", clubType)
            }
        }
    }
    private var binding: ProgressOverlayBinding?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so the fragment always receives a non-null id
        // argument.
        val influencerId = intent.getStringExtra(INFLUNCER_ID)?: ""
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_activity)
        val bundle = Bundle()
        bundle.putString(INFLUNCER_ID, influencerId)
        val reviewsFragment = ReviewsFragment()
        reviewsFragment.arguments = bundle
        addFragment(R.id.fragment_container, reviewsFragment, "read review Fragment")
        val source = intent?.getStringExtra("source")
        eventTracker.trackEventOptional("READ REVIEWS SCREEN LANDED", source)
    }

}
