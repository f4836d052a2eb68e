/*
 * Shows an exam result for one course type. onCreate logs a landing event, asks WorkshopViewModel
 * to fetch exam details and observes examStatusLiveData, routing each Resource to handleExamState.
 * While loading, the progress view is shown. On success the screen fills in the title, subtitle
 * and icon and plays the animation. An error or an unsuccessful response shows a toast and closes
 * the screen.
 */
package com.syvedex.workshop.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.analytics.ViewUtils
import app.listeners.BaseActivity
import app.databinding.LoadingAnimationBinding
import com.syvedex.R
import com.syvedex.uikit.utils.bindTextCommon
import com.syvedex.workshop.data.ExamStatusResponse
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import app.dialog.loadUrl
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.resource.Resource
import app.common.resource.Status

class ExamStatusActivity : BaseActivity() {

    private val workShopViewModel: WorkshopViewModel by viewModel()
    private var binding : LoadingAnimationBinding? = null

    private fun handleExamState(examState: Resource<ExamStatusResponse>)
    {
        when (examState.status) {
            Status.LOADING -> {
                binding?.progressView?.let { ViewUtils.showView(it) }
            }
            Status.SUCCESS -> {
                binding?.progressView?.let { ViewUtils.hideView(it) }
                // Only an explicit true counts as success. A null body or a null flag falls to the
                // else branch, which shows a toast and finishes just as an error does.
                if (examState.data?.isSuccess==true)
                {
                    examState.data?.data?.subTitle?.let { subtitle ->
                        binding?.subtitleTextView?.bindTextCommon(subtitle)
                    }
                    examState.data?.data?.title?.let { title ->
                        binding?.titleTextView?.bindTextCommon(title)
                    }
                    binding?.animationView?.playAnimation()
                    // This is a plain let, not ?.let, so the block runs even when icon is null.
                    // The loader then gets an empty string and the image is hidden. For example,
                    // null or an empty string gives GONE, and any other value gives VISIBLE.
                    examState.data?.data?.icon.let { url ->
                        binding?.iconImage?.let { it.loadUrl(url ?: "") }
                        binding?.iconImage?.visibility = if(url.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                }
                else {
                    ViewUtils.showToast(
                        this,
                        getString(R.string.intercom_something_went_wrong_try_again)
                    )
                    finish()
                }
            }
            Status.ERROR -> {
                handleError()
            }
        }
    }

    private fun handleError() {
        ViewUtils.showToast(
            this,
            getString(R.string.intercom_something_went_wrong_try_again)
        )
        binding?.progressView?.let { ViewUtils.hideView(it) }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_exam_screen)
        val source = intent?.getStringExtra("source")
        val courseType = intent?.getStringExtra("courseType")
        eventTracker.trackEventOptional("EXAM PASS SCREEN LANDED", source, courseType)
        // The fetch starts before the observer is attached. LiveData hands its latest value to an
        // observer once that observer becomes active, so a result posted in between is still
        // delivered.
        workShopViewModel.fetchExamDetail(courseType ?: "")
        workShopViewModel.examStatusLiveData.observe(
            this,
            Observer<Resource<ExamStatusResponse>> { examState ->
                handleExamState(examState)
            }
        )
    }
}
