/*
 * Opens a rating sheet for one workshop occurrence. newIntent packs the course id, occurrence id,
 * names and club type as extras. onCreate applies the club theme, checks both ids and asks
 * GroupViewModel for feedback details. handleFeedbackState then reacts to each Resource on
 * feedbackFetchLiveData: a successful response is handed whole to a RatingDetailSheet, while an
 * error or a missing id shows a toast and closes the activity.
 */
package com.syvedex.workshop.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.analytics.ViewUtils
import app.listeners.BaseActivity
import com.syvedex.R
import com.syvedex.groups.data.FeedbackFetchResponse
import com.syvedex.groups.viewmodel.GroupViewModel
import app.databinding2.ProgressViewBinding
import app.home2.RatingDetailSheet
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.resource.Resource
import app.common.resource.Status

class FeedbackActivity : BaseActivity() {
    private val groupViewModel: GroupViewModel by viewModel()
    private var dataBinding: ProgressViewBinding? = null

    companion object {
        /**
         * The extra keys here must match the ones read in onCreate and handleFeedbackState,
         * including the mixed-case "occurenceID" and "clubType".
         */
        fun newIntent(
            context: Context,
            id: String?,
            occurenceId: String?,
            workshopName: String?,
            influencerName: String?,
            clubType: String?
        ): Intent {
            return Intent(context, FeedbackActivity::class.java).apply {
                putExtra("COURSE_ID", id)
                putExtra("occurenceID", occurenceId)
                putExtra("INFLUENCER_NAME", influencerName)
                putExtra("WORKSHOP_NAME", workshopName)
                putExtra("clubType", clubType)
            }
        }
    }


    fun handleFeedbackState(state: Resource<FeedbackFetchResponse>) {
        when (state.status) {
            Status.LOADING -> {
                dataBinding?.progressView?.let { ViewUtils.showView(it) }
            }

            Status.SUCCESS -> {
                dataBinding?.progressView?.let { ViewUtils.hideView(it) }
                if (state.data?.isSuccess == true) {
                    // The influencer name comes from the launching intent, while the workshop name
                    // comes from the response's workshopTitle.
                    val name = intent.getStringExtra("INFLUENCER_NAME")
                    val workshopName = state.data?.data?.workshopTitle

                    val bottomSheet = RatingDetailSheet().apply {
                        val bundle = Bundle().apply {
                            // The whole response object is passed to the sheet as a Parcelable,
                            // and the initial rating is set to 0f.
                            putParcelable("feedback_data", state.data)
                            putFloat("rating", 0f)
                            putString("INFLUENCER_NAME", name)
                            putString("WORKSHOP_NAME", workshopName)
                        }
                        arguments = bundle
                    }
                    bottomSheet.show(supportFragmentManager, "Open Account Sheet")
                }
            }

            Status.ERROR -> {
                dataBinding?.progressView?.let { ViewUtils.hideView(it) }
                ViewUtils.showToast(
                    this,
                    getString(R.string.intercom_something_went_wrong_try_again)
                )
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before setContentView, so the layout is inflated only after the club type has
        // been applied.
        applyTheme(intent.getStringExtra("clubType"), true)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.feedback_activity)
        val id = intent.getStringExtra("COURSE_ID")
        val occurenceId = intent.getStringExtra("occurenceID")
        // Both ids are required. If either extra is missing, no fetch or observer is set up.
        // Because the else branch ends the method, finish() needs no return here.
        if (id != null && occurenceId != null) {
            groupViewModel.fetchFeedbackDetail(id, occurenceId)
            groupViewModel.feedbackFetchLiveData.observe(
                this,
                Observer<Resource<FeedbackFetchResponse>> { state ->
                    handleFeedbackState(state)
                }
            )
        } else {
            ViewUtils.showToast(
                this,
                getString(R.string.something_went_wrong)
            )
            finish()
        }
    }

}
