/*
 * Shows the home feed as a vertical list. onViewCreated builds the adapter, asks the view model
 * for the cached feed and observes three LiveData streams on the view lifecycle. A cached success
 * flattens the cards, inserts a banner parsed from remote config JSON, replaces the adapter items
 * and then requests the network feed, whose result goes through handleHomeResult with the same
 * banner insertion. String events on EventBus, received from onCreate to onDestroy, can reload the
 * feed or set a preference flag that onResume reads to show the BMart card. A payment URL from the
 * workshop view model opens a web view under request code 123, and an OK result from it reloads
 * the feed.
 */
package app.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.adapter.HomeAdapter
import app.analytics.ItemVisibilityHelper
import app.analytics.LogUtils
import app.analytics.OnboardPrefs
import app.analytics.buildStep
import app.analytics.showTutorial
import app.analytics.ViewUtils
import app.common.resource.Resource
import app.common.resource.Status
import app.databinding2.ListScreenBinding
import app.dialog.DimensionUtils
import app.dialog.loadUrlFull
import app.dialog.setLetterAvatar
import app.dto.HomeApiResponse
import app.listeners.BaseMediaFragment
import app.model.HitApiResponse
import app.network.NetworkUtils
import app.observers.ProfileClickRouter
import app.remoteconfig.RemoteConfigFetchListener
import app.remoteconfig.RemoteConfigs
import com.syvedex.R
import com.syvedex.base.ui.WebviewActivity
import com.syvedex.bmart.BMartObState
import com.syvedex.home.viewmodel.HomeViewModel
import com.syvedex.membership.ui.MembershipWebActivity
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.ORIENTATION
import com.syvedex.uikit.views.ABEmptyView
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.Circle
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import user.UserViewModel
import unnamed.EventNames

/**
 * Home feed screen. A cached feed is shown first and a network load always follows. Observers are
 * tied to the view lifecycle, and every result handler checks isAdded and reaches views only
 * through the nullable binding.
 */
class HomeFragment2 : BaseMediaFragment() {
    /**
     * Obtained with sharedViewModel, so the instance is scoped to the host activity and shared
     * with any other fragment of that activity that asks for the same type.
     */
    val workshopViewModel: WorkshopViewModel by sharedViewModel()

    /**
     * Activity-scoped as well; both the cached and the network feed streams, and every reload call
     * in this file, go through this one instance.
     */
    val homeViewModel: HomeViewModel by sharedViewModel()

    val authViewModel: AuthViewModel by sharedViewModel()

    /**
     * Scoped to this fragment alone, unlike the three shared view models above.
     */
    val userViewModel: UserViewModel by viewModel()

    /**
     * Preference and session store read for the avatar, the BMart card gating and the spotlight
     * flag, and written by onEvent.
     */
    val userManager: OnboardPrefs by inject()

    /**
     * Set to null in onDestroyView, and every view access in this file goes through safe calls on
     * it, so a handler or delayed runnable that runs after the view is gone does nothing instead
     * of touching a dead view.
     */
    var binding: ListScreenBinding? = null
        private set
    /**
     * Created in onViewCreated, so flattenCards and replaceItems calls made before that are
     * skipped through the safe calls.
     */
    var adapter: HomeAdapter? = null
        private set
    /**
     * Set to true only when a cached feed with results arrives, and never reset in this file, so
     * it lasts for the fragment instance across view recreation. It decides whether a network
     * LOADING shows swipe refresh or shimmer, and whether a network ERROR shows the empty view.
     */
    private var cachedDataPresent = false

