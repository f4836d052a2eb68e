/*
 * Shows the user's eligible showcase sessions as a paged, month-grouped two-column grid, plus a
 * separate featured-showcases list, inside a pull-to-refresh scroll view. loadShowcases resets
 * paging and asks FeedViewModel for page 1. Results arrive through LiveData observers in
 * onEligibleShowcasesLoaded and onFeaturedShowcasesLoaded. A non-empty first page builds the
 * adapter and grid and launches the featured load. Scrolling near the bottom requests and appends
 * later pages. EventBus messages either reload from the top or patch one session's showcase and
 * count in place, while page number, loading flag, shouldLoadMore and earliestHeader are shared
 * between the handlers and the scroll callback.
 */
package app.feed2

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syvedex.R
import com.syvedex.feed.data.FeaturedShowcasesResponse
import com.syvedex.feed.data.MyEligibleShowcasesResponse
import com.syvedex.feed.viewmodel.FeedViewModel
import com.syvedex.workshop.data.SessionNewListResponse
import app.analytics.AnalyticsTracker
import app.analytics.LogUtils
import app.analytics.OnboardPrefs
import app.analytics.ViewUtils
import app.click.FeaturedShowcaseAdapter
import app.click.SessionListAdapter
import app.click.ShowcaseSource
import app.common.resource.Resource
import app.common.resource.Status
import app.databinding2.EmptyListBinding
import app.dialog.loadUrl
import app.feed.coroutine.FeaturedShowcasesLoader2
import app.listeners.BaseMediaFragment
import app.listeners.MenuClickListener
import app.listeners.MultiCallbackListener
import app.network.NetworkUtils
import app.showcase.event.ShowcaseUpdateEvent
import app.showcase.event.EventType
import app.ui.adapter.ViewClickDispatcher
import com.syvedex.uikit.views.ABEmptyView
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.EventNames
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.greenrobot.eventbus.ThreadMode

/**
 * Pull-to-refresh calls onRefresh, which goes through the same loadShowcases path as the first
 * load and the refresh event.
 */
