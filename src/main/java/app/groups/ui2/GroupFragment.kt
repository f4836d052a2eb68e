/*
 * Shows a paged, searchable list of groups with quick filters, pull-to-refresh, a loading shimmer,
 * and empty, error and header states. onViewCreated builds the list adapter, asks the view model
 * for cached groups and attaches the LiveData observers. The cached-success handler fills the list
 * and then calls resetAndReload, so network results arrive afterwards through
 * handleGroupsResponse, which replaces page 1 or appends later pages. The fields page, totalPages,
 * isLoading and cachedDataPresent carry state between these handlers, and resetAndReload puts page
 * back to 1. A "should_show_group" flag in userManager, and the static updatedSomething flag,
 * decide in onResume whether the list or the header is shown and whether to reload.
 */
package app.groups.ui2

import android.os.Bundle
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import com.syvedex.groups.data.GroupResponse
import com.syvedex.groups.data.QuickFilter
import com.syvedex.groups.viewmodel.GroupViewModel
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.analytics.OnboardPrefs
import app.analytics.gone
import app.analytics.log
import app.analytics.visible
import app.common.resource.Resource
import app.databinding2.EmptySearchBaseBinding
import app.dialog.DividerItemDecoration
import app.groups.ui.GroupListAdapter
import app.groups.ui.QuickFilterAdapter
import app.listeners.BaseMediaFragment
import app.listeners.LiveDataObserverDispatcher
import app.observers.RouterObserver
import app.observers.SettingsRouterObserver
import app.network.isNetworkAvailable
import com.syvedex.uikit.views.ABEmptyView
import unnamed.EventNames

class GroupFragment : BaseMediaFragment() {
    /**
     * onDestroyView sets this to null, so every view access uses ?. and callbacks that arrive
     * after the view is gone do nothing.
     */
    var binding: EmptySearchBaseBinding? = null
        private set
    val groupViewModel: GroupViewModel by sharedViewModel()
    /**
     * resetAndReload sets this to 1, and successful responses set it to the response page, or 1
     * when that is null; page == 1 decides whether the refresh spinner is started or stopped.
     */
    var page = 1
    var totalPages = 1
        private set
    val userManager: OnboardPrefs by inject()
    var adapter: GroupListAdapter? = null
        private set
    private var quickFilterAdapter: QuickFilterAdapter? = null
    /**
     * Set to true by a cached success that has a non-null item list, and never set back to false
     * in this class. While true, remote errors keep the list instead of showing the error view,
     * and loading does not start the shimmer.
     */
    private var cachedDataPresent = false
    /**
     * Set to false on errors and unsuccessful responses; after a remote success it becomes
     * list.isEmpty(), so a page of 10 items gives false and an empty page gives true.
     */
    var isLoading = false
    internal var textChangeCountDownJob: Job? = null

    /**
     * Does the reverse of the header layout that onResume applies, and turns pull-to-refresh back
     * on.
     */
    fun showGroupsView() {
        binding?.apply {
            searchView.visible()
            suggestionsList.visible()
            searchHeader.root.gone()
            refreshLayout.isEnabled = true
        }
    }

    /**
     * The empty-state message itself is set only once, in onViewCreated.
     */
    fun showEmptySearch() {
        binding?.emptyStateView?.visible()
        binding?.emptyStateView?.setCustomIcon(R.drawable.empty_search_icon)
    }