    /**
     * The EventBus registration here is undone in onDestroy, not onDestroyView, so events still
     * arrive while the view is destroyed; onEvent touches only the view model and preferences,
     * never the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // register for event
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate; unregistering only in onDestroyView would drop
        // events delivered between view recreations.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree; the fragment instance and adapter field outlive it until the
        // next onCreateView.
        binding = null
    }

    /**
     * ThreadMode.MAIN delivers on the main thread. A refresh event skips the cache and loads from
     * the network. A spotlight event only stores the flag that onResume checks. Any other string
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventName: String) {
        if (eventName == EventNames.refreshHome()) {
            homeViewModel.loadHomeScreenData()
        } else if (eventName == EventNames.bmartSpotlight()) {
            userManager.putBoolean2("show_bmart_spotlight", true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty profile image URL gives a letter avatar built from the user's name, falling
        // back to a fixed name when userData is null; otherwise the URL is loaded with a
        // placeholder drawable.
        if (userManager.profileImage.isEmpty()) {
            binding?.retryIcon?.let {
                it.setLetterAvatar(
                    name = userManager.userData?.name ?: "Example User",
                    sizeDp = DimensionUtils.dp(40.0f)
                )
            }
        } else {
            binding?.retryIcon?.let {
                it.loadUrlFull(
                    userManager.profileImage,
                    true,
                    true,
                    R.drawable.member_dp_placeholder
                )
            }
        }

        // The card is shown only when all three conditions hold: the tab flag is true (null
        // metadata counts as false), the club type is BEAUTY, and the onboarding state is
        // COMPLETED. Otherwise the container is hidden.
        val showBmartToggleItem =
            userManager.metaData?.data?.showBMartTab ?: false
        if (showBmartToggleItem &&
            userManager.clubType == "BEAUTY" &&
            userManager.metaData?.data?.bmartOBState == BMartObState.COMPLETED
        ) {
            setupBmartCard()
        } else {
            binding?.listContainer?.let { ViewUtils.hide(it) }
        }

        // Starts with an empty list; items arrive only through replaceItems in the two result
        // handlers.
        adapter = HomeAdapter(ArrayList(), HomeBannerActions(this, requireActivity(), eventTracker), ORIENTATION.VERTICAL)
        binding?.recyclerView?.adapter = adapter
        
        // Add scroll listener
        binding?.recyclerView?.addOnScrollListener(HomeScrollListener(this))

        // Requested before the observers below are attached; LiveData hands its latest value to an
        // observer when it is registered, so a result posted before observe still reaches
        // handleCachedHomeResult.
        homeViewModel.loadCachedHomeScreenData()

        // Pull to refresh bypasses the cache and goes straight to the network load.
        binding?.swipeRefresh?.setOnRefreshListener {
            homeViewModel.loadHomeScreenData()
        }

        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(HomeGlobalLayoutListener(this))

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed and added
        // again on the next onViewCreated, so a recreated view does not get duplicate callbacks.
        homeViewModel.cachedHomeApiResourceLiveDataObserved.observe(
            viewLifecycleOwner
        ) { handleCachedHomeResult(it) }

        homeViewModel.homeAPiResourceLiveDataObserved.observe(
            viewLifecycleOwner
        ) { handleHomeResult(it) }

        // Handled by handlePaymentResult, which opens the payment web view under request code 123.
        workshopViewModel.hitApiLiveData.observe(
            viewLifecycleOwner
        ) { handlePaymentResult(it) }

        binding?.headerView?.let {
            ViewUtils.setDebouncedClick(view = it, onClick = ShowAccountSheetAction(this))
        }

        binding?.footerView?.setOnClickListener(ProfileClickRouter(this, 2))
    }

    /**
     * The isAdded guard matters because requireContext, resources and startActivityForResult throw
     * on a detached fragment. A SUCCESS without a URL only hides the progress bar, and LOADING
     * does nothing.
     */
    fun handlePaymentResult(resource: Resource<HitApiResponse>) {
        if (!isAdded) return
        when (resource.status) {
            Status.SUCCESS -> {
                binding?.progressBar?.let {
                    ViewUtils.hide(it)
                }
                val url = resource.data?.data?.url
                if (url != null) {
                    startActivityForResult(
                        WebviewActivity.createIntent(
                            requireContext(),
                            url,
                            resources.getString(R.string.complete_payment)
                        ),
                        123
                    )
                }
            }

            Status.ERROR -> {
                context?.let {
                    ViewUtils.showToast(it, getString(R.string.something_went_wrong))
                }
            }

            else -> {}
        }
    }

