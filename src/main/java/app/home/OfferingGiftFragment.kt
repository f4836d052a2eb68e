/*
 * Shows an offering popup dialog built from the parcelable "data" argument, marks it as shown in
 * prefs and logs a view event. Tapping the CTA sends an add-member request through GroupViewModel.
 * The fragment watches addMemberLiveData for the result: it shows progress while loading and a
 * toast on error or an unsuccessful reply. On success it posts EventBus events, logs the join,
 * runs the CTA tap action and dismisses. At the end of onViewCreated, the window is sized from the
 * display and the container gets a rounded background.
 */
package app.home

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsTracker
import app.analytics.OnboardPrefs
import app.analytics.PrefsStore
import app.analytics.ViewUtils
import app.common.resource.Resource
import app.dialog.DimensionUtils
import app.home.tap.TapActionHandler
import app.offering.OfferingAdapter
import com.syvedex.R
import app.databinding.RecyclerLayoutBinding
import com.syvedex.groups.data.AddMemberRequest
import com.syvedex.groups.viewmodel.GroupViewModel
import com.syvedex.uikit.data.OfferingPopupContent
import com.syvedex.uikit.utils.bindTextCommon
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.greenrobot.eventbus.EventBus
import unnamed.EventNames

@Instrumented
class OfferingGiftFragment : DialogFragment() , TraceFieldInterface{

    /**
     * Set in onCreateView. Every later use goes through a safe call, so view updates do nothing
     * while it is null.
     */
    private var binding: RecyclerLayoutBinding? = null

    private val groupViewModel: GroupViewModel by viewModel()

    val eventTracker: AnalyticsTracker by inject()

    private val sharedPrefHelper: PrefsStore by inject()

    private val userManager: OnboardPrefs by inject()

    /**
     * Stays null when the arguments carry no "data" parcelable. In that case no content is bound
     * and the button gets no click listener.
     */
    private var data: OfferingPopupContent? = null

    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * The join button: asks to add the member to the popup's group and logs the tap with the
         * popup's event map.
         */
        @JvmStatic
        fun onCtaClicked(
            fragment: OfferingGiftFragment,
            data: OfferingPopupContent,
            eventParams: HashMap<String, String>,
            view: View
        ) {
            // The with block reaches the fragment's private injected members from the companion. A
            // null groupId or referrerDeeplink is sent as an empty string.
            with(fragment) {
                val groupId = data.groupId ?: ""
                val referrerDeeplink = data.referrerDeeplink ?: ""
                val request = AddMemberRequest(userManager.name, groupId, userManager.id, referrerDeeplink)
                groupViewModel.addMemberToGroup(request)
                eventTracker.logEventWithFlags("OFFERING POPUP CTA CLICKED", eventParams)
            }
        }
    }

    // No trace is kept by this fragment.
    override fun _nr_setTrace(trace: Trace?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The enter and exit calls bracket only the inflation, so the trace closes before the view
        // is returned.
        TraceMachine.enterMethod(null, "OfferingGiftFragment#onCreateView", null);
        // The binding is inflated without attaching to the container; the dialog attaches the root
        // itself.
        binding =
            RecyclerLayoutBinding.inflate(inflater, container, false)
        val view = binding?.root
        TraceMachine.exitMethod()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        data = arguments?.getParcelable("data")

        // The flag is written as soon as the view exists, whether or not the user joins.
        userManager.putBoolean2("free_group_popup_shown", true)

        // This map is also captured by the CTA click lambda below, which later adds ctaText to it.
        val eventParams = HashMap<String, String>()
        eventParams["groupId"] = data?.groupId ?: ""
        eventParams["referrerId"] = data?.referrerId ?: "NA"

        eventTracker.logEventWithFlags("OFFERING POPUP VIEWED", eventParams)

        binding?.image?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Each emission drives the progress view and the outcome. A LOADING, ERROR, SUCCESS
        // sequence shows progress, then hides it and toasts.
        groupViewModel.addMemberLiveData.observe(this) {
            when (it.status) {

                Resource.Status.LOADING -> {
                    binding?.progress?.visibility = View.VISIBLE
                }

                Resource.Status.ERROR -> {
                    binding?.progress?.visibility = View.GONE
                    context?.let { ctx ->
                        ViewUtils.showToast(ctx, getString(R.string.something_went_wrong))
                    }
                }

                Resource.Status.SUCCESS -> {
                    binding?.progress?.visibility = View.GONE
                    // A null reply body counts as failure and falls to the toast branch.
                    if (it.data?.isSuccess == true) {
                        EventBus.getDefault().post(EventNames.groupJoinedEvent())
                        EventBus.getDefault().post(EventNames.groupsUpdatedEvent())
                        // This is a fresh map that shadows the outer one, so the popup's groupId
                        // and ctaText are not sent with the join event.
                        val eventParams = HashMap<String, String>()
                        it.data?.data?.channelName?.let {channelName ->
                            eventParams["groupName"] = channelName
                        }
                        it.data?.data?.channelUrl?.let { channelUrl ->
                            eventParams["groupUrl"] = channelUrl
                        }
                        // referrerId is added only when the reply includes a channel URL.
                        if (it.data?.data?.channelUrl != null) {
                            eventParams["referrerId"] = data?.referrerId ?: "NA"
                        }
                        eventParams["source"] = "Offering Popup"

                        eventTracker.logEventWithFlags("MEMBER ADDED TO CHAT GROUP", eventParams)
                        // The tap action runs before the dismiss; requireActivity throws if the
                        // fragment is no longer attached.
                        TapActionHandler.handleAction(requireActivity(), data?.cta?.tapAction, eventTracker)
                        dismissAllowingStateLoss()
                    } else {
                        context?.let { ctx ->
                            ViewUtils.showToast(ctx, getString(R.string.something_went_wrong))
                        }
                    }
                }

            }
        }

        binding?.let { binding ->
            data?.let { data ->

                data.title?.let {
                    binding.subtitle.bindTextCommon(it)
                }
                data.price?.let {
                    binding.title.bindTextCommon(it)
                }

                data.cta?.let {
                    // A null CTA text falls back to "Unlock" for both the label and the logged
                    // ctaText.
                    eventParams["ctaText"] = it.text ?: "Unlock"
                    binding.button.text = it.text ?: "Unlock"
                    binding.button.setOnClickListener { view ->
                        onCtaClicked(this@OfferingGiftFragment, data, eventParams, view)
                    }
                }

                // The list gets an adapter only when offerings is non-null; otherwise it stays
                // empty.
                data.offerings?.let {
                    binding.list.adapter = OfferingAdapter(it)
                }

            }
        }

        // A transparent window background lets the container's rounded drawable show at its
        // corners.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val window: Window? = dialog?.window
        val size = Point()
        val display: Display? = window?.windowManager?.defaultDisplay
        display?.getSize(size)
        val width = size.x
        val height = size.y
        // The window is sized to 90% of the width and 80% of the height of the display. For
        // example, a 1080x2340 display gives a 972x1872 window.
        dialog?.window?.setLayout((width * 0.9).toInt(), (height * 0.8).toInt())

        // Using the same color at both gradient ends gives a solid fill with 4dp rounded corners.
        val radius = DimensionUtils.dpToPx(4f)
        val color =  DimensionUtils.getColorFromRes(view.context, R.color.black_russian)
        val background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR, intArrayOf(color, color)
        )
        background.shape = GradientDrawable.RECTANGLE
        background.cornerRadius = radius.toFloat()
        binding?.container?.background = background
    }

}
