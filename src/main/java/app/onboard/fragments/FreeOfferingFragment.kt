/*
 * Runs the free-workshop offering screen: it picks which child screen fills its container and
 * carries a workshop claim through to a confirmation screen. It starts in one of two ways. With a
 * questionnaire tab in its arguments, the tab's offering, a stored deeplink or an earlier claim
 * choose the screen. Without one, it asks the shared WorkshopViewModel for offerings using intent
 * extras and waits for the result. Offering data and slot reservations come back through that view
 * model's LiveData to onFreeOfferingLoaded and onClaimResult, while the tab, offering and source
 * fields feed later claim calls and analytics events.
 */
package app.onboard.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.onboard.data.ClaimWorkshop
import com.syvedex.onboard.data.Offering
import com.syvedex.onboard.data.Overlay
import com.syvedex.onboard.data.QuestionnaireResponse
import com.syvedex.onboard.ui.activity.OnBoardQuestionnaireActivity
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.syvedex.workshop.data.FreeOfferingResponse
import com.syvedex.workshop.ui.activity.ViewFreeWorkshopsActivity
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import app.databinding2.LoadingBinding2
import app.dto.BaseEvent
import events.claimFailure
import events.claimSuccess
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.common.resource.Resource
import app.common.resource.Status
import app.analytics.OnboardPrefs
import app.analytics.hide
import app.analytics.invisible
import app.analytics.show
import app.analytics.showToast
import app.analytics.trackParsedEvent

/**
 * Most public methods here depend on the tabItem and offering fields being set first, either by
 * onViewCreated for a tab or by onFreeOfferingLoaded on the home-screen path.
 */