    fun onRefreshClicked() {
        // resetAndReload runs before the network check, so the reload request goes out even when
        // offline; only the spinner is stopped and a toast is shown.
        binding?.refreshLayout?.performHapticFeedback(HapticFeedbackConstants.GESTURE_START)
        resetAndReload()
        context?.let { ctx ->
            if (!ctx.isNetworkAvailable()) {
                binding?.refreshLayout?.isRefreshing = false
                Toast.makeText(ctx, getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initializeObservers() {
        // Observers use the view lifecycle as owner, so they are removed when the view is
        // destroyed.
        groupViewModel.cachedGroupsLiveData.observe(viewLifecycleOwner, LiveDataObserver(this, 0))
        // Observers are attached after fetchCachedGroups in onViewCreated; LiveData gives an
        // active observer the latest value, so a result posted before this point still arrives.
        groupViewModel.groupsLiveData.observe(viewLifecycleOwner, ObserverAdapter(this, 1))
        groupViewModel.filterSelectedLiveData.observe(viewLifecycleOwner, LiveDataObserverDispatcher(this, 3))
        groupViewModel.quickFiltersChangedLiveData.observe(viewLifecycleOwner, RouterObserver(this, 4))
        groupViewModel.groupChangesLiveData.observe(viewLifecycleOwner, SettingsRouterObserver(this, 3))
    }

    fun hideShimmer() {
        binding?.shimmer?.apply {
            stopShimmer()
            gone()
        }
    }

    companion object {
        /**
         * Static, so one value is shared by all instances and outlives a recreated fragment;
         * onResume reads it and clears it.
         */
        private var updatedSomething = false
        fun setUpdatedSomething(value: Boolean) {
            updatedSomething = value
        }

        @JvmStatic
        fun onSearchStateChanged(fragment: GroupFragment, filterSelected: Boolean) {
            if (fragment.isAdded) {
                fragment.binding?.searchView?.setFilterSelected(filterSelected)
            }
        }

        @JvmStatic
        fun handleGroupsResponse(fragment: GroupFragment, resource: Resource<GroupResponse>) {
            if (!fragment.isAdded) return
            with(fragment) {
                // Status ordinals: 0 success, 1 error, 2 loading
                when (resource.status.ordinal) {
                    0 -> {
                        val response = resource.data
                        // An unsuccessful response, or null data or items, skips all list updates.
                        if (response != null && response.isSuccess) {
                            val data = response.data
                            if (data != null) {
                                val list = data.items
                                if (list != null) {
                                    hideShimmer()
                                    // Only an empty first page shows the empty state; an empty
                                    // later page such as page 3 takes the else branch, appends
                                    // nothing and still updates page.
                                    if (list.isEmpty() && data.page == 1) {
                                        binding?.suggestionsList?.gone()
                                        adapter?.replaceGroups(list)
                                        showEmptySearch()
                                    } else {
                                        // The flag is written as true and read back at once, so
                                        // showGroupsView always runs here, and onResume later
                                        // skips the header branch.
                                        userManager.putBoolean2("should_show_group", true)
                                        binding?.suggestionsList?.visible()
                                        binding?.emptyStateView?.gone()
                                        if (data.page != 1) {
                                            // Adapter changes are posted to the RecyclerView's
                                            // queue, so page is updated before the posted append
                                            // or replace runs.
                                            binding?.suggestionsList?.post { adapter?.appendPage(list) }
                                        } else {
                                            binding?.suggestionsList?.post { adapter?.replaceGroups(list) }
                                        }
                                        page = data.page ?: 1
                                        if (userManager.getBoolean("should_show_group", false)) {
                                            showGroupsView()
                                        }
                                    }
                                    isLoading = list.isEmpty()
                                }
                            }
                            // Updated even when items are null, with 1 as the default.
                            totalPages = response.data?.totalPages ?: 1
                            // The spinner is stopped only for page 1, which matches the loading
                            // branch starting it only for page 1.
                            if (page == 1) {
                                binding?.refreshLayout?.isRefreshing = false
                            }
                        } else {
                            // For an unsuccessful response only isLoading is reset; the spinner
                            // and shimmer keep their state.
                            isLoading = false
                        }
                    }
                    1 -> {
                        Log.d("Groups", "Remote Error")
                        isLoading = false
                        binding?.refreshLayout?.isRefreshing = false
                        hideShimmer()
                        // With cached data on screen, errors leave the list alone. Otherwise the
                        // empty view gets state 1 when offline and state 2 when online or when
                        // there is no context, and it also gets a retry button.
                        if (!cachedDataPresent) {
                            val ctx = context
                            if (ctx != null && !ctx.isNetworkAvailable()) {
                                binding?.emptyView?.let { ABEmptyView.applyState(it, 1) }
                            } else {
                                binding?.emptyView?.let { ABEmptyView.applyState(it, 2) }
                            }
                            binding?.searchHeader?.root?.gone()
                            binding?.emptyView?.let {
                                it.visible()
                                it.setCtaClickListener(EmptyViewRetryListener3(it, this))
                            }
                        }
                    }
                    2 -> {
                        binding?.emptyView?.gone()
                        if (!cachedDataPresent) {
                            binding?.shimmer?.startShimmer()
                            binding?.shimmer?.visible()
                        }
                        if (page == 1) {
                            binding?.refreshLayout?.isRefreshing = true
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun handleCachedGroupsResponse(fragment: GroupFragment, resource: Resource<GroupResponse>) {
            if (!fragment.isAdded) return
            with(fragment) {
                // Only success and error are handled here; a loading status does nothing.
                when (resource.status.ordinal) {
                    0 -> {
                        val response = resource.data
                        if (response != null && response.isSuccess) {
                            val data = response.data
                            if (data != null) {
                                val list = data.items
                                if (list != null) {
                                    // Set even for an empty cached list, so later remote errors
                                    // will not show the error view.
                                    cachedDataPresent = true
                                    // Unlike the remote handler, this does not check page == 1 and
                                    // does not hide the shimmer.
                                    if (list.isEmpty()) {
                                        adapter?.replaceGroups(list)
                                        binding?.suggestionsList?.gone()
                                        showEmptySearch()
                                    } else {
                                        userManager.putBoolean2("should_show_group", true)
                                        hideShimmer()
                                        binding?.suggestionsList?.visible()
                                        binding?.emptyStateView?.gone()
                                        binding?.suggestionsList?.post { adapter?.replaceGroups(list) }
                                        page = data.page ?: 1
                                        if (userManager.getBoolean("should_show_group", false)) {
                                            showGroupsView()
                                        }
                                    }
                                }
                            }
                            totalPages = response.data?.totalPages ?: 1
                            // The spinner is stopped whatever the page, unlike the remote handler.
                            binding?.refreshLayout?.isRefreshing = false
                            isLoading = false
                        } else {
                            isLoading = false
                        }
                        // Runs after every success status, including an unsuccessful response, so
                        // cached items show first and are then replaced by the network's page 1.
                        resetAndReload()
                    }
                    1 -> {
                        Log.d("Groups", "Cache Error")
                        isLoading = false
                        binding?.refreshLayout?.isRefreshing = false
                        // On a cache error, loading starts directly, without resetting page or
                        // calling refreshFilterSelection as resetAndReload does.
                        groupViewModel.loadGroupsListDefaults()
                    }
                }
            }
        }

        @JvmStatic
        fun onQuickFiltersUpdated(fragment: GroupFragment, updated: Boolean) {
            if (fragment.isAdded) {
                // Redraws every quick-filter item whenever the fragment is added.
                fragment.quickFilterAdapter?.refreshAll()
            }
        }
    }

    /**
     * Runs from onViewCreated and on the quick-filters event, building a new adapter each time.
     * With no quick filters in metadata, the filter row is hidden.
     */
    fun setupQuickFilters() {
        val quickFilters = userManager.metaData?.data?.groupFilters?.quickFilters
        binding?.searchView?.setFilter(userManager.metaData?.data?.groupFilters?.showParentFilters ?: false)
        if (!quickFilters.isNullOrEmpty()) {
            // Parent filters are sent to the view model before the quick filters, and the adapter
            // is built from the view model's list rather than the metadata list.
            groupViewModel.setCurrentFilters(userManager.metaData?.data?.groupFilters?.parentFilters)
            groupViewModel.setQuickFilters(quickFilters)
            groupViewModel.quickFilters?.let {
                quickFilterAdapter = QuickFilterAdapter(it as MutableList<QuickFilter>, { quickFilter ->
                    groupViewModel.matchLocalFilterWithMainFilters(quickFilter)
                    resetAndReload()
                    val properties = hashMapOf<String, Any>().apply {
                        put("filterName", quickFilter.value ?: "")
                        put("filterCategory", quickFilter.category ?: "")
                        put("selectedFilters", groupViewModel.currentSelectedFilterValues)
                    }
                    if (quickFilter.isSelected) {
                        eventTracker.trackEvent("chat quick filter applied", properties)
                    } else {
                        eventTracker.trackEvent("chat quick filter removed", properties)
                    }
                }, { groupViewModel.clearAllFilters() })
                binding?.resultsList?.adapter = quickFilterAdapter
                binding?.resultsList?.visible()
            }
        } else {
            binding?.resultsList?.gone()
        }
    }

    /**
     * Putting page back to 1 makes the next response replace the list and control the refresh
     * spinner.
     */
    fun resetAndReload() {
        page = 1
        groupViewModel.loadGroupsListDefaults()
        groupViewModel.refreshFilterSelection()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate<EmptySearchBaseBinding>(inflater, R.layout.fragment_group, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.log("onDestroy", "onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with register in onViewCreated, so events are received only while the view
        // exists.
        EventBus.getDefault().unregister(this)
        binding = null
    }

    /**
     * Main thread mode lets the handlers touch views; strings that match neither event name are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        when (message) {
            EventNames.groupsRefreshEvent() -> resetAndReload()
            EventNames.quickFiltersUpdateEvent() -> setupQuickFilters()
        }
    }

    override fun onResume() {
        super.onResume()
        // The header layout needs all three conditions and also network (or no context); when
        // offline, neither branch runs and the visibility stays as it was.
        if (userManager.hasNoMembership() && !userManager.getBoolean("should_show_group", false) && userManager.isRegularUser()) {
            val ctx = context
            if (ctx == null || ctx.isNetworkAvailable()) {
                binding?.apply {
                    searchView.gone()
                    suggestionsList.gone()
                    searchHeader.root.visible()
                    emptyStateView.gone()
                    refreshLayout.isEnabled = false
                }
            }
        } else {
            showGroupsView()
        }

        // Reloads when the static flag is set or the list has zero items. If the list adapter is
        // null, the comparison is null == 0, which is false, so nothing reloads.
        if (updatedSomething) {
            resetAndReload()
            updatedSomething = false
        } else if (binding?.suggestionsList?.let { it.adapter?.itemCount } == 0) {
            resetAndReload()
            updatedSomething = false
        }
        binding?.searchView?.clearFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        // The adapter starts empty; the cached and remote handlers fill it.
        val groups = arrayListOf<GroupResponse.GroupItem>()
        adapter = GroupListAdapter(groups, GroupItemClickHandler(this))
        binding?.apply {
            suggestionsList.adapter = adapter
            val itemDecoration = DividerItemDecoration(requireContext(), 84)
            suggestionsList.addItemDecoration(itemDecoration)
            emptyStateView.setMessage(getString(R.string.no_results_text), null)
        }
        // Starting at 1 makes the first response be treated as a replacement.
        page = 1
        groupViewModel.fetchCachedGroups(1, 10)
        initializeObservers()
        binding?.refreshLayout?.setOnRefreshListener { onRefreshClicked() }
        // A mutable boolean holder that the scroll listener can change across callbacks.
        val hasScrolled = Ref.BooleanRef()
        binding?.suggestionsList?.addOnScrollListener(GroupListScrollListener(hasScrolled, this))
        binding?.searchView?.clearFocus()
        setupQuickFilters()
        binding?.searchView?.setCallbacks(
            SearchTextChangeHandler(this),
            ChatFiltersLambda(this)
        )
    }

}