    /**
     * Called from onViewCreated and onResume; a repeated call shows the same container and
     * replaces its click listener with an identical one.
     */
    fun setupBmartCard() {
        binding?.listContainer?.let {
            ViewUtils.show(it)
        }
        binding?.listContainer?.setOnClickListener { openMembershipWeb() }
    }

    /**
     * With no context, for example when detached, nothing is launched.
     */
    fun openMembershipWeb() {
        context?.let {
            it.startActivity(MembershipWebActivity.createIntent(it, "BMART").apply {
                putExtra("source", "HomeScreen")
            }
            )
        }
    }

    /**
     * The spotlight flag is not cleared in this file, so once it is set every resume shows the
     * card, even when the gating in onViewCreated hid it.
     */
    override fun onResume() {
        super.onResume()
        if (userManager.getBoolean("show_bmart_spotlight", false)) {
            setupBmartCard()
        }
        // The listener removes itself on its first global layout, so it fires once per resume.
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                Handler(Looper.getMainLooper()).postDelayed({
                }, 1_000L)
                binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Returns without effect when the view is gone.
     */
    private fun showBmartSpotlight() {
        val layout = binding?.listContainer ?: return
        val eventData = hashMapOf("feature" to "introducing bmart")
        val steps = ArrayList<Target>()
        // The two-argument inflate attaches the layout to the throwaway FrameLayout and returns
        // that FrameLayout, so highlightView is the wrapper and findViewById searches inside it.
        val highlightView = layoutInflater.inflate(R.layout.layout_highlight, FrameLayout(requireContext()))
        val parentContainer = highlightView.findViewById<ConstraintLayout>(R.id.parent_container)

        steps.add(
            buildStep(
                layout,
                highlightView,
                "Introducing B-Mart! \ud83c\udf89",
                "Your one stop to buy your favourite beauty products at factory prices.",
                null,
                "Close",
                null,
                Circle(150.0f)
            )
        )

        // The same eventData map is passed to the ended listener, so the start event and the end
        // event carry the same feature label.
        eventTracker.logEventWithFlags("spotlight started", eventData)

        // Unlike the purchases spotlight, this one also passes a holder listener bound to
        // parent_container.
        requireActivity().showTutorial(
            targets = steps,
            nextClickListener = BindNextButton(highlightView),
            closeListener = BindCloseButton(highlightView),
            endedListener = SpotlightEndedAction(this, eventData, 1),
            holderListener = SpotlightClickBinder(parentContainer, this)
        )
    }

    /**
     * Built the same way as the BMart spotlight, but it targets the header view, adds a drawable,
     * uses a smaller circle and passes no holder listener.
     */
    private fun showPurchasesSpotlight() {
        val layout = binding?.headerView ?: return
        val eventData = hashMapOf("feature" to "track my purchases")

        val steps = ArrayList<Target>()
        val highlightView = layoutInflater.inflate(R.layout.layout_highlight, FrameLayout(requireContext()))
        steps.add(
            buildStep(
                layout,
                highlightView,
                "My Purchases",
                "You can track all your deliveries from \u201cMy Purchases\u201d in \u201cAccount\u201d",
                null,
                "Got it",
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.purchases_highlight
                ),
                Circle(100.0f)
            )
        )

        eventTracker.logEventWithFlags("spotlight started", eventData)

        requireActivity().showTutorial(
            targets = steps,
            nextClickListener = BindNextButtonCopy(highlightView),
            closeListener = BindCloseButtonCopy(highlightView),
            endedListener = SpotlightEndedTracker(eventData, 1, this)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 123, the payment web view, is handled; a cancelled or failed return
        // leaves the feed unchanged.
        when (requestCode) {
            123 -> {
                // Reload the home screen once the payment page returns successfully
                if (resultCode == Activity.RESULT_OK) {
                    homeViewModel.loadHomeScreenData()
                }
            }
        }
    }

    /**
     * The isAdded guard covers results that arrive while the fragment is detached; the view
     * lifecycle observer stops delivery once the view is destroyed.
     */
    private fun handleHomeResult(resource: Resource<HomeApiResponse>) {
        if (!isAdded) return
        when (resource.status) {
            Status.SUCCESS -> {
                context?.let {
                    LogUtils.logWithTag(it, "fetchHomeScreen", "Success")
                }
                binding?.swipeRefresh?.isRefreshing = false
                stopHomeShimmer()
                // Null results leave the current adapter items in place, but the spinners stop and
                // the delayed selection below still runs.
                resource.data?.data?.results?.let {
                    val results = adapter?.flattenCards(it)?.toMutableList()
                    results?.let { r ->
                        val remoteConfig = FirebaseRemoteConfig.getInstance()
                        val configSettings = FirebaseRemoteConfigSettings.Builder()
                            .setMinimumFetchIntervalInSeconds(10800L)
                            .build()
                        remoteConfig.setConfigSettingsAsync(configSettings)
                        remoteConfig.setDefaultsAsync(RemoteConfigs.configMap)
                        remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigFetchListener)
                        val bannerConfig = RemoteConfigs.homeBannerConfig
                        val bannerJson = remoteConfig.getString(bannerConfig.key.orEmpty()).ifEmpty { bannerConfig.value.toString() }
                        // A new Gson parses the banner JSON on every success, so the banner
                        // follows the remote value active at that moment.
                        val bannerResponse = GsonInstrumentation.fromJson(
                            Gson(),
                            bannerJson,
                            HomeBaseResponse::class.java
                        )
                        // A null parse result skips the insert. A null index puts the banner at
                        // position 1, after the first card. An index outside 0..size is clamped
                        // to that range.
                        bannerResponse?.let { banner ->
                            r.add((banner.index ?: 1).coerceIn(0, r.size), banner)
                        }
                        // The banner is inserted before the items are replaced. For example, 5
                        // flattened cards with a banner index of 9 clamp to 5, so the banner
                        // becomes the last of 6 items; the list then jumps to the top.
                        adapter?.replaceItems(r)
                        binding?.recyclerView?.scrollToPosition(0)
                    }
                }
                // The 500 ms delay lets the new items lay out before the most visible one is
                // picked; if the view is gone by then, the safe call skips it.
                Handler(Looper.getMainLooper()).postDelayed(
                    { scrollRecyclerOnFirstLoad() },
                    500L
                )
                binding?.progressBar?.let { ViewUtils.hide(it) }
            }

            // With cached data on screen, only the spinners stop and the cached list stays visible
            // with no error view.
            Status.ERROR -> {
                context?.let {
                    LogUtils.logWithTag(it, "fetchHomeScreen", "Error")
                }
                binding?.swipeRefresh?.isRefreshing = false
                binding?.progressBar?.let { ViewUtils.hide(it) }
                stopHomeShimmer()

                if (!cachedDataPresent) {
                    // A null context makes the check null rather than false, which selects
                    // GENERIC_ERROR. NETWORK_ERROR is chosen only when the device is known to be offline.
                    if (context?.let { NetworkUtils.isConnected(it) } == false) {
                        binding?.emptyView?.let { ABEmptyView.applyState(it, ABEmptyView.NETWORK_ERROR) }
                    } else {
                        binding?.emptyView?.let { ABEmptyView.applyState(it, ABEmptyView.GENERIC_ERROR) }
                    }

                    binding?.emptyView?.let {
                        ViewUtils.show(it)
                        // The empty view's call to action gets a listener holding both the view
                        // and this fragment.
                        it.setCtaClickListener(EmptyViewListener(it, this))
                    }
                }
            }

            Status.LOADING -> {
                context?.let {
                    LogUtils.logWithTag(it, "fetchHomeScreen", "Loading")
                }
                binding?.emptyView?.let { ViewUtils.hide(it) }
                // With cached items already showing, the swipe refresh spinner stands in for the
                // full-screen shimmer.
                if (cachedDataPresent) {
                    binding?.swipeRefresh?.isRefreshing = true
                } else {
                    binding?.shimmerLayout?.startShimmer()
                    binding?.shimmerLayout?.let { ViewUtils.show(it) }
                }
            }
        }
    }