class FreeOfferingFragment : BaseMediaFragment() {
    /**
     * Set in onCreateView and always read with safe calls, so view updates are skipped instead of
     * crashing when it is null.
     */
    private var binding: LoadingBinding2? = null
    val userManager: OnboardPrefs by inject()
    /**
     * sharedViewModel scopes both view models to the host activity, so their state and LiveData
     * are the same instances that other fragments of that activity use.
     */
    private val authViewModel: AuthViewModel by sharedViewModel()
    /**
     * Besides its LiveData, currentFreeTrialSelected on this model holds the workshop chosen in
     * onClaimNowClicked until onClaimResult shows it as claimed.
     */
    val workshopViewModel: WorkshopViewModel by sharedViewModel()
    /**
     * Only set from the TAB_DATA argument. When it is null the home-screen path runs,
     * claimWorkshop stores no claim and the workshop list is told to hide its title.
     */
    private var tabItem: QuestionnaireResponse.TabsItem? = null
    /**
     * Holds the tab's offering on the tab path, or the offering from each successful free-offering
     * response. showClaimLaterDialog, proceedToClaim and reshowOffering read it.
     */
    private var offering: Offering? = null
    /**
     * Analytics label, set to "OB" on the tab path or "homescreen" otherwise. It is sent as the
     * source property of click and claim events, with null sent as an empty string.
     */
    var source: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate<LoadingBinding2>(
            inflater, R.layout.fragment_free_offering, container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tab object under this key switches to the onboarding path. The same key carries an
        // Offering when this class builds arguments for some child screens.
        tabItem = arguments?.getParcelable(TAB_DATA)

        if (tabItem != null) {
            // The labelled run block lets each successful shortcut leave with return@claimFlow
            // while the observer setup after the if/else still runs.
            run claimFlow@{
                source = "OB"
                val deeplink = userManager.getDeeplink()
                val deeplinkUrl = deeplink?.url
                // Initialize state based on tabItem
                offering = tabItem!!.offering

                if (deeplinkUrl != null && deeplinkUrl.isNotEmpty()) {
                    val uri = Uri.parse(deeplinkUrl)
                    // getBooleanQueryParameter returns false for a missing parameter or for
                    // "false" or "0". For example, ...?claimFreeTrial=true&occurenceId=abc takes
                    // this branch and looks up occurence "abc".
                    if (uri.getBooleanQueryParameter("claimFreeTrial", false)) {
                        val occurenceId = uri.getQueryParameter("occurenceId")
                        val targetWorkshop = findWorkshopByOccurence(occurenceId, offering?.items)

                        // If no offering item has that occurence id, the deeplink is ignored and
                        // the saved-claim and overlay checks below still run.
                        if (targetWorkshop != null) {
                            // Found matching workshop, proceed directly to booking/claim flow
                            proceedToClaim(targetWorkshop)
                            // Skip the remaining checks once the deeplink is handled
                            return@claimFlow
                        }

                    }
                }

                if (tabItem?.claimWorkshop != null) {
                    val claim = tabItem!!.claimWorkshop
                    // A claim saved on the tab by an earlier claimWorkshop call reopens the claim
                    // flow for the same occurence, as long as the offering still lists it.
                    if (claim?.isWorkshopClaimed == true) {

                        val occurenceId = claim.occurenceId
                        val targetWorkshop = findWorkshopByOccurence(occurenceId = occurenceId, offering?.items)

                        if (targetWorkshop != null) {
                            proceedToClaim(targetWorkshop)
                            return@claimFlow
                        }
                    }
                }

                // The checks below compare nullable Booleans to literals, so a null
                // isInfluencerWorkshop or isWorkshopExpired never selects the influencer screen.
                val offeringItem = tabItem?.offering
                // Determine whether the influencer message or the overlay is shown

                // 1. Influencer Booking Check
                if (offeringItem?.isInfluencerWorkshop == true && tabItem?.offering?.isWorkshopExpired == false && tabItem?.offering?.messageInfo != null) {
                    val offering = tabItem?.offering!!
                    val fragment = InfluencerBookingFragment()
                    val bundle = Bundle()
                    bundle.putParcelable(TAB_DATA, offering)
                    fragment.arguments = bundle
                    // Each child screen is added on top of the container instead of replacing it,
                    // and is pushed on the back stack, so Back pops to whatever was below.
                    childFragmentManager.beginTransaction().apply {
                        add(R.id.child_fragment_container, fragment, "influencer_booking_fragment")
                        addToBackStack("influencer_booking_fragment")
                        commit()
                    }
                } else if (tabItem?.overlay != null) {
                    // 2. Welcome Bonus Overlay
                    val offering = tabItem?.offering

                    // Reached when the influencer check fails but the tab has an overlay. If
                    // neither holds, nothing is added to the container on this path.
                    val fragment = WelcomeBonusFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("screen_props", tabItem?.overlay)
                    bundle.putParcelable("offering_props", offering)
                    fragment.arguments = bundle
                    childFragmentManager.beginTransaction().apply {
                        add(R.id.child_fragment_container, fragment, "welcome_bonus_fragment")
                        addToBackStack("welcome_bonus_fragment")
                        commit()
                    }
                }
            }
        } else {
            source = "homescreen"
            // Either extra may be absent and is then passed on as null. The result arrives later
            // through freeOfferingLiveData.
            val occurenceId: String? = activity?.intent?.getStringExtra("occurenceId")
            val influencerId: String? = activity?.intent?.getStringExtra("influencerId")
            workshopViewModel.getFreeOfferings(occurenceId, influencerId)
            // The claim-later link is hidden on the home-screen path.
            binding?.titleView?.hide()

        }
        // The lifecycle owner is this fragment's view, so the observers are removed when the view
        // is destroyed. Both handlers still return early on !isAdded.
        workshopViewModel.freeOfferingLiveData.observe(
            viewLifecycleOwner, Observer { onFreeOfferingLoaded(it) }
        )
        // Delivers the results of reserveSlot, which is started in onClaimNowClicked.
        workshopViewModel.reserveSlotDetailData.observe(
            viewLifecycleOwner, Observer { onClaimResult(it) }
        )
        // The title acts as the claim-later link, and showClaimLaterDialog does nothing until an
        // offering with claimLater data is known.
        binding?.titleView?.setOnClickListener {
            showClaimLaterDialog()
        }
    }

