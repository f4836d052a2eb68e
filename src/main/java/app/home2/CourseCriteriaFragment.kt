/*
 * Renders a course's completion criteria from the shared WorkshopViewModel. The "type",
 * "batchCode" and "clubType" arguments start a load in onViewCreated, and the same load runs again
 * whenever the refresh event string arrives over EventBus. Each Resource state the LiveData emits
 * goes through handleCriteriaState. Loading shows the progress view, and a successful response
 * fills the header, footer button, one generated row per criteria item, the right CTA and the
 * certificate. An error or an unsuccessful response shows a toast and finishes the activity. The
 * binding and the EventBus registration both live from onCreateView to onDestroyView, so every
 * binding access is null-safe.
 */
package app.home2

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.analytics.gone
import app.analytics.invisible
import app.analytics.setSafeClickListener
import app.analytics.showToast
import app.analytics.visible
import app.common.resource.Resource
import app.common.resource.Status
import app.databinding.MultiViewBinding
import app.databinding2.CourseCertificateBinding
import app.dialog.FacebookProfileCallback
import app.dialog.dpToPx
import app.dialog.getColorCompat
import app.dialog.loadSizedDefaults
import app.dialog.loadUrl
import app.groups.ui2.ViewClickListener
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.uikit.utils.bindTextCommon
import com.syvedex.uikit.utils.medOrUrl
import com.syvedex.workshop.data.CoursesCriteriaResponse
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.EventNames

