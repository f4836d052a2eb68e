/*
 * Bottom sheet that shows an expert's details. It reads an ExpertInfo tap action from the "data"
 * argument, logs a landing event with its source and influencer id, asks HomeViewModel for the
 * expert's info and renders what expertInfoLiveData emits. The progress bar is shown while loading
 * and hidden on success or error. On success the title, secondary and tertiary texts are filled
 * and one row is added per item; on error a toast is shown.
 */
package com.syvedex.bmart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding2.ListItemMediaBinding
import com.syvedex.uikit.utils.bindTextCommon
import app.listeners.BaseBottomSheetFragment
import com.syvedex.home.viewmodel.HomeViewModel
import com.syvedex.uikit.data.HomeBaseResponse
import app.analytics.ViewUtils
import app.databinding2.ProgressHeaderBaseBinding
import com.syvedex.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.resource.Resource

class ExpertInfoBottomSheet : BaseBottomSheetFragment() {
    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var childBinding: ProgressHeaderBaseBinding

    override fun getTitle(): String {
        return ""
    }

    private val homeViewModel: HomeViewModel by viewModel()

    /**
     * Returns the root of childBinding, so it only works once onViewCreated has inflated it.
     */
    override fun createContentView(): View {
        return childBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inflated before super.onViewCreated so childBinding is already set for everything from
        // that call onward, including createContentView.
        childBinding = ProgressHeaderBaseBinding.inflate(LayoutInflater.from(context))
        super.onViewCreated(view, savedInstanceState)
        hideHeaderAndDivider()

        // This is null when the argument is missing; the event then logs null values and
        // getExpertInfo receives an empty id.
        val expertInfoResponse =
            arguments?.getParcelable<HomeBaseResponse.TapAction.ExpertInfo>("data")

        eventTracker.trackEvent(
            "expert info landed",
            mapOf("source" to expertInfoResponse?.source, "sourceId" to expertInfoResponse?.influencerId)
        )

        homeViewModel.getExpertInfo(expertInfoResponse?.influencerId.orEmpty())
        // The observer is tied to the sheet's view lifecycle.
        homeViewModel.expertInfoLiveData.observe(viewLifecycleOwner) {
            when (it?.status) {
                // On success the expert's heading, about text and points fill the sheet.
                Resource.Status.SUCCESS -> {
                    childBinding.progressBar.isVisible = false
                    it.data?.data?.let { details ->
                        details.heading?.let { h -> childBinding.contentBinding.titleText.bindTextCommon(h) }
                        details.text?.let { t -> childBinding.contentBinding.secondaryText.bindTextCommon(t) }
                        details.subText?.let { t -> childBinding.contentBinding.tertiaryText.bindTextCommon(t) }
                        // Each item adds one new row, inflated from item_form_success with no
                        // parent and labelled with the item's title.
                        details.items.forEach { item ->
                            val row = DataBindingUtil.inflate<ListItemMediaBinding>(LayoutInflater.from(requireContext()), R.layout.item_form_success, null, false)
                            row.labelText.text = item.title
                            childBinding.contentBinding.contentLayout.addView(row.root)
                        }
                    }
                }
                Resource.Status.LOADING -> {
                    childBinding.progressBar.isVisible = true
                }
                Resource.Status.ERROR -> {
                    childBinding.progressBar.isVisible = false
                    // The toast uses the error's message, or the generic string when there is
                    // none, and is skipped when the sheet has no context.
                    context?.let { ctx ->
                        ViewUtils.showToast(ctx, it.throwable?.message ?: getString(R.string.something_went_wrong))
                    }
                }
                // A null resource or status leaves the view as it is.
                null -> {}
            }
        }
    }

    /** Asks for the expert's details again (DetailsRetryClickListener, an empty view's retry). */
    fun loadDetails(influencerId: String) = homeViewModel.getExpertInfo(influencerId)

    companion object
}
