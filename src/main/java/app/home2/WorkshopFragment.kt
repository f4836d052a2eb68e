/*
 * Shows a vertical list of workshop sections in a sheet and reacts to taps on them. setupScreen
 * reads the title, type and batchCode from the arguments and clubType from the host activity's
 * intent, builds a HomeAdapter with a tap handler, and requests the list from WorkshopViewModel.
 * Three LiveData observers registered in onViewCreated receive the results: the main list, an
 * extra batch placed after filterIndex, and slot reservations. Taps can fetch workshops by URL,
 * open FeedbackActivity through resultLauncher, or open a slot chooser whose selection is shared
 * through an IntRef. After the first successful load, every onResume requests the list again, and
 * so do a successful booking and an OK feedback result.
 */
package app.home2

import app.di.baseUrl
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.R
import com.syvedex.uikit.views.ABEmptyView
import com.syvedex.uikit.data.FooterItem
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.ORIENTATION
import com.syvedex.uikit.data.SlotsData
import com.syvedex.uikit.data.TextCommon
import com.syvedex.workshop.ui.FeedbackActivity
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import app.adapter.HomeAdapter
import app.analytics.trackParsedEvent
import app.analytics.hide
import app.analytics.show
import app.analytics.showToast
import app.common.resource.Resource
import app.common.resource.Status
import app.databinding2.EmptyListBaseBinding
import app.dialog.PopupDialogs
import app.dto.BaseEvent
import app.dto.HomeApiResponse
import app.home.tap.AbstractHomeTapHandler
import app.ui.SpacingItemDecoration
import app.workshop.adapters.SlotAdapter
import kotlin.jvm.internal.Ref.IntRef
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkshopFragment : BaseSheet() {

    /**
     * Resolved through Koin's viewModel delegate; it is public because WorkshopEmptyRetryListener
     * reaches it through the fragment to retry the request.
     */
    val workShopViewModel: WorkshopViewModel by viewModel()

    /**
     * Set in onCreateView; every use goes through a safe call, so a null binding skips the UI step
     * instead of throwing.
     */
    private var binding: EmptyListBaseBinding? = null
    /**
     * False until the first successful list result; onResume checks it, so it only repeats the
     * request after a load has succeeded.
     */
    private var isInit: Boolean = false
    /**
     * Set by setLoading before a URL fetch and by the LOADING state of the extra workshops; it is
     * cleared only by a successful extra-workshops response.
     */
    private var isLoading: Boolean = false
    private var adapter: HomeAdapter? = null
    /**
     * Sent with every list request; the default holds until setupScreen replaces it with the type
     * argument, which falls back to the same value.
     */
    var type: String = "GOLD"
        private set
    var batchCode: String? = null
        private set
    var clubType: String? = null
        private set
    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires. An OK result from FeedbackActivity reloads the
     * list with the current filters; any other result code is ignored.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            workShopViewModel.getWorkshopDataLiveData(type, batchCode, clubType)
        }
    }
        private set

    companion object {
        const val DEFAULT_POSITION = 0

        /** The workshop list result, for the Java observers that pass the fragment. */
        @JvmStatic
        fun onWorkshopListResult(fragment: WorkshopFragment, resource: Resource<HomeApiResponse>) =
            fragment.onWorkshopListResult(resource)

        /** The slot booking result, for the Java observers that pass the fragment. */
        @JvmStatic
        fun onReservationResult(fragment: WorkshopFragment, resource: Resource<BaseEvent>) =
            fragment.onReservationResult(resource)
    }

    /**
     * Marks a request in flight; onItemAction calls it before fetching workshops by URL.
     */
    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root.
        binding = EmptyListBaseBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed. Each handler returns early when isAdded is false.
        workShopViewModel.reserveSlotDetailData.observe(viewLifecycleOwner, ::onReservationResult)

        // All three observers are in place before setupScreen sends the first request.
        workShopViewModel.workshopLiveData.observe(viewLifecycleOwner, ::onWorkshopListResult)
        workShopViewModel.bottomWorkshopData.observe(viewLifecycleOwner, ::onMoreWorkshopsResult)
        setupScreen()
    }

    /**
     * Reloads on resume only once a successful result has set isInit; until then, setupScreen's
     * request and the retry button are what load the list.
     */
    override fun onResume() {
        super.onResume()
        if (isInit) {
            workShopViewModel.getWorkshopDataLiveData(type, batchCode, clubType)
        }
    }

    fun setupScreen() {
        // Missing arguments fall back to a fixed title and to type GOLD. batchCode stays null when
        // absent, and clubType comes from the host activity's intent rather than from the
        // arguments.
        val title = arguments?.getString("title") ?: "Workshop Details"
        type = arguments?.getString("type") ?: "GOLD"
        batchCode = arguments?.getString("batchCode")
        clubType = activity?.intent?.getStringExtra("clubType")
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.layoutManager = layoutManager
        // This is the first list request; its result reaches onWorkshopListResult, which fills the
        // adapter created below through replaceItems.
        workShopViewModel.getWorkshopDataLiveData(type, batchCode, clubType)
        binding?.recyclerView?.setHasFixedSize(true)
        // The adapter starts empty; onWorkshopListResult and onMoreWorkshopsResult replace its
        // items later.
        val list = arrayListOf<HomeBaseResponse>()
        adapter = HomeAdapter(
            list,
            object : AbstractHomeTapHandler(requireActivity(), eventTracker) {
                // This override and onTextCommonAction are left empty and do not call super, so
                // see-all and text-action taps do nothing on this screen.
                override fun onSeeAllTap(action: HomeBaseResponse.TapAction?) {

                }

                override fun onTextCommonAction(text: TextCommon?, action: HomeBaseResponse.TapAction?) {

                }

                // Lets the base handler process the tap first. For API actions the URL is plain
                // concatenation: base B and apiUrl p give Bp with no separator added, and a null
                // apiUrl requests the base URL itself.
                override fun onItemAction(position: Int, action: HomeBaseResponse.TapAction?) {
                    super.onItemAction(position, action)
                    if (action?.isApiAction == true) {
                        setLoading(true)
                        val url = StringBuilder()
                            .append(baseUrl(requireContext()))
                            .append(action.apiUrl ?: "").toString()
                        workShopViewModel.getWorkshopByUrl(url)
                    }
                }

                // Logs the collapse with the current type under the course key.
                override fun onCriteriaCollapsed() {
                    val bundle = hashMapOf<String, String>()
                    bundle["course"] = type
                    eventTracker.logEventWithFlags(
                        "COURSE CERTIFICATION CRITERIA COLLAPSED", bundle
                    )
                }

                // Logs the EXPANDED criteria event with the same course key; nothing is reloaded
                // here.
                override fun onRefresh() {
                    val bundle = hashMapOf<String, String>()
                    bundle["course"] = type
                    eventTracker.logEventWithFlags(
                        "COURSE CERTIFICATION CRITERIA EXPANDED", bundle
                    )
                }

                // Only an action with isActionType set and action type feedback is handled here,
                // by opening FeedbackActivity through resultLauncher; every other footer tap goes
                // to the base handler. The click event is tracked in all cases, with the footer
                // text as its type.
                override fun onFooterTap(item: FooterItem?, action: HomeBaseResponse.TapAction?) {
                    if (action != null && action.isActionType) {
                        if (action.action?.type == "feedback") {
                            val intent = FeedbackActivity.newIntent(
                                requireContext(),
                                action.action?.feedback?.courseId,
                                action.action?.feedback?.occurenceId,
                                action.action?.feedback?.workshopName,
                                action.action?.feedback?.influencerName,
                                action.action?.feedback?.clubType
                            )
                            resultLauncher?.launch(intent)
                        } else {
                            super.onFooterTap(item, action)
                        }
                    } else {
                        super.onFooterTap(item, action)
                    }
                    eventTracker.trackEventOptional(
                        eventName = "CLICKED ON WORKSHOP ITEM CARD",
                        type = item?.text,
                    )
                }

                override fun onNamedActionTap(actionName: String?, action: HomeBaseResponse.TapAction?) {
                    // The base handler runs first, then the tap is logged with actionName, or with
                    // an empty string when actionName is null.
                    super.onNamedActionTap(actionName, action)
                    val bundle = hashMapOf<String, String>()
                    bundle["value"] = actionName.orEmpty()
                    eventTracker.logEventWithFlags(
                        "COURSE CERTIFICATION DETAIL CLICKED", bundle
                    )

                    // Only popup actions open a dialog: slotData opens the slot chooser and lottie
                    // opens a lottie popup with empty callbacks. Any other popup type, or a
                    // missing payload, does nothing.
                    if (action != null && action.isPopupAction) {
                        when {
                            action.action?.popup?.type == "slotData" -> {
                                action.action?.popup?.slotData?.let { slotData ->
                                    // Shared between the dialog's book action and the slot list
                                    val selectedSlot = IntRef()
                                    // -1 marks that no slot has been chosen yet;
                                    // SlotSelectionListener overwrites it with the tapped slot,
                                    // and the same reference is handed to BookSlotAction.
                                    selectedSlot.element = -1
                                    // The dialog is created with its book action first; its slot
                                    // list is looked up and filled afterwards.
                                    val bottomSheetDialog = PopupDialogs.showChooseSlotDialog(
                                        slotData, requireActivity(),
                                        BookSlotAction(slotData, selectedSlot, this@WorkshopFragment)
                                    )
                                    val slotsAdapter = SlotAdapter(
                                        arrayListOf(),
                                        SlotSelectionListener(selectedSlot, bottomSheetDialog, requireActivity())
                                    )
                                    // The non-null assertion throws if the dialog's layout has no
                                    // rv_other_slot view.
                                    bottomSheetDialog.findViewById<RecyclerView>(R.id.rv_other_slot)!!.apply {
                                        // getDimension returns pixels as a float; toInt drops the
                                        // fraction before the value is used as spacing.
                                        addItemDecoration(SpacingItemDecoration(context.resources.getDimension(R.dimen.size10).toInt()))
                                        setHasFixedSize(true)
                                        // Slots are loaded only when slotPopupItems is non-null;
                                        // otherwise the list stays empty.
                                        slotData.slotPopupItems?.let { slotsAdapter.updateSlots(it) }
                                        // Inside apply, adapter is the RecyclerView's property,
                                        // not the fragment's adapter field, so the HomeAdapter is
                                        // left untouched.
                                        adapter = slotsAdapter
                                    }
                                }
                            }
                            action.action?.popup?.type == "lottie" ->{
                                action.action?.popup?.lottie?.let { lottiePopup ->
                                    PopupDialogs.showLottiePopup(
                                        requireContext(),
                                        lottiePopup.titleText,
                                        lottiePopup.centerText,
                                        lottiePopup.cta,
                                        lottiePopup.icon,
                                        l = {
                                        },
                                        crossCallBack = {

                                        },
                                        showTagId = null
                                    )
                                }
                            }
                        }
                    }
                }
            },
            ORIENTATION.VERTICAL
        )
        binding?.recyclerView?.adapter = adapter
        binding?.toolbar?.setTitle(title)
        // The lock icon is added only when isLocked is present and true.
        if (arguments?.getBoolean("isLocked") == true) {
            binding?.toolbar?.setTitleRightDrawable(R.drawable.ic_lock_white)
        }
    }

    /**
     * Books the chosen slot the way app.home2.BookSlotAction does. The result arrives in
     * onReservationResult.
     */
    inner class BookSlotAction(
        private val slotData: SlotsData,
        private val selectedSlot: IntRef,
        private val fragment: WorkshopFragment,
    ) : () -> Unit {
        /**
         * The fully qualified name is required: inside this class the simple name BookSlotAction
         * resolves to this inner class, so invoke would construct itself and recurse.
         */
        override fun invoke() {
            app.home2.BookSlotAction(slotData, selectedSlot, fragment).invoke()
        }
    }

    /**
     * Handles the extra workshop batch at filterIndex + 1. With filterIndex 2, the loader is shown
     * and removed at position 3, and results replace items starting at 3. The isAdded check drops
     * results delivered while the fragment is detached.
     */
    private fun onMoreWorkshopsResult(resource: Resource<HomeApiResponse>) {
        if (!isAdded) {
            return
        }
        when (resource.status) {
            Status.LOADING -> {
                adapter?.showLoader(workShopViewModel.filterIndex + 1)
                isLoading = true
            }

            Status.ERROR -> {
                adapter?.removeLoader(workShopViewModel.filterIndex + 1)
                context?.showToast(getString(R.string.something_went_wrong))
            }

            Status.SUCCESS -> {
                if (resource.data?.isSuccess == true) {
                    adapter?.removeLoader(workShopViewModel.filterIndex + 1)
                    val results = resource.data?.data?.results
                    // A null or empty result list only removes the loader and leaves the current
                    // items in place.
                    if (!results.isNullOrEmpty()) {
                        adapter?.replaceItemsFrom(
                            results,
                            workShopViewModel.filterIndex + 1
                        )
                    }
                    // isLoading is cleared only here; an error or an unsuccessful response leaves
                    // it unchanged.
                    isLoading = false
                } else {
                    adapter?.removeLoader(workShopViewModel.filterIndex + 1)
                }
            }
        }
    }

    /**
     * Drives the main list. An error swaps the list for a retry view, and success shows the list
     * and replaces all its items. Loading is handled below.
     */
    private fun onWorkshopListResult(resource: Resource<HomeApiResponse>) {
        if (!isAdded) {
            return
        }
        when (resource.status) {
            Status.ERROR -> {
                binding?.progressBar?.hide()
                binding?.emptyView?.apply {
                    // The empty view gets the generic error state, and its button retries through
                    // WorkshopEmptyRetryListener with the current type, batchCode and clubType.
                    ABEmptyView.applyState(this, state = ABEmptyView.GENERIC_ERROR)
                    show()
                    setCtaClickListener(WorkshopEmptyRetryListener(this, this@WorkshopFragment))
                }
                binding?.recyclerView?.hide()
            }

            Status.SUCCESS -> {
                // The first success enables reloading in onResume.
                if (isInit.not()) {
                    isInit = true
                }
                binding?.recyclerView?.show()
                // Null results leave the current items unchanged, while the list is still shown
                // and the spinner hidden.
                resource.data?.data?.results?.let { adapter?.replaceItems(it) }
                binding?.progressBar?.hide()
            }

            Status.LOADING -> {
                // Only show the spinner while the list is not yet visible
                if (binding?.recyclerView?.isVisible == false) {
                    binding?.progressBar?.show()
                }
            }
        }
    }

    /**
     * Handles slot booking results. Only a success whose body has isSuccess set tracks the
     * returned event, reloads the list and shows the reserved toast; an unsuccessful body only
     * hides the spinner.
     */
    private fun onReservationResult(resource: Resource<BaseEvent>) {
        if (!isAdded) {
            return
        }
        when (resource.status) {
            Status.ERROR -> {
                binding?.progressBar?.hide()
                context?.showToast(getString(R.string.something_went_wrong))
            }

            Status.SUCCESS -> {
                binding?.progressBar?.hide()
                if (resource.data?.isSuccess == true) {
                    val event = resource.data?.data?.event
                    if (event != null)
                        trackParsedEvent(eventTracker, event)
                    // The list is requested again so that it reflects the booking.
                    workShopViewModel.getWorkshopDataLiveData(type, batchCode, clubType)
                    context?.showToast(getString(R.string.your_exam_slot_has_been_reserved))
                }
            }

            Status.LOADING -> {
                binding?.progressBar?.show()
            }
        }
    }
}
