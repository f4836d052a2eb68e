/*
 * Shows a workshop's detail screen as a vertical list of home cards with a footer. Taps on the
 * cards, the footer and the popups become booking, cancelling, payment, link and deep-link
 * actions. Loading runs in two steps through the shared WorkshopViewModel: loadWorkshopDetail
 * starts the overview fetch, and a successful overview replaces the list, binds the footer and
 * then starts the details fetch, whose items are appended. Every server result comes back through
 * the LiveData observers set in onViewCreated, and each handler ignores results once the fragment
 * is detached. Booking and cancel results reload the overview and post EventNames.refreshWorkshop
 * on the EventBus, while the fragment reloads itself on EventNames.workshopRefresh only between
 * onStart and onStop.
 */
package app.home2

import app.di.baseUrl
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.R
import com.syvedex.data.BaseModel
import com.syvedex.payment.ui.PaymentActivity
import com.syvedex.payment.ui.PaymentSuccessActivity
import com.syvedex.uikit.data.FooterData
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.HorizontalAnchors
import com.syvedex.uikit.data.MemberShipExpire
import com.syvedex.uikit.data.ORIENTATION
import com.syvedex.uikit.data.RecyclerViewObj
import com.syvedex.uikit.data.WorkshopFooter
import com.syvedex.uikit.utils.ABStickyHeadersLayoutManager
import com.syvedex.uikit.utils.bindTextCommon
import com.syvedex.uikit.utils.getProximaNovaTypeface
import com.syvedex.uikit.views.ABButton
import com.syvedex.uikit.views.ABEmptyView
import com.syvedex.uikit.views.ABTextView
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import app.adapter.HomeAdapter
import app.analytics.ClipboardHelper
import app.analytics.DeepLinkRouter
import app.analytics.trackParsedEvent
import app.analytics.OnboardPrefs
import app.analytics.ViewUtils
import app.analytics.gone
import app.analytics.showToast
import app.analytics.visible
import app.common.resource.Resource
import unnamed.EventNames
import app.common.resource.Status.ERROR
import app.common.resource.Status.LOADING
import app.common.resource.Status.SUCCESS
import app.dialog.DateUtils
import app.dialog.PopupDialogs
import app.dialog.VideoPlayerManager
import app.dialog.dpToPx
import app.dialog.getColorCompat
import app.dialog.loadUrlFull
import app.callbacks.DrawableUtils
import app.dto.BaseEvent
import app.dto.HomeApiResponse
import app.model.HitApiResponse
import app.network.NetworkUtils
import app.ui.SpacingItemDecoration
import app.ui.cards.CardActionListener
import app.util2.logMessage
import app.workshop.adapters.SlotAdapter
import app.workshop.fetch.HitApiPutJob
import app.workshop.fetch.WorkshopDetailsFetch
import app.workshop.fetch.WorkshopOverviewFetch
import app.databinding2.WorkshopListBinding2
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A bottom-sheet fragment that is also the CardActionListener for its own footer and list. Build
 * it through newInstance so that every argument key read in onViewCreated is present.
 */
class WorkshopDetailFragment : BaseSheet(), CardActionListener {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * observe the same LiveData and loader item.
     */
    val workshopViewModel: WorkshopViewModel by sharedViewModel()
    /**
     * Read only after a booking succeeds, to choose between the congratulation popup and the
     * go-to-chat dialog.
     */
    private val userManager: OnboardPrefs by inject()
    /**
     * Sent with every overview, details and booking request and with each analytics event. It
     * stays empty when the "courseId" argument is missing.
     */
    var currentItemCode: String = ""
    var currentOccurenceId: String = ""
    private var tabPosition = 0
    private var title: String = ""
    private var scrollToPosition = 0
    /**
     * When true, the back icon is never made visible, because the overview handler calls visible()
     * only while this is false.
     */
    var hideBackIcon: Boolean = false
        private set
    /**
     * Set from arguments and consumed once: the first successful overview sends a BOOK request and
     * then clears it, so later reloads do not book again.
     */
    private var autoBooking = false
    var binding: WorkshopListBinding2? = null
        private set
    /**
     * Null until the first successful overview. Popups for slot choice, membership expiry and
     * overlapping slots read their data from here, so they do nothing before that.
     */
    var workshopFooter: WorkshopFooter? = null
        private set
    /**
     * GROUP makes a successful cancel close the host activity instead of reloading. The value is
     * also sent as a string with each fetch.
     */
    var source: WorkshopSource = WorkshopSource.WORKSHOP_DETAIL
        private set
    var selectedPos: Int = -1