class MyShowcasesFragment : BaseMediaFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set while an eligible-page request is in flight, so onParentScrollChanged cannot fire a
     * second request for the same page.
     */
    private var isEligibleShowcasesLoading: Boolean = false
    lateinit var showcasesPostsAdapter: SessionListAdapter
    var featuredShowcasesAdapter: FeaturedShowcaseAdapter? = null
    val feedViewModel: FeedViewModel by sharedViewModel()

    private val userManager: OnboardPrefs by inject()

    /**
     * Pages are 1-based, and page 1 is the only one that rebuilds the adapter.
     * featuredShowcasesPage is only read, never advanced.
     */
    private var eligibleShowcasesPage = 1
    private var featuredShowcasesPage = 1
    /**
     * Totals come from the responses' totalCount and fall back to DEFAULT_VALUE (0); they are used
     * only for the loaded-counts log event.
     */
    private var totalEligibleShowcasesCount = DEFAULT_VALUE
    private var totalFeaturedShowcasesCount = DEFAULT_VALUE
    /**
     * Becomes true once a non-empty first page is shown; after that a failed request only toasts
     * and keeps the existing list instead of showing the error view.
     */
    private var cachedDataPresent: Boolean = false
    private lateinit var binding: EmptyListBinding
    /**
     * Cleared when a later page comes back empty and restored by loadShowcases.
     */
    private var shouldLoadMore: Boolean = true
    /**
     * Page size passed on every eligible request, so page 3 asks for items 21 to 30.
     */
    private val limit = 10
    /**
     * Month label of the last header emitted; it persists across buildItemsWithHeaders calls so
     * appended pages continue the grouping.
     */
    private var earliestHeader = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to the unregister in onDestroy, so both @Subscribe
        // methods receive events for the fragment's whole lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = EmptyListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        // Only the refresh message is handled: the scroll view jumps to the top and page 1 is
        // requested again.
        if (message == EventNames.refreshEvent()) {
            ViewUtils.scrollTo(binding.scrollView, 0, 0)
            loadShowcases()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadShowcases()
        // The view lifecycle is the owner, so these observers are removed when this fragment's
        // view is destroyed; the isAdded checks in the handlers still return early if detached.
        feedViewModel.myFeaturedShowcases.observe(viewLifecycleOwner) {
            onFeaturedShowcasesLoaded(it)
        }
        feedViewModel.myEligibleShowcases.observe(viewLifecycleOwner) {
            onEligibleShowcasesLoaded(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowcaseUpdateEvent) {
        context?.let {
            LogUtils.logWithTag(it,
                    "Feed",
                    "Update received"
            )
        }
        // The adapter exists only after a non-empty first page has been rendered; events arriving
        // before that are dropped.
        if (!::showcasesPostsAdapter.isInitialized) return
        when (event.eventType) {
            EventType.SHOWCASE_ADDED -> {
                // A row is found by its occurrence id; a null post id becomes "", which normally
                // matches nothing, so index is -1 and nothing changes.
                val index = showcasesPostsAdapter.indexOfItemId(event.showcasePost?.sessionOccurenceId ?: "")
                if (index != -1) {
                    val showcase = showcasesPostsAdapter.getItem(index)
                    showcase.memberShowcase = event.showcasePost
                    // showcaseCount is nullable, so ?.plus leaves a null count null; a count of 3
                    // becomes 4.
                    showcase.showcaseCount = showcase.showcaseCount?.plus(1)
                    showcasesPostsAdapter.updateItem(index, showcase)
                }
            }

            EventType.SHOWCASE_DELETED -> {
                // Deletion matches on the event's own sessionOccurrenceId, clears the row's
                // memberShowcase and lowers its count, for example 4 to 3.
                val index = showcasesPostsAdapter.indexOfItemId(event.sessionOccurrenceId ?: "")
                if (index != -1) {
                    val showcase = showcasesPostsAdapter.getItem(index)
                    showcase.memberShowcase = null
                    showcase.showcaseCount = showcase.showcaseCount?.minus(1)
                    showcasesPostsAdapter.updateItem(index, showcase)
                }
            }

            else -> Unit
        }
    }

    /**
     * Each successful response replaces the featured adapter wholesale with the new results;
     * nothing is appended.
     */
    private fun onFeaturedShowcasesLoaded(featuredShowcases: Resource<FeaturedShowcasesResponse>) {
        if (!isAdded) return
        when (featuredShowcases.status) {
            Status.SUCCESS -> {
                if (featuredShowcases.data?.isSuccess == true) {
                    // An empty or missing result list hides the featured container and resets its
                    // total to 0.
                    if (featuredShowcases.data.data?.results.isNullOrEmpty()) {
                        ViewUtils.hide(binding.listContainer)
                        totalFeaturedShowcasesCount = DEFAULT_VALUE
                    } else {
                        totalFeaturedShowcasesCount =
                                featuredShowcases.data.data?.totalCount ?: DEFAULT_VALUE
                        val listOfFeaturedShowcases =
                                featuredShowcases.data.data?.results?.toMutableList()
                                        ?: mutableListOf()
                        featuredShowcasesAdapter = FeaturedShowcaseAdapter(listOfFeaturedShowcases,
                                ShowcaseSource.MY_SHOWCASES,
                                FeaturedShowcaseClickHandler(this)
                        )
                        binding.recyclerView.adapter = featuredShowcasesAdapter
                        ViewUtils.show(binding.listContainer)
                    }
                    // Logs whatever eligible total is stored at this moment alongside the featured
                    // total.
                    logLoadedCounts(totalEligibleShowcasesCount, totalFeaturedShowcasesCount)
                    binding.rootLayout.setOnClickListener(
                            MenuClickListener(this, 1)
                    )
                } else {
                    // A transport success whose body reports isSuccess false is treated like an
                    // error and only toasts.
                    ViewUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
                }
            }

            Status.LOADING -> { }
            Status.ERROR -> {
                ViewUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Page 1 rebuilds the whole screen, either as the grid or as the empty or upcoming-booking
     * layout; later pages only append or stop paging.
     */
    private fun onEligibleShowcasesLoaded(eligibleShowcases: Resource<MyEligibleShowcasesResponse>) {
        if (!isAdded) return
        when (eligibleShowcases.status) {
            Status.SUCCESS -> {
                // Cleared before any branch runs so the scroll callback can ask for more even when
                // the body reports failure.
                isEligibleShowcasesLoading = false
                if (eligibleShowcases.data?.isSuccess == true) {
                    if (eligibleShowcasesPage == 1) {
                        totalEligibleShowcasesCount = eligibleShowcases.data.data?.totalCount
                                ?: DEFAULT_VALUE
                        val availableShowcasesAvailable: MutableList<SessionNewListResponse.SessionNewItem>? =
                                eligibleShowcases.data.data?.results?.toMutableList()

                        // With an empty first page the list is hidden, zero counts are logged, and
                        // the included layout shows either an upcoming booking or the
                        // server-provided empty state.
                        if (availableShowcasesAvailable.isNullOrEmpty()) {
                            ViewUtils.hide(binding.scrollView)
                            logLoadedCounts(0, 0)
                            val upcomingBooking =
                                    eligibleShowcases.data.data?.upcomingLookWorkshop
                            with(binding.includedBinding) {
                                // A booked occurrence id is enough to choose the booking card; the
                                // empty-state container is hidden so only one of the two shows.
                                if (upcomingBooking?.bookedOccurenceId != null) {
                                    ViewUtils.hide(containerLayout)
                                    footerView.text = upcomingBooking.title
                                    avatarView.loadUrl(upcomingBooking.image.orEmpty())
                                    // The server time is read as UTC and shown in the device zone
                                    // and locale, with AM/PM lowercased; 14:30 UTC on a UTC+5:30
                                    // device gives "… 08:00 pm".
                                    val inputFormat =
                                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                                                timeZone = TimeZone.getTimeZone("UTC")
                                            }
                                    val outputFormat =
                                            SimpleDateFormat("dd MMM, hh:mm aa", Locale.getDefault()).apply {
                                                timeZone = TimeZone.getDefault()
                                            }
                                    // A missing or unparseable date throws inside the try, so the
                                    // badge falls back to the bare text "on ".
                                    val formattedDate = try {
                                        val date = inputFormat.parse(upcomingBooking.date.orEmpty())
                                        outputFormat.format(date).replace("PM", "pm").replace("AM", "am")
                                    } catch (e: Exception) {
                                        ""
                                    }
                                    badgeView.text = StringBuilder("on ").append(formattedDate).toString()
                                    ViewUtils.show(infoLayout)
                                } else {
                                    ViewUtils.hide(infoLayout)
                                    nameView.text = eligibleShowcases.data.data?.emptyState?.subtitle
                                    emailView.text = eligibleShowcases.data.data?.emptyState?.title
                                    actionButton.text = eligibleShowcases.data.data?.emptyState?.cta?.text
                                    actionButton.setOnClickListener(
                                            ViewClickDispatcher(
                                                    this@MyShowcasesFragment,
                                                    eligibleShowcases.data.data,
                                                    3
                                            )
                                    )
                                    ViewUtils.show(containerLayout)
                                }
                                // The included layout's root is shown in both branches; only its
                                // inner container or info section differs.
                                ViewUtils.show(root)
                            }
                        } else {
                            // A non-empty first page hides the booking/empty layout and marks data
                            // as present, which later decides how errors are displayed.
                            val upcomingBookingView = binding.includedBinding.root
                            ViewUtils.hide(upcomingBookingView)
                            cachedDataPresent = true
                            // The featured request runs in the view model's scope with page size
                            // 50; this fragment reads featured data only through the
                            // myFeaturedShowcases observer.
                            val featuredShowcasesResult = ObjectRef<Resource<FeaturedShowcasesResponse>>()
                            feedViewModel.viewModelScope.launch(
                                    block = { FeaturedShowcasesLoader2.load(
                                            feedViewModel, featuredShowcasesResult, featuredShowcasesPage, 50
                                    ) }
                            )
                            // The header tracker is reset so the first item of a fresh list always
                            // gets a month header, even if it matches the previous list's last
                            // month.
                            availableShowcasesAvailable?.toMutableList()?.let {
                                earliestHeader = ""
                                // A new adapter replaces any earlier one on every page-1 load, so
                                // events and appends always target the current list.
                                showcasesPostsAdapter = SessionListAdapter(buildItemsWithHeaders(it).toMutableList(), userManager.clubType,
                                        SessionItemClickHandler(this)
                                )
                                binding.apply {
                                    // Two-column grid; FeedSpanSizeLookup decides per position how
                                    // many of the two columns an item occupies.
                                    val layoutManager = GridLayoutManager(this@MyShowcasesFragment.context, 2)
                                    layoutManager.spanSizeLookup = FeedSpanSizeLookup(this@MyShowcasesFragment)
                                    secondaryList.layoutManager = layoutManager
                                    secondaryList.adapter = showcasesPostsAdapter
                                    scrollView.setOnScrollChangeListener(
                                            MultiCallbackListener(this@MyShowcasesFragment)
                                    )
                                    ViewUtils.show(scrollView)
                                }
                            }
                        }
                    } else {
                        if (eligibleShowcases.data.data?.results.isNullOrEmpty()) {
                            // Only loadShowcases sets this back to true, so one empty later page
                            // ends paging until page 1 is loaded again.
                            shouldLoadMore = false
                        } else {
                            // Because earliestHeader carries over, a page that continues the same
                            // month as the previous page's last item adds no duplicate header.
                            showcasesPostsAdapter.appendItems(buildItemsWithHeaders(eligibleShowcases.data.data?.results.orEmpty()))
                        }
                    }
                } else {
                    ViewUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
                }
                // The spinner is cleared on every successful response, whatever the page and
                // whether or not the body reports success.
                binding.refreshLayout.isRefreshing = false
            }

            Status.LOADING -> {
                // Only the first page shows the pull-to-refresh spinner, so loading later pages
                // while scrolling does not show it.
                isEligibleShowcasesLoading = true
                if (eligibleShowcasesPage == 1) {
                    binding.refreshLayout.isRefreshing = true
                }
            }
            Status.ERROR -> {
                isEligibleShowcasesLoading = false
                ViewUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
                binding.refreshLayout.isRefreshing = false
                // The full-screen error view appears only when nothing has been shown yet; with a
                // null context the network check is skipped and the generic state is used.
                if (!cachedDataPresent) {
                    if (context?.let { !NetworkUtils.isNetworkAvailable(it) } == true) {
                        // NETWORK_ERROR is used when there is no network; GENERIC_ERROR is used for every
                        // other failure.
                        ABEmptyView.applyState(binding.emptyView, ABEmptyView.NETWORK_ERROR)
                    } else {
                        ABEmptyView.applyState(binding.emptyView, ABEmptyView.GENERIC_ERROR)
                    }
                    ViewUtils.show(binding.emptyView)
                    // The error view's call-to-action is wired to a retry listener that gets both
                    // the view and this fragment.
                    binding.emptyView.setCtaClickListener(
                            EmptyViewRetryListener(binding.emptyView, this)
                    )
                }
            }
        }
    }

    /**
     * This resets paging to the first page and requests it.
     */
    fun loadShowcases() {
        // Resetting the page and shouldLoadMore here is what re-enables paging after an empty
        // later page stopped it.
        eligibleShowcasesPage = 1
        shouldLoadMore = true
        feedViewModel
                .getMyEligibleShowcasesData(eligibleShowcasesPage, limit)
        // The refresh listener is attached on each call, so pull-to-refresh only works after the
        // first load has been requested.
        binding.refreshLayout.setOnRefreshListener(this)
    }

    override fun onRefresh() {
        loadShowcases()
    }

    // Adds a month header item whenever the month changes between consecutive items
    fun buildItemsWithHeaders(
            items: List<SessionNewListResponse.SessionNewItem>
    ): List<SessionNewListResponse.SessionNewItem> {
        // Header rows are plain SessionNewItem objects that carry only timeHeader, mixed into the
        // same list as real items.
        val markedItems = mutableListOf<SessionNewListResponse.SessionNewItem>()
        items.forEachIndexed { index, item ->
            val sdf =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
            val monthFormat =
                    SimpleDateFormat("MMMM yyyy", Locale.getDefault()).apply {
                        timeZone = TimeZone.getDefault()
                    }
            // Items in months M1, M1, M2 produce header M1, item, item, header M2, item. An
            // unparseable date gives "" and adds a header only if the previous label was not
            // already "".
            val headerString = try {
                val date = sdf.parse(item.date.orEmpty())
                monthFormat.format(date).replace("PM", "pm").replace("AM", "am")
            } catch (e: Exception) {
                ""
            }
            if (earliestHeader != headerString) {
                earliestHeader = headerString ?: ""
                markedItems.add(
                        SessionNewListResponse.SessionNewItem(timeHeader = headerString)
                )
            }
            markedItems.add(item)
        }
        return markedItems
    }

    /**
     * Both counts are sent as strings under fixed keys with the "my showcases loaded" event.
     */
    fun logLoadedCounts(eligibleCount: Int, featuredCount: Int) {
        eventTracker.logEventWithFlags(
                "my showcases loaded",
                hashMapOf(
                        "eligibleItemCount" to eligibleCount.toString(),
                        "featuredItemCount" to featuredCount.toString()
                )
        )
    }

    /**
     * Called with the scroll view's positions; it decides whether the next eligible page should be
     * requested.
     */
    fun onParentScrollChanged(
            v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        v.let { nestedScrollView ->
            if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null) {
                // The bottom is reached when scrollY is at least the last child's height minus the
                // viewport height: a 3000 px child in a 1000 px view triggers at scrollY ≥ 2000,
                // and only while scrolling down.
                if (scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1)?.measuredHeight!! - nestedScrollView.measuredHeight &&
                        scrollY > oldScrollY &&
                        shouldLoadMore && !isEligibleShowcasesLoading) {
                    // The page is advanced and the loading flag set right away, so repeated scroll
                    // callbacks before the LOADING state arrives cannot request the same page
                    // twice.
                    eligibleShowcasesPage++
                    feedViewModel.getMyEligibleShowcasesData(eligibleShowcasesPage, limit)
                    isEligibleShowcasesLoading = true
                }
            }
        }
    }

    companion object {
        /**
         * Fallback for totals when a response lacks totalCount or has no results.
         */
        const val DEFAULT_VALUE = 0
        const val STABILITY = 0

        // The entries the Java observers (AuthObserver 0, ReferralObserver 0) call.
        @JvmStatic
        fun onEligibleShowcasesLoaded(fragment: MyShowcasesFragment, resource: Resource<MyEligibleShowcasesResponse>) =
            fragment.onEligibleShowcasesLoaded(resource)

        @JvmStatic
        fun onFeaturedShowcasesLoaded(fragment: MyShowcasesFragment, resource: Resource<FeaturedShowcasesResponse>) =
            fragment.onFeaturedShowcasesLoaded(resource)
    }
}