    /**
     * A null data object or a null isSuccess counts as success here. Only an explicit false skips
     * the block, and in that case the network load is not requested from this path.
     */
    private fun handleCachedHomeResult(resource: Resource<HomeApiResponse>) {
        if (!isAdded) return

        when (resource.status) {
            Status.SUCCESS -> {
                if (resource.data?.isSuccess != false) {
                    resource.data?.data?.results?.let {
                        context?.let { ctx ->
                            LogUtils.logWithTag(ctx, "fetchHomeScreen", "Cached Success")
                        }
                        // Set before the list is built, so a later network error keeps this list
                        // instead of showing the empty view.
                        cachedDataPresent = true
                        stopHomeShimmer()
                        val results = adapter?.flattenCards(it)?.toMutableList()
                        val remoteConfig = FirebaseRemoteConfig.getInstance()
                        val configSettings = FirebaseRemoteConfigSettings.Builder()
                            .setMinimumFetchIntervalInSeconds(10800L)
                            .build()
                        remoteConfig.setConfigSettingsAsync(configSettings)
                        remoteConfig.setDefaultsAsync(RemoteConfigs.configMap)
                        remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigFetchListener)
                        val bannerConfig = RemoteConfigs.homeBannerConfig
                        val bannerJson = remoteConfig.getString(bannerConfig.key.orEmpty()).ifEmpty { bannerConfig.value.toString() }
                        val bannerResponse = GsonInstrumentation.fromJson(
                            Gson(),
                            bannerJson,
                            HomeBaseResponse::class.java
                        )
                        // The banner index is clamped the same way as in handleHomeResult, but
                        // this path does not scroll to the top after replacing the items.
                        bannerResponse?.let { banner ->
                            results?.let { r -> r.add((banner.index ?: 1).coerceIn(0, r.size), banner) }
                        }
                        results?.let { adapter?.replaceItems(it) }
                    }
                    // Runs even when results were null, after the same 500 ms delay used for the
                    // network path.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { scrollRecyclerOnCreate() },
                        500L
                    )
                    // Chains the network load after a cached success. Its LOADING state then finds
                    // cachedDataPresent true and shows swipe refresh instead of shimmer.
                    homeViewModel.loadHomeScreenData()
                }
            }

