/*
 * Shows the result screen after a form is submitted, using a FormSubmitResponse read from the
 * fragment arguments under "tab_data". onViewCreated binds the title and subtitle, builds a
 * collapsible details section from the response's detail items, and schedules ShowLottieAction for
 * 1.5 seconds later. It also wires the CTA row, a close button that finishes the activity, and an
 * optional background image. The binding is inflated in onCreateView and is null until then, so
 * every later step goes through safe calls.
 */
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
import app.databinding2.EmptyStateBinding2
import app.databinding2.ListItemMediaBinding
import app.dialog.getDrawableCompat
import app.dialog.loadImageDefaults
import app.dialog.loadSizedDefaults
import app.dialog.loadUrl
import app.home.tap.TapActionHandler
import app.listeners.BaseMediaFragment
import app.network.NetworkUtils
import com.syvedex.R
import com.syvedex.lorlezo.data.FormSubmitResponse
import com.syvedex.uikit.utils.bindTextCommon
import com.bumptech.glide.Glide

class FormDetailSuccessFragment : BaseMediaFragment() {

    /**
     * Set in onCreateView; each later use is a safe call, so nothing runs while it is null.
     */
    private var binding: EmptyStateBinding2? = null
    companion object {
        const val DEFAULT_VALUE: Int = 0

    }

    /**
     * Only logs the result; no request code is acted on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("FormDetailSuccess", "onActivityResult() called with: requestCode = $requestCode, " +
                "resultCode = $resultCode, data = $data")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_detail_form_submission, container, false
        )
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // updateVisibility runs on the root each time the fragment resumes, not only on first
        // creation.
        binding?.root?.let {
            it.updateVisibility()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no parcelable under "tab_data", the response-driven block below is
        // skipped entirely, but the close button is still wired.
        val responseData = arguments?.getParcelable<FormSubmitResponse>("tab_data")

        // The screen label lets the nested data.run block reach binding views whose names could
        // otherwise resolve against the response data receiver.
        binding?.run screen@{

            responseData?.data?.run {
                title?.let {
                    captionText.bindTextCommon(it)
                    captionText.showStaggerAnim()
                }
                subTitle?.let {
                    // Qualified with this@screen because inside data.run the implicit receiver is
                    // the response data, not the binding.
                    this@screen.footerText.bindTextCommon(it)
                    this@screen.footerText.show()
                } ?: this@screen.footerText.hide()

                statusLayout.apply {
                    // The details section is built only when details exist; otherwise the status
                    // layout keeps its inflated state.
                    details?.let { itDetails ->
                        iconImage.loadImageDefaults(itDetails.image)
                        iconImage.isVisible = itDetails.image != null
                        secondaryText.isVisible = !itDetails.text?.text.isNullOrEmpty()
                        tertiaryText.isVisible = !itDetails.subText?.text.isNullOrEmpty()
                        itDetails.text?.let { secondaryText.bindTextCommon(it) }
                        itDetails.subText?.let { tertiaryText.bindTextCommon(it) }
                        itDetails.heading?.let { titleText.bindTextCommon(it) }
                        // These four views are all hidden regardless of the visibility just
                        // computed above, so the section opens collapsed with only primaryText
                        // showing.
                        iconImage.hide()
                        secondaryText.hide()
                        tertiaryText.hide()
                        titleText.hide()
                        val arrowDrawable = getDrawableCompat(
                            requireContext(), R.drawable.down_arrow
                        )
                        // The down arrow is placed at the end (right) slot, next to the "more
                        // details" label, and marks the tap target.
                        primaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
                        primaryText.text = getString(R.string.more_details)
                        // Clearing first keeps rows from piling up if this block runs again on the
                        // same layout.
                        contentLayout.removeAllViews()
                        itDetails.items.forEach { item ->
                            val view = DataBindingUtil.inflate<ListItemMediaBinding>(LayoutInflater.from(requireContext()), R.layout.item_form_success, null, false)
                            view.labelText.text = item.title
                            // A missing icon is passed as an empty string, so the placeholder
                            // drawable is what the row shows.
                            view.leadingImage.loadSizedDefaults(item.icon ?: "", R.drawable.ic_circular_placeholder)
                            view.trailingImage.loadSizedDefaults(item.rightIcon ?: "", R.drawable.ic_circular_placeholder)
                            // The trailing image is hidden when rightIcon is null or empty, so its
                            // placeholder is not left visible.
                            view.trailingImage.isVisible = !item.rightIcon.isNullOrEmpty()
                            contentLayout.addView(view.root)
                        }

                        // Both handlers are debounced; primaryText toggles the section and
                        // iconImage expands it.
                        primaryText.setOnDebouncedClickListener(action = ToggleDetailsAction(statusLayout, this@FormDetailSuccessFragment))
                        iconImage.setOnDebouncedClickListener(action = ExpandMoreAction(statusLayout))
                    }
                }

                // If the fragment is detached (context null), the delayed animation is never
                // scheduled.
                context?.let { NetworkUtils.runWithDelay(it, 1500L, ShowLottieAction(this@screen, this@FormDetailSuccessFragment)) }

            }
        }

        // Plain click listener, not debounced; it finishes the host activity directly.
        binding?.trailingImage?.setOnClickListener {
            activity?.finish()
        }

        responseData?.data?.run {

            binding?.badgeImage?.loadUrl(cta?.icon ?: "")
            // The badge is hidden when there is no CTA icon, so the empty-URL load above leaves
            // nothing visible.
            binding?.badgeImage?.isVisible = !cta?.icon.isNullOrEmpty()
            binding?.titleText?.text = cta?.text
            binding?.contentContainer?.apply {
                // Unlike ContinueCtaAction, this dispatches the tap action without finishing the
                // activity, and does nothing when cta is null.
                setOnDebouncedClickListener {
                    cta?.let { cta ->
                        TapActionHandler.handleAction(baseActivity, cta.tapAction, eventTracker)
                    }
                }
            }
        }

        val imageUrl = responseData?.data?.backgroundImage
        // The background is loaded only when a non-empty URL is present; otherwise the layout
        // keeps its default background.
        if (!imageUrl.isNullOrEmpty()) {

            binding?.apply {

                leadingImage?.let {
                    Glide.with(it).load(responseData?.data?.backgroundImage).centerCrop().into(it)
                }
            }
        }
    }
}
