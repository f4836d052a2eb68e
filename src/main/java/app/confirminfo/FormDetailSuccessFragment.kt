package app.confirminfo

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.analytics.hide
import app.analytics.setOnDebouncedClickListener
import app.analytics.updateVisibility
import app.analytics.show
import app.animation.showStaggerAnim
import app.databinding2.FragmentDetailFormSubmissionBinding
import app.databinding2.ItemFormSuccessBinding
import app.dialog.getDrawableCompat
import app.dialog.loadImageDefaults
import app.dialog.loadSizedDefaults
import app.dialog.loadUrl
import app.home.tap.TapActionHandler
import app.listeners.BaseMediaFragment
import app.timing.runDelayed
import com.syvedex.R
import com.syvedex.lorlezo.data.FormSubmitResponse
import com.syvedex.uikit.utils.bindTextCommon
import com.bumptech.glide.Glide

/**
 * Shows the result of a form submission, read from the FormSubmitResponse stored under "tab_data".
 * Tapping the trailing image finishes the host activity.
 */
class FormDetailSuccessFragment : BaseMediaFragment() {

    /**
     * Set in onCreateView. Every use goes through a safe call, so nothing happens if the view was
     * never inflated.
     */
    private var binding: FragmentDetailFormSubmissionBinding? = null
    companion object {
        const val DEFAULT_VALUE: Int = 0

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("FormDetailSuccess", "onActivityResult() called with: requestCode = $requestCode, " +
                "resultCode = $resultCode, data = $data")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_detail_form_submission, container, false
        )
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        binding?.root?.let {
            it.updateVisibility()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when there are no arguments or no "tab_data" entry. Every block below is then
        // skipped.
        val responseData = arguments?.getParcelable<FormSubmitResponse>("tab_data")

        // The label lets the delayed action below receive the binding rather than the inner data
        // receiver.
        binding?.run screen@{

            responseData?.data?.run {
                title?.let {
                    titleTv.bindTextCommon(it)
                    titleTv.showStaggerAnim()
                }
                // When the subtitle is null the footer is hidden, so no stale text stays on
                // screen.
                subtitle?.let {
                    footerText.bindTextCommon(it)
                    footerText.show()
                } ?: footerText.hide()

                statusLayout.apply {
                    details?.let { itDetails ->
                        imageCenter.loadImageDefaults(itDetails.image)
                        imageCenter.isVisible = itDetails.image != null
                        textTv.isVisible = !itDetails.text?.text.isNullOrEmpty()
                        subtextTv.isVisible = !itDetails.subtitle?.text.isNullOrEmpty()
                        itDetails.text?.let { textTv.bindTextCommon(it) }
                        itDetails.subtitle?.let { subtextTv.bindTextCommon(it) }
                        itDetails.heading?.let { headingTv.bindTextCommon(it) }
                        // After binding, the image and all three texts start hidden. The arrow
                        // points down and the label reads "more details".
                        imageCenter.hide()
                        textTv.hide()
                        subtextTv.hide()
                        headingTv.hide()
                        val arrowDrawable = getDrawableCompat(
                            requireContext(), R.drawable.down_arrow
                        )
                        showMore.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
                        showMore.text = getString(R.string.more_details)
                        // Clearing first keeps exactly one row per item, in item order.
                        infoLayout.removeAllViews()
                        itDetails.items.forEach { item ->
                            val view = ItemFormSuccessBinding.inflate(LayoutInflater.from(requireContext()))
                            view.captionText.text = item.text
                            view.leftIcon.loadSizedDefaults(item.leftIcon ?: "", R.drawable.ic_circular_placeholder)
                            view.rightImage.loadSizedDefaults(item.rightImage ?: "", R.drawable.ic_circular_placeholder)
                            // The right image is hidden when its URL is null or empty. The left
                            // icon always stays visible.
                            view.rightImage.isVisible = !item.rightImage.isNullOrEmpty()
                            infoLayout.addView(view.root)
                        }

                        // Both listeners get the same statusLayout, so they act on one details
                        // section.
                        showMore.setOnDebouncedClickListener(action = ToggleDetailsAction(statusLayout, this@FormDetailSuccessFragment))
                        imageCenter.setOnDebouncedClickListener(action = ExpandMoreAction(statusLayout))
                    }
                }

                // Runs 1500 ms later with the screen binding. It is never scheduled when the
                // fragment has no context.
                context?.runDelayed(1500L, DelayedBindingAction(this@screen, this@FormDetailSuccessFragment))

            }
        }

        binding?.trailingImage?.setOnClickListener {
            activity?.finish()
        }

        // The CTA icon is hidden when its URL is null or empty. A tap does nothing when cta is
        // null.
        responseData?.data?.run {

            binding?.icon?.loadUrl(cta?.icon ?: "")
            binding?.icon?.isVisible = !cta?.icon.isNullOrEmpty()
            binding?.badgeImage?.text = cta?.text
            binding?.ctaContainer?.apply {
                setOnDebouncedClickListener {
                    cta?.let { cta ->
                        TapActionHandler.handleAction(baseActivity, cta.tapAction, eventTracker)
                    }
                }
            }
        }

        val imageUrl = responseData?.data?.imageUrl
        // The banner loads only for a non-empty URL. Otherwise it keeps its layout default.
        if (!imageUrl.isNullOrEmpty()) {

            binding?.apply {

                bannerImage?.let {
                    Glide.with(it).load(responseData?.data?.imageUrl).d().into(it)
                }
            }
        }
    }
}