            Status.ERROR -> {
                context?.let {
                    LogUtils.logWithTag(it, "fetchHomeScreen", "Cached Error")
                }
                // A cache miss or a cache error still leads to a network load. With
                // cachedDataPresent false, that load shows the shimmer and, if it fails, the empty
                // view.
                homeViewModel.loadHomeScreenData()
            }

            Status.LOADING -> {
                context?.let {
                    LogUtils.logWithTag(it, "fetchHomeScreen", "Cached Loading")
                }
            }
        }
    }

    /**
     * Stopping the animation and hiding the layout are separate calls, and both are needed to
     * clear the loading placeholder.
     */
    fun stopHomeShimmer() {
        binding?.shimmerLayout?.stopShimmer()
        binding?.shimmerLayout?.let { ViewUtils.hide(it) }
    }

    /**
     * Same body as scrollRecyclerOnFirstLoad; this one runs after a cached load and the other
     * after a network load.
     */
    private fun scrollRecyclerOnCreate() {
        binding?.recyclerView?.let { ItemVisibilityHelper.selectMostVisible(it) }
    }

    private fun scrollRecyclerOnFirstLoad() {
        binding?.recyclerView?.let { ItemVisibilityHelper.selectMostVisible(it) }
    }

    companion object {
        const val defaultTabIndex = 0

        /** The purchases spotlight, for the Java runnables that pass the fragment. */
        @JvmStatic
        fun showPurchasesSpotlight(fragment: HomeFragment2) = fragment.showPurchasesSpotlight()

        /** The home feed result, for the Java observers that pass the fragment. */
        @JvmStatic
        fun onHomeDataLoaded(fragment: HomeFragment2, resource: Resource<HomeApiResponse>) =
            fragment.handleHomeResult(resource)
        private var REFRESH_SCREEN = false
    }
}