class CourseCriteriaFragment : BaseMediaFragment() {

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity and shared with
     * other fragments that request it there.
     */
    val viewModel: WorkshopViewModel by sharedViewModel()
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so work
     * arriving after the view is gone does nothing.
     */
    private var binding: CourseCertificateBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CourseCertificateBinding.inflate(inflater, container, false)
        // Paired with the unregister in onDestroyView, so each view instance holds one
        // registration on the default bus.
        EventBus.getDefault().register(this)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        binding = null }
    /**
     * Receives every String posted on the default bus, on the main thread; only the refresh event
     * name triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        if (message == EventNames.refreshCourseCriteria()) {
            // A missing "type" becomes an empty id, while a missing batch code or club type is
            // passed on as null.
            val courseId = arguments?.getString("type") ?: ""
            val batchCode = arguments?.getString("batchCode")
            val clubType = arguments?.getString("clubType")
            viewModel.getCourseLiveData(courseId,batchCode,clubType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val courseId = arguments?.getString("type") ?: ""
        val batchCode = arguments?.getString("batchCode")
        val clubType = arguments?.getString("clubType")
        viewModel.getCourseLiveData(courseId, batchCode, clubType)
        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed. handleCriteriaState also checks that the fragment is attached.
        viewModel.courseCriteriaLiveData.observe(viewLifecycleOwner) { state ->
            handleCriteriaState(state)
        }
        // Filled once with the scroll view's hit rect, and then the same Rect object is handed to
        // the scroll listener.
        val scrollBounds = Rect()

        binding?.let { binding ->
            binding.scrollView.getHitRect(scrollBounds)

            // Registered on the view tree observer, so the listener runs on every scroll change
            // reported for this view tree.
            binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ToolbarScrollListener(binding, scrollBounds))
        }
    }

    private fun handleCriteriaState(state: Resource<CoursesCriteriaResponse>) {
        // A state can arrive while the fragment is detached; it is dropped here, so the getString,
        // resources and activity calls below are not reached.
        if (!isAdded) return
        when (state.status) {
            Status.SUCCESS -> {
                binding?.progressView?.gone()
                val response = state.data
                // Both conditions must hold to render; a successful response whose data is null
                // hides the progress view and renders nothing, with no toast.
                if (response != null && response.isSuccess) {
                    response.data?.let { criteria ->
                        binding?.let { binding ->
                            binding.logoImage.loadSizedDefaults(criteria.header?.icon?:"", R.drawable.ic_circular_placeholder)

                            // The header title drives both the footer text and the toolbar title.
                            criteria.header?.title?.let {
                                binding.footerText.text = it
                                binding.toolbar.setTitle(it)
                            }
                            criteria.header?.subtitle?.let { binding.subtitleText.bindTextCommon(it) }
                            criteria.text?.let { binding.bodyText.bindTextCommon(it) }
                            criteria.subText?.let {
                                binding.titleText.bindTextCommon(it)
                            }
                            criteria.header?.secondaryIcon?.let { binding.thumbnail.loadUrl(it.medOrUrl ?: "") }
                            // Visibility depends only on the secondary icon's url, not on the
                            // value that was passed to loadUrl above.
                            binding.thumbnail.isVisible = !criteria.header?.secondaryIcon?.url.isNullOrEmpty()


                            // The button is hidden when the footer CTA text is null or empty; its
                            // text is still assigned in both cases.
                            binding.downloadButton.isVisible = !criteria.footerCta?.text.isNullOrEmpty()
                            binding.downloadButton.text = criteria.footerCta?.text
                            binding.downloadButton.apply {
                                // The tap action gets the fragment and the whole criteria object,
                                // not just the footer CTA.
                                setSafeClickListener(onClick = CoursesCtaTapAction(
                                        this@CourseCriteriaFragment,
                                        criteria
                                )) }

                            // The same primary colour is passed as both the disabled start and end
                            // colour, with 8dp corners and right-to-left orientation.
                            binding.downloadButton.context?.let { ctx ->
                                val radius = 8f.dpToPx()
                                val color = ctx.getColorCompat(R.color.commonPrimary)
                                binding.downloadButton.setGradientBackground(
                                        radius = radius.toFloat(),
                                        disabledColorStart = color,
                                        disabledColorEnd = color,
                                        orientation = GradientDrawable.Orientation.RIGHT_LEFT
                                )
                            }
                            binding.backgroundImage.loadUrl(criteria.header?.background?.url ?: "")
                            // Clears rows from any earlier emission, so a refresh replaces the
                            // rows instead of appending to them.
                            binding.contentContainer.removeAllViews()
                            // Each item gets its own MultiViewBinding, inflated without a parent
                            // and added to contentContainer at the end of its iteration; a null
                            // items list adds no rows.
                            criteria.items?.forEachIndexed { index, item ->
                                val menuItemBinding = MultiViewBinding.inflate(
                                        LayoutInflater.from(context),
                                        null,
                                        false
                                )
                                // item.title fills subtitleView and subTitle fills titleView;
                                // titleView is hidden when subTitle is null.
                                menuItemBinding.subtitleView.text = item.title ?: ""
                                    item.subTitle?.let { menuItemBinding.titleView.bindTextCommon(it) }
                                        ?: run { menuItemBinding.titleView.gone() }
                                // The divider is only made visible here, when the subtitle text is
                                // non-empty; this loop never hides it.
                                if (!item.subTitle?.text.isNullOrEmpty()) {
                                    menuItemBinding.divider.visible()
                                }
                                // Only an explicit true counts as completed. A completed row drops
                                // its padding and shows the check drawable recoloured by
                                // applyGradient with the icon's start and end colours, or empty
                                // strings when they are missing.
                                if (item.isCompleted == true) {
                                    menuItemBinding.rightIcon.background = null
                                    menuItemBinding.rightIcon.setPadding(0, 0, 0, 0)

                                    val bitmap = BitmapFactory.decodeResource(resources, R.drawable.check_drawble)
                                    menuItemBinding.rightIcon.background = BitmapDrawable(resources,
                                            FacebookProfileCallback.applyGradient(bitmap, item.icon?.background?.startColor
                                                    ?: "", null, item.icon?.background?.endColor ?: ""))
                                } else {
                                    // Without an icon background, the else branch clears the right
                                    // icon's background and loads no icon image.
                                    item.icon?.background?.let { background ->
                                        menuItemBinding.rightIcon.setPadding(
                                                6.dpToPx(),
                                                9.dpToPx(),
                                                6.dpToPx(),
                                                9.dpToPx()
                                        )

                                        // 20dp corner radius for the rounded gradient drawn behind
                                        // the icon.
                                        val radius = 20f.dpToPx().toFloat()

                                        // Colours that can't be parsed fall back to light grey
                                        menuItemBinding.rightIcon.background = GradientDrawable(
                                                GradientDrawable.Orientation.TL_BR,
                                                intArrayOf(
                                                        background.startColor?.let {
                                                            // Color.parseColor throws IllegalArgumentException
                                                            // on unrecognised text, for example "12AB" with no
                                                            // leading '#', and that exception is caught here.
                                                            try {
                                                                Color.parseColor(it)
                                                            } catch (e: Exception) {
                                                                Color.parseColor("#EDEDED")
                                                            }
                                                        } ?: Color.parseColor("#EDEDED"),
                                                        background.endColor?.let {
                                                            try {
                                                                Color.parseColor(it)
                                                            } catch (e: Exception) {
                                                                Color.parseColor("#EDEDED")
                                                            }
                                                        } ?: Color.parseColor("#EDEDED")
                                                )
                                        ).apply {
                                            shape = GradientDrawable.RECTANGLE
                                            cornerRadius = radius
                                        }
                                        // The icon image is loaded over the gradient background,
                                        // with the circular placeholder used when the url is
                                        // missing.
                                        menuItemBinding.rightIcon.loadSizedDefaults(item.icon?.url?:"",R.drawable.ic_circular_placeholder)
                                    } ?: run {
                                        menuItemBinding.rightIcon.background = null
                                    }
                                }

                                // Hides the footer of the last row only: with 3 items, index 2
                                // equals size 3 minus 1. invisible keeps the footer's layout
                                // space.
                                if (index == criteria.items?.size?.minus(1)) {
                                    menuItemBinding.footer.invisible()
                                }

                                // Expired rows tint the right icon grey; any existing filter is
                                // cleared first.
                                if (item.isExpired == true) {
                                    menuItemBinding.rightIcon.clearColorFilter()
                                    menuItemBinding.rightIcon.setColorFilter(
                                            ContextCompat.getColor(baseActivity, R.color.text_color_gray))
                                }
                                // Each row's tap action receives the fragment and that row's own
                                // item.
                                menuItemBinding.root.apply {
                                        setSafeClickListener(onClick = CoursesItemTapAction(this@CourseCriteriaFragment, item)) }
                                binding.contentContainer.addView(menuItemBinding.root)
                            }

                            // When present, rightCta sets the section text, hides the section
                            // image and routes taps through ViewClickListener.
                            criteria.rightCta?.let { rightCta ->
                                binding.sectionInfo.text.text = rightCta.text
                                binding.sectionInfo.image.gone()
                                binding.sectionInfo.root.setOnClickListener(ViewClickListener(this, rightCta, 6))
                            }
                            // Visibility is set outside the let, so a null rightCta or blank text
                            // hides the section.
                            binding.sectionInfo.root.isVisible = !criteria.rightCta?.text.isNullOrEmpty()

                            // A null certificate leaves certificateView untouched.
                            criteria.certificate?.let {
                                binding.certificateView.bindCertificate(it, false)
                            }
                        }

                    }
                } else {
                    // An unsuccessful response is handled like ERROR: a message when a context
                    // still exists, then the whole host activity is finished.
                    context?.let {
                        it.showToast(getString(R.string.intercom_something_went_wrong_try_again))
                    }
                    activity?.finish()
                }
            }

            // Hides the progress view, then shows the same message and finishes the activity as an
            // unsuccessful response does.
            Status.ERROR -> {
                binding?.progressView?.gone()
                context?.let {
                    it.showToast(getString(R.string.intercom_something_went_wrong_try_again))
                }
                activity?.finish()
            }

            // Loading only shows the progress view; content from an earlier emission stays in
            // place.
            Status.LOADING -> {
                binding?.progressView?.visible()
            }
        }
    }

    /**
     * Exposes a static wrapper so Java callers can pass a state to a given fragment's private
     * handler; companion code may call private members of its class.
     */
    companion object {
        const val DEFAULT_VALUE = 0

        /** The criteria result, for the Java observers that pass the fragment. */
        @JvmStatic
        fun handleCriteriaState(fragment: CourseCriteriaFragment, state: Resource<CoursesCriteriaResponse>) =
            fragment.handleCriteriaState(state)
    }
}
