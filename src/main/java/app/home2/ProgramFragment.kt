/*
 * Shows a program's detail screen: reads type, batchCode and clubType from the fragment arguments,
 * asks the activity-scoped WorkshopViewModel to load the program, and renders each Resource that
 * programLiveData emits. LOADING shows a progress view. A SUCCESS whose body has isSuccess true
 * fills the header, a horizontal course list, one inflated row per item in containerLayout, and
 * the certificate view. ERROR, or a body without isSuccess true, shows a toast and finishes the
 * activity. A scroll listener shows the toolbar only once the header image has left the screen.
 */
package app.home2

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import app.adapter.HomeAdapter
import app.analytics.hide
import app.analytics.invisible
import app.analytics.setDebouncedClick
import app.analytics.show
import app.analytics.showToast
import app.common.resource.Resource
import app.common.resource.Status
import app.databinding.MultiViewBinding
import app.databinding2.CertificateListBinding
import app.dialog.DimensionUtils
import app.dialog.FacebookProfileCallback
import app.dialog.loadUrl
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.ORIENTATION
import com.syvedex.uikit.utils.bindTextCommon
import com.syvedex.workshop.data.FullArtistResponse
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Instrumented
class ProgramFragment : BaseMediaFragment() {
    /**
     * Set in onCreateView; every access is a safe call, so handleState changes no views while it
     * is null.
     */
    private var binding: CertificateListBinding? = null