    /**
     * Launches the payment screen. Its callback hands the returned data to PaymentSuccessActivity
     * and starts whatever intent that returns.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null
        private set

    /**
     * Rebinds the footer with the data it was given, with this fragment as listener again. Nothing
     * happens once the fragment is detached.
     */
    override fun onFooterClick(data: FooterData) {
        data?.takeIf { isAdded }?.let {
            binding?.footerView?.bindFooterData(data = it, listener = this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Kept in a nullable field, so every later view access goes through binding?. That access
        // is skipped when there is no view.
        binding = WorkshopListBinding2.inflate(inflater, container, false)
        // Must be registered before the fragment reaches STARTED, which onCreateView satisfies.
        // A paid result opens the outcome screen.
        resultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { r ->
                PaymentSuccessActivity.intentForResult(requireContext(), r.data)?.let(::startActivity)
            }
        // Null only if inflation left binding unset.
        return binding?.root
    }

    /**
     * Stops and releases every player held in VideoPlayerManager.list, then empties it so that no
     * released player is left in the list.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Entries may hold null players, so each call is null-guarded.
        VideoPlayerManager.list.forEach { (_, value) ->
            value?.stop()
            value?.release()
        }
        VideoPlayerManager.list.clear()
    }

    /**
     * Runs on the main thread. It reloads only for the exact string EventNames.workshopRefresh and
     * ignores all other String events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        if (message == EventNames.workshopRefresh) {
            loadWorkshopDetail()
        }
    }

    /**
     * Only pauses the players, keeping them so playback can resume. Release happens in onDestroy.
     */
    override fun onPause() {
        super.onPause()
        VideoPlayerManager.list.forEach { (_, value) ->
            value?.playWhenReady = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so onEvent only fires while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here stops EventBus from delivering refresh events to a stopped fragment.
        EventBus.getDefault().unregister(this)
        VideoPlayerManager.list.forEach { (_, value) ->
            value?.playWhenReady = false
        }
    }

    /**
     * Sets up observers first, then reads the arguments, then loads. The fetch needs
     * currentItemCode, currentOccurenceId and source, so loadWorkshopDetail must follow the
     * argument block.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These observers are bound to the view's lifecycle, so they are removed when the view is
        // destroyed. Each handler checks isAdded before touching views or context.
        workshopViewModel.workshopOverviewLiveData.observe(
            viewLifecycleOwner,
        ) {
            // Overview results: these replace the whole list and start the details fetch.
            handleWorkshopDataResult(it)
        }

        workshopViewModel.workshopDetailsLiveData.observe(
            viewLifecycleOwner,
        ) {
            // Details results: these are appended after the overview cards.
            handleWorkshopItems(it)
        }

        workshopViewModel.reserveSlotDetailData.observe(
            viewLifecycleOwner,
        ) {
            // Results of every BOOK request, whether it comes from a tap action, bookSlot or
            // autoBooking.
            handleBookingResult(it)
        }

        workshopViewModel.cancelSlotDetailData.observe(
            viewLifecycleOwner,
        ) {
            // Results of the cancel confirmed in showCancelDialog.
            handleCloseResult(it)
        }

        workshopViewModel.hitApiLiveData.observe(
            viewLifecycleOwner,
        ) {
            // Results of hitApi calls made from card taps and from non-PUT browseWithApi actions.
            // A success opens the returned URL.
            handleCancelState(it)
        }

        // The keys must match those written in newInstance. Note the two spellings "occurenceID"
        // here and "occurenceId" in request URLs.
        arguments.let {
            currentItemCode = it?.getString("courseId").orEmpty()
            currentOccurenceId = it?.getString("occurenceID").orEmpty()
            title = it?.getString("title").orEmpty()
            hideBackIcon = it?.getBoolean("hideBackIcon", false) ?: false
            autoBooking = it?.getBoolean("autoBooking", false) ?: false
            tabPosition = it?.getInt(
                "tab_pos",
                0,
            ) ?: 0
            scrollToPosition = it?.getInt(
                "scrollToPosition",
                0,
            ) ?: 0
            // valueOf needs an exact enum name. For example "GROUP" maps to GROUP, and a missing
            // key falls back to "WORKSHOP_DETAIL". Any other string throws
            // IllegalArgumentException.
            source = WorkshopSource.valueOf(it?.getString("source", "WORKSHOP_DETAIL") ?: "WORKSHOP_DETAIL")
        }

        // Starts the overview fetch. When there is no context or no network, it shows the network
        // error view instead.
        loadWorkshopDetail()

        // Taken from the host activity's intent, not from the fragment arguments. It is null when
        // the extra is absent, and it is logged as an empty string.
        val frameSource = activity?.intent?.getStringExtra("source")
        eventTracker.logEventWithFlags(
            "LANDED ON WORKSHOP",
            hashMapOf<String, String>().apply {
                put("source", frameSource.orEmpty())
                put("itemCode", currentItemCode)
                put("occurrenceId", currentOccurenceId)
            },
        )

        // The adapter starts empty. The overview success later fills it through replaceItems.
        val itemAdapters: MutableList<HomeBaseResponse> =
            ArrayList()
        // Assigned before any result can use it. The result handlers reach it through adapter?, so
        // a result that arrives earlier is dropped silently.
        adapter =
            HomeAdapter(
                itemAdapters,
                HomeTapHandler(this, frameSource, requireActivity(), eventTracker),
                ORIENTATION.VERTICAL,
            )
        binding?.listView?.adapter = adapter
        // The same layout manager is given to ToolbarScrollListener2 below, so that listener reads
        // positions from the list's real layout manager.
        val stickyHeadersLayoutManager = ABStickyHeadersLayoutManager<HomeAdapter>(context, RecyclerView.VERTICAL, false)
        binding?.listView?.run {
            layoutManager = stickyHeadersLayoutManager
        }
        binding?.apply {
            toolbar.setTitle(title)
            listView.setHasFixedSize(true)
            listView.addOnScrollListener(ToolbarScrollListener2(stickyHeadersLayoutManager, this@WorkshopDetailFragment))
            imageView.setOnClickListener {
                // Delegates to the activity's back dispatcher, so any registered back callbacks
                // run as they would for the system back gesture.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            listView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Acts when scrolling goes idle or settles, and is skipped while the user
                        // drags. The anchor row then changes once per fling instead of on every
                        // frame.
                        if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                            // If the layout manager is not a LinearLayoutManager, no anchor is
                            // selected.
                            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                            selectAnchorAt(layoutManager.findFirstVisibleItemPosition())
                        }
                    }
                },
            )
        }
    }

    /**
     * Routes a tap by its kind, and the first matching check wins: an API action, then a non-popup
     * action type, then a popup, then a deep link. The CTA analytics event and the action's own
     * event are logged after any branch, even when none matched.
     */
    override fun onTapAction(action: HomeBaseResponse.TapAction) {
        if (action.isApiAction) {
            // The action's relative URL gets the "/new/api/" prefix. For example
            // "workshop/updateSlot?x=1" becomes "/new/api/workshop/updateSlot?x=1". The result
            // arrives in handleBookingResult.
            workshopViewModel.reserveSlot("/new/api/${action.action?.api?.url.orEmpty()}")
        } else if (action.isActionType && !action.isPopupAction) {
            action.action?.apply {
                when (type) {
                    "web" -> {
                        // An empty link still starts an ACTION_VIEW intent. If no activity can
                        // handle it, the ActivityNotFoundException is ignored, and other
                        // exceptions propagate.
                        val link = action.action?.web?.url.orEmpty()
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                        } catch (e: ActivityNotFoundException) {
                        }
                    }

                    "browseWithApi" -> {
                        handleTapAction(action)
                    }

                    "payment" -> {
                        if (action.action?.payment != null) {
                            // The result comes back through resultLauncher. If onCreateView has
                            // not run, the launcher is null and nothing launches.
                            val intent = PaymentActivity.createIntent(requireContext(), action.action?.payment!!)
                            resultLauncher?.launch(intent)
                        } else {
                            context?.let {
                                ViewUtils.showToast(it, getString(R.string.something_went_wrong))
                            }
                        }
                    }
                }
            }
        } else if (action.isPopupAction) {
            // The popup type picks which part of workshopFooter supplies the dialog data. Unknown
            // types do nothing.
            val actionSlug = action.action?.popup?.type.orEmpty()
            if (actionSlug == "slotData") {
                workshopFooter?.slotData?.let { slotData ->
                    val dialog = PopupDialogs.showChooseSlotDialog(slotData, requireContext(), Analytics2(slotData, this))
                    // Created empty and filled through updateSlots before it is attached to the
                    // RecyclerView. A null slotPopupItems leaves the list empty.
                    val adapter =
                        SlotAdapter(
                            ArrayList(),
                            DialogButtonEnabler(this, dialog),
                        )
                    dialog.findViewById<RecyclerView>(R.id.rv_other_slot).apply {
                        addItemDecoration(
                            SpacingItemDecoration(
                                this@WorkshopDetailFragment.resources.getDimension(R.dimen.size10).toInt(),
                            ),
                        )
                        setHasFixedSize(true)
                        slotData.slotPopupItems?.let { it1 -> adapter.updateSlots(it1) }
                        this.adapter = adapter
                    }
                }
            } else if (actionSlug == "memberShipExpire") {
                workshopFooter?.memberShipExpire?.let {
                    showMembershipExpireDialog(it)
                }
            } else if (actionSlug == "overLapSlotBook") {
                workshopFooter?.overLapSlotBook?.let { slotNotBook ->
                    PopupDialogs.showSlotNotBookDialog(
                        context = requireContext(),
                        data = slotNotBook,
                        shop = slotNotBook.workShop,
                        callback = WorkshopFooterTapAction(this, slotNotBook),
                    )
                }
            } else if (actionSlug == "cancel") {
                // The cancel URL is only stored in the dialog's confirm action here. The request
                // is sent only after the user confirms.
                showCancelDialog(action.action?.api?.url.orEmpty())
            }
        } else if (action.isDeepLinkType) {
            // Routed inside the app (external = false).
            DeepLinkRouter.route(requireContext(), Uri.parse(action.deeplink?.deeplinkUrl), external = false)
        }

        eventTracker.logEventWithFlags(
            "CLICKED ON WORKSHOP CTA",
            hashMapOf<String, String>().apply {
                put("itemCode", currentItemCode)
                put("occurrenceId", currentOccurenceId)
                // The value is "true" or "false" for whether the package named by ClipboardHelper
                // is installed, and "null" when there is no context.
                put("zoomInstalled", context?.let {
                    ClipboardHelper.isPackageInstalled(it, ClipboardHelper.getZoomPackageName())
                }.toString())
            },
        )

        action.event?.apply {
            // The action's own event is logged only when it has a name.
            this.eventName?.let { eventTracker.trackEventWithSource(it, eventSource, eventType, payload) }
        }
    }

    /**
     * Builds a full-screen dialog with a transparent background. The renew button runs
     * MembershipExpireTapAction and the support link runs MembershipCtaTapAction. Each optional
     * section appears only when its data is present.
     */
    private fun showMembershipExpireDialog(memberShipExpire: MemberShipExpire) {
        val context = requireContext()
        val expireTapAction = MembershipExpireTapAction(memberShipExpire, this)
        val ctaTapAction = MembershipCtaTapAction(memberShipExpire, this)
        val dialog =
            Dialog(context)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.image_title_popup)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.background_transparent_color,
                ),
            ),
        )
        dialog.setContentView(R.layout.member_ship_expire_dialog)
        val close = dialog.findViewById<ImageView>(R.id.cross_icon)
        val clInfo = dialog.findViewById<ConstraintLayout>(R.id.cl_info)
        val workshopTitle = dialog.findViewById<ABTextView>(R.id.work_shop_title)
        val eventDate = dialog.findViewById<TextView>(R.id.dateTime)
        val title = dialog.findViewById<ABTextView>(R.id.title)
        val subTitle = dialog.findViewById<ABTextView>(R.id.sub_title)
        val btnSupport = dialog.findViewById<ABTextView>(R.id.contact_support)
        val btnRenew = dialog.findViewById<ABButton>(R.id.bottom_btn)
        val workShopImage = dialog.findViewById<ImageView>(R.id.image)
        val llExpire = dialog.findViewById<LinearLayout>(R.id.card_container)

        close.setOnClickListener { dialog.dismiss() }
        btnRenew.setOnClickListener { expireTapAction.invoke() }
        btnSupport.setOnClickListener { ctaTapAction.invoke() }

        // The workshop card (title, image, date line) is shown only when the expiry data names a
        // workshop.
        memberShipExpire.workShop?.let {
            clInfo.visible()
            val title = it.title
            if (title != null) {
                workshopTitle.bindTextCommon(title)
            }
            workShopImage.loadUrlFull(url = it.image)
            val dt = it.des.type ?: ""
            // When the description type is "date", its text is reformatted with the pattern "dd
            // MMMM, hh:mm aa". Any other type shows the text unchanged.
            if (dt == "date") {
                it.des.text?.let { eventData ->
                    val dateTimeText = DateUtils.formatDate(eventData, "dd MMMM, hh:mm aa")
                    eventDate.apply {
                        text = dateTimeText
                    }
                }
            } else {
                it.des.text?.let { it1 ->
                    eventDate.apply {
                        text = it1
                    }
                }
            }
        }

        memberShipExpire.title?.apply {
            // Centers the title by changing the model object itself, so the change stays on
            // memberShipExpire after this dialog closes.
            align = "center"
        }?.let {
            title.bindTextCommon(it)
        }

        memberShipExpire.subTitle?.let {
            subTitle.visible()
            subTitle.bindTextCommon(it)
        }

        memberShipExpire.cta?.text?.let { ctaText ->
            btnRenew.text = ctaText.text
            ctaText.textSize?.let { size ->
                btnRenew.textSize = size.toInt().toFloat()
            }
            ctaText.font?.let { font ->
                btnRenew.typeface = getProximaNovaTypeface(context, font)
            }
            ctaText.textColor?.let { color ->
                btnRenew.setTextColor(
                    try {
                        // A color string that parseColor rejects falls back to the fixed
                        // "#EDEDED".
                        Color.parseColor(color)
                    } catch (e: Exception) {
                        Color.parseColor("#EDEDED")
                    },
                )
            }
        }

        // The support link is shown only when support data exists. Its text is bound only when
        // that data carries text.
        memberShipExpire.support?.apply {
            btnSupport.visible()
            text?.let {
                btnSupport.bindTextCommon(it)
            }
        }

        // Both gradient stops use the same color, so the card background is a single flat color.
        val gradient =
            GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(
                    ContextCompat.getColor(
                        context,
                        R.color.black_russian,
                    ),
                    ContextCompat.getColor(
                        context,
                        R.color.black_russian,
                    ),
                ),
            )
        DrawableUtils.applyBackground(gradient, 0, 4f.dpToPx(), llExpire, gradient)
        // Shown only after all bindings, so the dialog appears fully populated.
        dialog.show()
    }

    /**
     * Handles BOOK results. A SUCCESS status still checks the response's isSuccess flag. A true
     * flag tracks the server's event, reloads the overview and shows a dialog. A false flag shows
     * the server's error detail, or a generic message when that is missing.
     */
    private fun handleBookingResult(it: Resource<BaseEvent>) {
        if (isAdded) {
            when (it.status) {
                SUCCESS -> {
                    binding?.progressView?.gone()
                    if (it.data?.isSuccess == true) {
                        it.data?.data?.event?.let { event ->
                            trackParsedEvent(
                                eventTracker,
                                event,
                            )
                        }
                        // Reloads the overview so that the footer and cards show the new booking.
                        loadWorkshopDetail()

                        // A plain congratulation popup is shown when this was an auto-booking or
                        // the user has no membership. Otherwise a dialog with a go-to-chat button
                        // runs LaunchGroupAction.
                        if (autoBooking || userManager.hasNoMembership()) {
                            PopupDialogs.showTitleImageCtaDialog(
                                context = requireContext(),
                                msg = "Congratulations! Your slot for $title class is booked.",
                                tagId = R.drawable.ic_confetti,
                                cancelable = true,
                                ctaText = "",
                                ctaClickCallBack = DialogCallbackNoOp,
                                closePopupCallBack = EmptyCallback,
                            )
                        } else {
                            val launchGroupAction = LaunchGroupAction(this)
                            val dialog =
                                Dialog(
                                    requireContext(),
                                )
                            dialog.setCancelable(true)
                            // The dialog is shown before its views are looked up, and the click
                            // listeners are attached after show().
                            dialog.setContentView(R.layout.image_title_popup)
                            dialog.window?.setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                            )
                            dialog.window?.setBackgroundDrawable(
                                ColorDrawable(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.background_transparent_color,
                                    ),
                                ),
                            )
                            dialog.setContentView(R.layout.dialog_slot_booked)
                            dialog.show()
                            val btnChat = dialog.findViewById<ABButton>(R.id.goToChat)
                            val llGotChat = dialog.findViewById<LinearLayout>(R.id.ll_main)

                            btnChat.setOnClickListener {
                                dialog.dismiss()
                                launchGroupAction.invoke()
                            }
                            val gradient =
                                GradientDrawable(
                                    GradientDrawable.Orientation.TL_BR,
                                    intArrayOf(
                                        getColorCompat(
                                            requireContext(),
                                            R.color.black_russian,
                                        ),
                                        getColorCompat(
                                            requireContext(),
                                            R.color.black_russian,
                                        ),
                                    ),
                                )
                            DrawableUtils.applyBackground(
                                gradient,
                                0,
                                4f.dpToPx(),
                                llGotChat,
                                gradient,
                            )

                            dialog.findViewById<ImageView>(R.id.close)
                                .setOnClickListener { dialog.dismiss() }
                        }
                    } else {
                        context?.let { ctx ->
                            ViewUtils.showToast(
                                ctx,
                                it.data?.error?.detail ?: getString(R.string.intercom_something_went_wrong_try_again),
                            )
                        }
                    }
                    // Posted for every SUCCESS status, including responses whose isSuccess flag is
                    // false.
                    EventBus.getDefault().post(EventNames.refreshWorkshop)
                }

                LOADING -> {
                    binding?.progressView?.visible()
                }

                ERROR -> {
                    // An ERROR status only hides the progress view and shows no message.
                    binding?.progressView?.gone()
                }
            }
        }
    }

    /**
     * Handles overview results. Success stores and binds the footer and replaces the whole list
     * with the flattened cards. It sends the one-time auto-booking request if set, then starts the
     * details fetch whose results go to handleWorkshopItems.
     */
    private fun handleWorkshopDataResult(it: Resource<HomeApiResponse>) {
        if (isAdded) {
            // Hidden for every status, so a stale error view does not stay over new data.
            binding?.emptyView?.gone()
            when (it.status) {
                SUCCESS -> {
                    // Overwritten on each success, even with null, which turns off the
                    // footer-based popups until a later overview provides a footer.
                    workshopFooter = it.data?.data?.footer
                    it.data?.data?.footer?.footerData?.let { footerData ->
                        if (isAdded) {
                            binding?.footerView?.bindFooterData(footerData, listener = this)
                        }
                    }
                    it.data?.data?.results?.let { data ->
                        if (!hideBackIcon) {
                            binding?.imageView?.visible()
                        }
                        val itemAdapters: MutableList<HomeBaseResponse> =
                            ArrayList()
                        val adapterList: List<HomeBaseResponse>? = adapter?.flattenCards(data)
                        if (adapterList != null) {
                            itemAdapters.addAll(adapterList)
                        }
                        // A full replace, not an append, so a reload never duplicates cards.
                        adapter?.replaceItems(itemAdapters)
                    }
                    if (autoBooking) {
                        // For example, itemCode "ABC" and occurrence "7" give
                        // "/new/api/workshop/updateSlot?itemCode=ABC&occurenceId=7&action=BOOK".
                        // The values go into the URL unencoded.
                        workshopViewModel.reserveSlot(
                            "/new/api/workshop/updateSlot" +
                                "?itemCode=$currentItemCode&occurenceId=$currentOccurenceId&action=BOOK",
                        )
                        autoBooking = false
                    }
                    val model = workshopViewModel
                    val result = ObjectRef<Resource<HomeApiResponse>>()
                    // Runs in the view model's scope, not the fragment's, so the fetch is not
                    // cancelled when this view is destroyed. The result holder is not read here.
                    model.viewModelScope.launch {
                        WorkshopDetailsFetch(
                            model,
                            result,
                            currentItemCode,
                            currentOccurenceId,
                            source.toString(),
                        ).fetch()
                    }
                    binding?.progressView?.gone()
                }

                LOADING -> {
                    binding?.progressView?.visible()
                }

                ERROR -> {
                    binding?.progressView?.gone()
                    // The retry button hides the error view and runs the whole two-step load
                    // again.
                    binding?.emptyView?.apply {
                        ABEmptyView.applyState(this, ABEmptyView.GENERIC_ERROR)
                        visible()
                        setCtaClickListener(
                            object : ABEmptyView.OnCtaClickListener {
                                override fun onClick() {
                                    gone()
                                    loadWorkshopDetail()
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles details results. A SUCCESS with no results returns before anything else happens.
     */
    fun handleWorkshopItems(it: Resource<HomeApiResponse>) {
        if (isAdded) {
            binding?.emptyView?.gone()
            when (it.status) {
                SUCCESS -> {
                    val data = it.data?.data?.results ?: return
                    // The loader row that LOADING added is taken out before the real items are
                    // appended.
                    adapter?.removeLoader(workshopViewModel.loaderItem)
                    val itemAdapters: MutableList<HomeBaseResponse> = ArrayList()
                    val adapterList: List<HomeBaseResponse>? = adapter?.flattenCards(data)
                    if (adapterList != null) {
                        itemAdapters.addAll(adapterList)
                    }
                    // Records the adapter position of the "horizontal_anchors" section among the
                    // flattened cards, as appendItems flattens them too, and marks its first
                    // anchor selected. If several sections match, the last one
                    // wins. That section's data must be HorizontalAnchors, and a non-null anchor
                    // list must be non-empty; otherwise the cast or get(0) throws.
                    val offset = adapter?.itemCount ?: 0
                    for (i in itemAdapters.indices) {
                        val viewType = itemAdapters[i].type
                        if (viewType != null && viewType == "horizontal_anchors") {
                            anchorsIndex = offset + i
                            (itemAdapters[i].data as HorizontalAnchors).items?.get(0)?.isSelected = true
                        }
                    }
                    // The adapter flattens data itself here, so the loop above only computes
                    // anchorsIndex and marks the first anchor selected on those flattened items.
                    adapter?.appendItems(data)
                }

                LOADING -> {
                    // Uses the view model's shared loader item, so removeLoader can find the same
                    // object again.
                    adapter?.addLoader(workshopViewModel.loaderItem)
                }

                ERROR -> {
                    adapter?.removeLoader(workshopViewModel.loaderItem)
                }
            }
        }
    }

    /**
     * Handles cancel results. For a GROUP source a success closes the host activity. Otherwise it
     * reloads the overview and posts the refresh event. An error only hides the progress view.
     */
    private fun handleCloseResult(it: Resource<*>) {
        if (isAdded) {
            when (it.status) {
                SUCCESS -> {
                    binding?.progressView?.gone()
                    if (source == WorkshopSource.GROUP) {
                        activity?.finish()
                    } else {
                        loadWorkshopDetail()
                        EventBus.getDefault().post(EventNames.refreshWorkshop)
                    }
                }

                LOADING -> {
                    binding?.progressView?.visible()
                }

                ERROR -> {
                    binding?.progressView?.gone()
                }
            }
        }
    }

    /**
     * Sends a BOOK request for the given occurrence. For example, api "workshop/updateSlot",
     * itemCode "ABC" and id "7" give
     * "/new/api/workshop/updateSlot?itemCode=ABC&occurenceId=7&action=BOOK". The result goes to
     * handleBookingResult.
     */
    fun bookSlot(
        api: String,
        itemCode: String,
        id: String,
    ) {
        workshopViewModel.reserveSlot(
            "/new/api/" +
                "$api?itemCode=$itemCode&occurenceId=$id&action=BOOK",
        )
    }

    /**
     * A deep link wins over an API action. An API action with a null apiUrl does nothing, and any
     * other tap kind is ignored.
     */
    fun handleCardTap(action: HomeBaseResponse.TapAction) {
        if (action.isDeepLinkType) {
            DeepLinkRouter.route(requireContext(), Uri.parse(action.deeplink?.deeplinkUrl), external = false)
        } else if (action.isApiAction) {
            action.apiUrl?.let {
                workshopViewModel.hitApi(it)
            }
        }
    }

    /**
     * Acts only on the "browseWithApi" type. It sends one request to baseUrl joined with the
     * action's webTitle, using HitApiPutJob when isPutApi is true and hitApi otherwise, and
     * separately opens webUrl through ClipboardHelper.openLink.
     */
    fun handleTapAction(action: HomeBaseResponse.TapAction) {
        if (action.isActionType) {
            if (action.action?.type == "browseWithApi") {
                val api = action.action?.browseWithApi?.webUrl
                val redirectionTitle = action.action?.browseWithApi?.webTitle ?: ""
                val webUrl = action.action?.browseWithApi?.webUrl
                val isWebView = action.action?.browseWithApi?.webview ?: false
                val isPutApi = action.action?.browseWithApi?.isPutApi ?: false
                val fullUrl = baseUrl(requireContext()) + redirectionTitle
                // The PUT job's result holder is not read here. Only hitApi results reach
                // handleCancelState.
                if (isPutApi) {
                    val model = workshopViewModel
                    val result = ObjectRef<Resource<BaseModel>>()
                    model.viewModelScope.launch { HitApiPutJob(model, result, fullUrl).run() }
                } else {
                    workshopViewModel.hitApi(fullUrl)
                }
                logMessage("link", api.orEmpty())
                // No link is opened when webUrl is null, though the request above has already been
                // sent.
                api?.let {
                    context?.let { ctx ->
                        ClipboardHelper.openLink(
                            ctx,
                            it,
                            isWebView,
                            webUrl ?: "Academy",
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles hitApi results. A success with a URL opens it through ClipboardHelper.openLink with
     * false as its third argument, and the title defaults to "Academy". A success without a URL
     * only hides the progress view.
     */
    private fun handleCancelState(it: Resource<HitApiResponse>) {
        if (isAdded) {
            when (it.status) {
                ERROR -> {
                    binding?.progressView?.gone()
                }

                SUCCESS -> {
                    binding?.progressView?.gone()
                    it.data?.data?.url?.let { it1 ->
                        context?.let { it2 ->
                            ClipboardHelper.openLink(
                                it2,
                                it1,
                                false,
                                it.data?.data?.title ?: "Academy",
                            )
                        }
                    }
                }

                LOADING -> {
                    binding?.progressView?.visible()
                }
            }
        }
    }

    /**
     * Starts the overview fetch only when the fragment has a context and NetworkUtils reports a
     * connection. The result arrives in handleWorkshopDataResult. With no context or no
     * connection, the network error view is shown with a retry that calls this method again.
     */
    fun loadWorkshopDetail() {
        if (context != null && requireContext().let { NetworkUtils.isConnected(it) }) {
            val model = workshopViewModel
            val result = ObjectRef<Resource<HomeApiResponse>>()
            model.viewModelScope.launch {
                WorkshopOverviewFetch(
                    model,
                    result,
                    currentItemCode,
                    currentOccurenceId,
                    source.toString(),
                ).fetch()
            }
        } else {
            binding?.emptyView?.apply {
                ABEmptyView.applyState(this, ABEmptyView.NETWORK_ERROR)
                visible()
                setCtaClickListener(
                    object : ABEmptyView.OnCtaClickListener {
                        override fun onClick() {
                            gone()
                            loadWorkshopDetail()
                        }
                    },
                )
            }
        }
    }

    /**
     * Syncs the anchor row with the section at the given adapter position. It acts only when that
     * row's view type is 42, whose data must be a RecyclerViewObj, or the cast throws. The
     * section's sectionType is looked up among the anchors, falling back to position 0.
     */
    fun selectAnchorAt(index: Int) {
        val isAnchorSection = adapter?.getItemViewType(index) == 42
        if (isAnchorSection) {
            val item = adapter?.getItem(index)
            val selectedDate: String? = (item?.data as RecyclerViewObj).sectionType
            val position = adapter?.anchorsAdapter?.findPositionById(selectedDate) ?: 0
            // Skipping an unchanged anchor avoids re-selecting and redrawing the anchor row on
            // every scroll stop.
            if (position != currentAnchor) {
                currentAnchor = position
                adapter?.anchorsAdapter?.selectItem(currentAnchor)
                // Posted, not called directly, because RecyclerView rejects item-change
                // notifications while it is computing a layout or dispatching a scroll.
                binding?.listView?.post { refreshAnchors() }
            }
        }
    }

    /**
     * Position of the selected anchor inside the anchors adapter, not inside the main list. It
     * starts at 0, matching the first anchor marked selected in handleWorkshopItems.
     */
    private var currentAnchor = 0

    var adapter: HomeAdapter? = null
        private set
    /**
     * Main-list position of the anchors row, set in handleWorkshopItems. It stays 0 until a
     * details result contains a "horizontal_anchors" section.
     */
    var anchorsIndex: Int = 0
        private set

    /**
     * Rebinds the anchors row so that it shows the selection changed in selectAnchorAt.
     */
    fun refreshAnchors() {
        adapter?.notifyItemChanged(anchorsIndex)
    }

    /**
     * Asks for confirmation first. Confirming sends "/new/api/" plus api to cancelSlot and logs
     * the cancel event with the source, and the result goes to handleCloseResult. The close button
     * does nothing beyond dismissing.
     */
    fun showCancelDialog(api: String) {
        PopupDialogs.showAlertDialog(
            requireContext(),
            getString(R.string.cancel_session),
            getString(R.string.cancel_slot_message),
            true,
            getString(R.string.cancel),
            {
                workshopViewModel.cancelSlot("/new/api/$api")
                eventTracker.logEventWithFlags(
                    "CLICKED ON CANCEL WORKSHOP",
                    hashMapOf<String, String>().apply {
                        put("itemCode", currentItemCode)
                        put("occurrenceId", currentOccurenceId)
                        put("source", source.toString())
                    },
                )
            },
            getString(R.string.close),
            {},
        )
    }

    companion object {
        /** The overview result, for the Java observers that pass the fragment. */
        @JvmStatic
        fun onWorkshopLoaded(fragment: WorkshopDetailFragment, resource: Resource<HomeApiResponse>) =
            fragment.handleWorkshopDataResult(resource)

        /** The cancel result, for the Java observers that pass the fragment. */
        @JvmStatic
        fun handleCloseResult(fragment: WorkshopDetailFragment, resource: Resource<*>) =
            fragment.handleCloseResult(resource)

        /** The API action result, for the Java observers that pass the fragment. */
        @JvmStatic
        fun handleCancelState(fragment: WorkshopDetailFragment, resource: Resource<HitApiResponse>) =
            fragment.handleCancelState(resource)

        /**
         * Writes every argument under the key that onViewCreated reads. position goes under
         * "scrollToPosition", and source is stored by its enum name so valueOf can read it back.
         */
        fun newInstance(
            courseId: String,
            occurenceId: String,
            title: String,
            hideBackIcon: Boolean = false,
            position: Int = 0,
            tabPosition: Int = 0,
            autoBooking: Boolean = false,
            source: WorkshopSource = WorkshopSource.WORKSHOP_DETAIL,
        ): WorkshopDetailFragment =
            WorkshopDetailFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("courseId", courseId)
                        putString("occurenceID", occurenceId)
                        putString("title", title)
                        putBoolean("hideBackIcon", hideBackIcon)
                        putInt("scrollToPosition", position)
                        putInt("tab_pos", tabPosition)
                        putBoolean("autoBooking", autoBooking)
                        putString("source", source.toString())
                    }
            }

        /**
         * GROUP makes a successful cancel finish the host activity. WORKSHOP_DETAIL, the default,
         * reloads in place.
         */
        enum class WorkshopSource { GROUP, WORKSHOP_DETAIL }
    }
}