    /**
     * Picks one child screen for an offering. forceShow true fails both influencer branches, so
     * every forced call lands on the workshop list.
     */
    fun showOfferingFragment(offering: Offering, forceShow: Boolean, overlay: Overlay?) {

        // Check Influencer overlays if not forced
        if ((offering.isInfluencerWorkshop == true) && (forceShow.not())
            && (offering.isWorkshopExpired == false
                    && offering.messageInfo != null
                    || offering.freeTrialExhausted == true)) {

            // Because && binds tighter than ||, this runs for an influencer offering that is
            // either unexpired with a message or has its trial exhausted. For example,
            // expired=true with exhausted=true still lands here.
            val fragment = InfluencerBookingFragment()
            val bundle = Bundle()
            bundle.putParcelable(TAB_DATA, offering)
            fragment.arguments = bundle
            childFragmentManager.beginTransaction().apply {
                add(R.id.child_fragment_container, fragment, "influencer_booking_fragment")
                addToBackStack("influencer_booking_fragment")
                commit()
            }
        } else if (offering.isInfluencerWorkshop == true && forceShow.not() && offering.isWorkshopExpired == true && offering.freeTrialExhausted == false && overlay != null) {
            // Only an expired influencer offering with an unexhausted trial and a non-null overlay
            // gets the welcome bonus. Without an overlay it falls through to the list.
            val fragment = WelcomeBonusFragment()
            val bundle = Bundle()
            bundle.putParcelable("screen_props", overlay)
            val offering = (offering)
            bundle.putParcelable("offering_props", offering)
            fragment.arguments = bundle
            childFragmentManager.beginTransaction().apply {
                add(R.id.child_fragment_container, fragment, "welcome_bonus_fragment")
                addToBackStack("welcome_bonus_fragment")
                commit()
            }
        } else {
            // The list shows its title only on the tab path.
            val showTitle = tabItem != null
            val fragment = FreeWorkshopListFragment()
            val bundle = Bundle()
            bundle.putParcelable(TAB_DATA, offering)
            bundle.putBoolean("show_title", showTitle)
            fragment.arguments = bundle
            childFragmentManager.beginTransaction().apply {
                add(R.id.child_fragment_container, fragment, "claim_workshop_fragment")
                addToBackStack("claim_workshop_fragment")
                commit()
            }
            val currentActivity = activity
            // Only the workshops activity gets showToolbar; other hosts are left unchanged.
            if (currentActivity is ViewFreeWorkshopsActivity) {
                currentActivity.showToolbar()
            }
        }
    }