    // View model shared with the hosting activity
    private val workShopViewModel: WorkshopViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Created on first access; NONE skips synchronization, so that first access is expected
        // from a single thread, as the lifecycle callbacks here are.
        getViewModel<WorkshopViewModel>(ownerProducer = { requireActivity() })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = CertificateListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing type becomes an empty string, while batchCode and clubType are passed on as
        // null when absent.
        val type = arguments?.getString("type") ?: ""
        val batchCode = arguments?.getString("batchCode")
        val clubType = arguments?.getString("clubType")
        // Runs each time the view is created, so a recreated view starts a new request rather than
        // only reading the last value.
        workShopViewModel.getProgramLiveData(type, batchCode, clubType)
        // viewLifecycleOwner stops delivery once the view is destroyed, so handleState is not
        // called for a view that no longer exists.
        workShopViewModel.programLiveData.observe(viewLifecycleOwner, ::handleState)
        val rect = Rect()
        binding?.apply {
            // rect only serves as a reusable holder; getLocalVisibleRect below overwrites it on
            // every scroll event.
            scrollView.getHitRect(rect)
            scrollView.viewTreeObserver.addOnScrollChangedListener {
                // getLocalVisibleRect returns false once no part of imageView is visible. The
                // toolbar therefore appears after the header image scrolls fully away, and it is
                // made invisible, keeping its space, while any of the image shows.
                if (imageView.getLocalVisibleRect(rect).not()) {
                    toolbar.show()
                } else toolbar.invisible()
            }
        }

    }

    /**
     * Renders one state of the program request; it observes programLiveData and is also reachable
     * through the companion's static handleState.
     */
    private fun handleState(it: Resource<FullArtistResponse>) {
        when (it.status) {
            Status.SUCCESS -> {
                binding?.progressView?.hide()
                // A SUCCESS resource can still carry a body whose isSuccess is false or null; that
                // case takes the same toast-and-finish path as ERROR.
                if (it.data?.isSuccess == true) {
                    (it.data as FullArtistResponse).data?.let { data ->
                        binding?.apply {
                            // A missing icon URL is passed as an empty string rather than skipping
                            // the call.
                            imageView.loadUrl(data.header?.icon ?: "")
                            data.header?.title?.let { title ->
                                ctaView.text = title
                                // The same title feeds the header text and the toolbar, so the
                                // toolbar shown on scroll carries it too.
                                toolbar.setTitle(title)
                            }
                            data.header?.subtitle?.let { subtitleText ->
                                subtitleView.bindTextCommon(subtitleText)
                            }
                            dateView.text = data.text
                            data.subText?.let { subtitle ->
                                titleView.bindTextCommon(subtitle)
                            }
                            data.courses?.let {
                                // This return leaves handleState itself, not just the let block,
                                // so a detached fragment also leaves the item rows and certificate
                                // unbound.
                                if (!isAdded) return
                                // A new adapter is built on every successful emission; it starts
                                // empty and is then filled with replaceItems.
                                recyclerView.adapter = HomeAdapter(
                                    ArrayList<HomeBaseResponse>(),
                                    recyclerItemListener = DefaultTapHandler(baseActivity, eventTracker),
                                    orientation = ORIENTATION.HORIZONTAL
                                ).apply {
                                    replaceItems(it)
                                }
                                // Without a scrollToPosition value the list starts at
                                // DEFAULT_VALUE, the first position.
                                recyclerView.scrollToPosition(data.scrollToPosition ?: DEFAULT_VALUE)
                            }
                            binding?.containerLayout?.run {
                                // Clearing first keeps a repeated SUCCESS emission from appending
                                // a second set of rows.
                                removeAllViews()
                                data.items?.forEachIndexed { index, item ->
                                    val rightIconBitmap: Bitmap
                                    // Inflated with no parent; addView at the end of the loop
                                    // attaches it.
                                    val textViewBinding = MultiViewBinding.inflate(
                                        LayoutInflater.from(this@ProgramFragment.context)
                                    )
                                    textViewBinding.subtitleView.text = item.title ?: ""
                                    item.subTitle?.let { subTitle ->
                                        textViewBinding.titleView.bindTextCommon(subTitle)
                                    }
                                    // The divider is only shown here, never hidden, so it keeps
                                    // the layout's default state when the subtitle text is null or
                                    // empty.
                                    if (item.subTitle?.text.isNullOrEmpty().not()) {
                                        textViewBinding.divider.show()
                                    }
                                    // Three icon styles apply. Completed items get the decoded
                                    // check bitmap passed through applyGradient with the item's
                                    // colors (empty strings when missing) and no padding. Other
                                    // items with a background get padding, a top-left to
                                    // bottom-right gradient and the icon URL. The rest get no
                                    // background.
                                    if (item.isCompleted == true) {
                                        textViewBinding.rightIcon.background = null
                                        textViewBinding.rightIcon.setPadding(0, 0, 0, 0)
                                        rightIconBitmap = BitmapFactoryInstrumentation.decodeResource(
                                            this@ProgramFragment.resources,
                                            R.drawable.check_drawble
                                        )
                                        textViewBinding.rightIcon.background =
                                            BitmapDrawable(
                                                this@ProgramFragment.resources,
                                                FacebookProfileCallback.applyGradient(
                                                    rightIconBitmap,
                                                    item.icon?.background?.startColor
                                                        ?: "",
                                                    endColor = item.icon?.background?.endColor
                                                        ?: ""
                                                )
                                            )
                                    } else if (item.icon?.background != null) {
                                        textViewBinding.rightIcon.setPadding(
                                            DimensionUtils.dpToPx(9F),
                                            DimensionUtils.dpToPx(12F),
                                            DimensionUtils.dpToPx(9F),
                                            DimensionUtils.dpToPx(12F)
                                        )
                                        // Each color falls back to the same fixed color when it is
                                        // missing or when toColorInt throws on a malformed string;
                                        // for example, a startColor of "blue-ish" makes the
                                        // fallback the gradient's first stop.
                                        val drawable = GradientDrawable(
                                            GradientDrawable.Orientation.TL_BR,
                                            intArrayOf(
                                                try {
                                                    item.icon?.background?.startColor?.toColorInt()
                                                        ?: Color.parseColor("#EDEDED")
                                                } catch (e: Exception) {
                                                    Color.parseColor("#EDEDED")
                                                },
                                                try {
                                                    item.icon?.background?.endColor?.toColorInt()
                                                        ?: Color.parseColor("#EDEDED")
                                                } catch (e: Exception) {
                                                    Color.parseColor("#EDEDED")
                                                }
                                            )
                                        )
                                        drawable.shape = GradientDrawable.RECTANGLE
                                        drawable.cornerRadius = DimensionUtils.dpToPx(20F).toFloat()
                                        textViewBinding.rightIcon.background = drawable
                                        textViewBinding.rightIcon.loadUrl(item.icon?.url ?: "")

                                    } else {
                                        textViewBinding.rightIcon.background = null
                                    }
                                    // Hides the footer only on the last row; with 3 items, that is
                                    // the row at index 2.
                                    if (index == data.items!!.size.minus(1)) {
                                        textViewBinding.footer.hide()
                                    }
                                    // clearColorFilter drops any earlier filter before expired
                                    // items tint the right icon with the gray text color.
                                    if (item.isExpired == true) {
                                        textViewBinding.rightIcon.clearColorFilter()
                                        textViewBinding.rightIcon.setColorFilter(
                                            androidx.core.content.ContextCompat.getColor(
                                                baseActivity,
                                                R.color.text_color_gray
                                            )
                                        )
                                    }
                                    // Locked rows dim the icon to half opacity; any other value,
                                    // null included, keeps it fully opaque.
                                    if (item.isLocked == true) {
                                        textViewBinding.rightIcon.alpha = 0.5F
                                    } else {
                                        textViewBinding.rightIcon.alpha = 1f
                                    }
                                    // Only an explicit false hides the arrow; null or true shows
                                    // it.
                                    if (item.isArrowVisible == false)
                                        textViewBinding.leftIcon.hide()
                                    else
                                        textViewBinding.leftIcon.show()
                                    // A tap runs the item's tap action.
                                    textViewBinding.root.setDebouncedClick(onClick = CourseItemClick(this@ProgramFragment, item))
                                    // Rows are appended in list order, so containerLayout follows
                                    // the order of data.items.
                                    this.addView(textViewBinding.root)
                                }
                            }
                            data.certificate?.let {
                                // Bound only when the response includes a certificate.
                                certificateView.bindCertificate(certificate = it, isClickable = true)
                            }
                        }
                    }
                } else {
                    context?.showToast(
                        getString(R.string.intercom_something_went_wrong_try_again)
                    )
                    // Closes the whole screen rather than leaving it empty after the toast.
                    activity?.finish()
                }
            }

            // Same outcome as an unsuccessful body: hide progress, show the toast, finish the
            // activity.
            Status.ERROR -> {
                binding?.progressView?.hide()
                context?.showToast(
                    getString(R.string.intercom_something_went_wrong_try_again)
                )
                activity?.finish()
            }

            Status.LOADING -> {
                binding?.progressView?.show()
            }
        }
    }

    companion object {
        /** The program result, for the Java observers that pass the fragment. */
        @JvmStatic
        fun handleState(fragment: ProgramFragment, resource: Resource<FullArtistResponse>) =
            fragment.handleState(resource)

        /**
         * Position used when the response gives no scrollToPosition.
         */
        const val DEFAULT_VALUE = 0
    }
}