    fun showClaimLaterDialog() {
        // Nothing happens when the offering or its claimLater sheet data is missing.
        val claimLater = offering?.claimLater ?: return
        // The sheet uses the activity's fragment manager rather than childFragmentManager, so it
        // is not placed in this fragment's child container.
        activity?.supportFragmentManager?.let { manager ->
            val onPrimaryAction = {
                val eventProps = HashMap<String, String?>()
                eventProps.put("source", source ?: "")
                eventTracker.logEvent("CLAIMLATER CLICKED", eventProps)
                finishOnboarding()
            }
            val onSecondaryAction = {

            }

            val bottomSheet = ClaimLaterBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("sheet_props", claimLater)
                }
                // The primary button logs the source and ends the flow through finishOnboarding.
                setOnPrimaryCtaClick(onPrimaryAction)
                setOnSecondaryCtaClick(onSecondaryAction)
            }
            bottomSheet.show(manager, "Claim Later Dialog")
        }
    }

    /**
     * Logs the click, then reserves the slot on the server when the host is the workshops
     * activity, or starts the local claim flow otherwise.
     */
    fun onClaimNowClicked(workshop: Offering.FreeWorkshop) {
        val eventProps = HashMap<String, String?>()
        eventProps.put("occurenceId", workshop.occurenceId ?: "")
        eventProps.put("itemPublicCode", workshop.itemPublicCode ?: "")
        eventProps.put("source", source ?: "")
        eventTracker.logEvent("CLAIMNOW CLICKED", eventProps)
        val activity = activity
        if (activity is ViewFreeWorkshopsActivity) {
            // The item code and occurence id are put into the query string exactly as they are,
            // without URL encoding.
            val query = "/new/api/workshop/updateSlot?itemCode=${workshop.itemPublicCode}&occurenceId=${workshop.occurenceId}&action=BOOK"
            workshopViewModel.reserveSlot(query)
            // Stored so that onClaimResult can show this workshop as claimed once the reservation
            // succeeds.
            workshopViewModel.currentFreeTrialSelected = workshop
            eventTracker.logEvent("CLAIMED CONTINUE", eventProps)
        } else {
            proceedToClaim(workshop)
        }
    }

    /**
     * A skipDetailCollection of true claims at once with WhatsApp opt-in on. False or null opens
     * the booking form with the tab and the workshop. The flag comes from the offering field,
     * which on the home-screen path is the last loaded response.
     */
    fun proceedToClaim(workshop: Offering.FreeWorkshop) {
        // check skipcollection.. if false, proceed to field collection
        if (offering?.skipDetailCollection == true) {
            //claim workshop.
            claimWorkshop(workshop, true)
        } else {
            val items = (tabItem)
            // Proceed to Booking Screen
            val fragment = CompleteBookingFragment()
            val args = Bundle()
            args.putParcelable(TAB_DATA, items)
            args.putParcelable("workshop_data", workshop)
            fragment.arguments = args
            childFragmentManager.beginTransaction().apply {
                add(R.id.child_fragment_container, fragment, "workshop_claimed_fragment")
                addToBackStack("complete_booking_fragment")
                commit()
            }
        }
    }

    fun showWorkshopClaimed(workshop: Offering.FreeWorkshop) {
        // The claim-later link goes; the claimed screen shows in this screen's child container.
        binding?.titleView?.invisible()
        val fragment = WorkshopClaimedFragment()
        val bundle = Bundle()
        bundle.putParcelable("workshop_data", workshop)
        fragment.arguments = bundle
        // Unlike the other child screens, this transaction is not added to the back stack.
        childFragmentManager.beginTransaction().apply {
            add(R.id.child_fragment_container, fragment, "workshop_claimed_fragment")
            commit()
        }

    }

    /**
     * The isAdded guard drops updates that arrive while the fragment is not attached.
     */
    fun onFreeOfferingLoaded(resource: Resource<*>) {
        if (!isAdded) return
        when (resource.status) {
            Status.LOADING -> {
                binding?.loadingView?.show()
            }
            Status.SUCCESS -> {
                binding?.loadingView?.hide()
                // The cast allows a null payload, and the offering field is overwritten on every
                // success, with null if the response holds none.
                val response = resource.data as FreeOfferingResponse?
                offering = response?.data?.offering
                val data = response?.data
                // A success with no data hides the loader and shows nothing else.
                if (data != null) {
                    if (data.offering != null) {
                        showOfferingFragment(data.offering!!, false, data.overlay)
                    } else {
                        this.context?.let { ctx ->
                            ctx.showToast(getString(R.string.intercom_something_went_wrong_try_again))
                        }
                    }
                }
            }

            // Errors only hide the loader; no message is shown.
            Status.ERROR -> {
                binding?.loadingView?.hide()
            }
        }
    }

    /**
     * Bound to reserveSlotDetailData, so it reacts to claims made through reserveSlot but not to
     * claimWorkshop.
     */
    private fun onClaimResult(result: Resource<*>) {
        if (!isAdded) return
        when (result.status) {
            Status.LOADING -> binding?.loadingView?.show()

            Status.SUCCESS -> {
                // Analytics for successful claim and workshop updates
                val claimedResponse = result.data as BaseEvent?
                if (claimedResponse?.isSuccess == true) {
                    // A server-supplied analytics payload, if present, is tracked before
                    // claimSuccess is posted.
                    claimedResponse.data?.event?.let { eventPayload ->
                        trackParsedEvent(eventTracker, eventPayload)
                    }
                    binding?.loadingView?.hide()
                    // Posted on the default EventBus, so any registered subscriber can react to
                    // the claim.
                    EventBus.getDefault().post(claimSuccess())
                    // If no workshop was stored, the success event still posts but no claimed
                    // screen appears.
                    workshopViewModel.currentFreeTrialSelected?.let { workshop ->
                        showWorkshopClaimed(workshop)
                    }
                } else {
                    // A response whose isSuccess is not true counts as a rejected claim: the
                    // server's message or a generic one is shown, claimFailure is posted and the
                    // activity closes.
                    context?.showToast(
                        (result.data as BaseEvent?)?.error?.message
                            ?: getString(R.string.something_went_wrong)
                    )
                    binding?.loadingView?.hide()
                    EventBus.getDefault().post(claimFailure())
                    activity?.finish()
                }
            }

            // Transport errors keep the screen open, unlike a rejected claim above.
            Status.ERROR -> {
                binding?.loadingView?.hide()
                context?.showToast(getString(R.string.intercom_something_went_wrong_try_again))
            }
        }
    }

    /**
     * Records the claim on the tab, logs form analytics when the detail form was used, logs the
     * claim events and shows the claimed screen. No network call is made here.
     */
    fun claimWorkshop(workshop: Offering.FreeWorkshop?, whatsOptIn: Boolean) {

        val claimData: ClaimWorkshop? = ClaimWorkshop().apply {
            isWorkshopClaimed = true
            itemPublicCode = workshop?.itemPublicCode
            occurenceId = workshop?.occurenceId
            whatsappOptIn = whatsOptIn
        }

        val response = tabItem
        if (response != null) {
            response.claimWorkshop = claimData

            // True only when skipDetailCollection is exactly false, meaning the form was shown.
            // Null leaves it false and skips the field logging.
            val isSkipCollected = tabItem?.offering?.skipDetailCollection == false

            if (isSkipCollected) {
                val filledFieldsMap = HashMap<String, String?>()
                // Each field with a label maps that label to "Filled" or "NA", and a repeated
                // label keeps the last value. Fields without a label are skipped entirely,
                // including their name keys.
                response.completeBooking?.fields?.forEach { record ->
                    record.label?.let { label ->
                        filledFieldsMap.put(label, if (!record.text.isNullOrEmpty()) "Filled" else "NA")
                        if (record.key.equals("firstName"))
                            record.text?.let { userManager.setFirstName(it.toString()) };

                        if (record.key.equals("lastName"))
                            record.text?.let { userManager.setLastName(it.toString()) };

                        if (record.key.equals("fullName")) {
                            // Split into first name and the rest as last name
                            val nameSplit = record.text?.split(" ", limit = 2)
                            if (nameSplit != null) {
                                // With limit 2 only the first space splits, so "Ana Maria Lopez"
                                // saves "Ana" and "Maria Lopez". "Cher" saves only a first name
                                // and leaves the stored last name unchanged.
                                userManager.setFirstName(nameSplit[0]);
                                if (nameSplit.size > 1)
                                    userManager.setLastName(nameSplit[1]);
                            }
                        }

                    }
                }
                // This runs once, after every field record has been added to the map, when there is
                // at least one record.
                if (!response.completeBooking?.fields.isNullOrEmpty()) eventTracker.logEvent(
                    "ONBOARDING FIELDS FILLED",
                    filledFieldsMap
                )
            }
        }
        tabItem?.claimWorkshop = claimData

        val eventProps = HashMap<String, String?>()
        eventProps.put("occurenceId", workshop?.occurenceId ?: "")
        eventProps.put("itemPublicCode", workshop?.itemPublicCode ?: "")
        eventProps.put("source", source ?: "")
        eventTracker.logEvent("CLAIMED CONTINUE", eventProps)

        val eventProps1 = HashMap<String, String?>()
        // The opt-in flag is logged as "1" or "0", and proceedToClaim always passes true.
        eventProps1["state"] = if (whatsOptIn) "1" else "0"
        eventTracker.logEvent(
            "CLAIMED WHATSAPPOPT",
            eventProps1
        )

        // A null workshop still records a claim with null codes and logs empty ids, but no claimed
        // screen is shown.
        if (workshop != null) {
            showWorkshopClaimed(workshop)
        }
    }

    /**
     * Returns the first item whose occurence id equals the given one, or null for a null list or
     * no match. A null id matches the first item whose id is also null.
     */
    fun findWorkshopByOccurence(occurenceId: String?, result: List<Offering.FreeWorkshop>?): Offering.FreeWorkshop? {
        val filteredDropdown: List<Offering.FreeWorkshop>?

        filteredDropdown = result?.filter { r ->
            r.occurenceId == occurenceId
        }

        if (filteredDropdown?.isNotEmpty() == true) {
            return filteredDropdown[0]
        }
        return null
    }

    /**
     * With forceShow true and no overlay this always opens the list, and it does nothing while no
     * offering is known.
     */
    fun reshowOffering() {
        offering?.let { showOfferingFragment(it, forceShow = true, overlay = null) }
    }

    /**
     * Inside the onboarding questionnaire this logs completion and hands control to
     * AuthViewModel.moveTo; any other host activity is finished.
     */
    fun finishOnboarding() {
        if (activity is OnBoardQuestionnaireActivity) {
            eventTracker.logEvent("FREEOFFERINGFLOW COMPLETED", HashMap())
            authViewModel.moveTo(true, "Continue", true)
        } else
            activity?.finish()
    }

    companion object {
        /**
         * Argument key that holds a tab for this fragment and for CompleteBookingFragment, and an
         * Offering for the influencer and list screens.
         */
        private const val TAB_DATA = "tab_data"
        const val DEFAULT_MODE = 0
    }
}
