/*
 * Shows the user's own workshop sessions as a paged list, with course filter chips, a tab strip
 * that picks the session kind, and row actions such as join, recording, certificate, feedback and
 * cancel. On view creation it asks for course info and for cached page 1, and the cached result
 * then triggers a fresh page 1 request. Four LiveData observers on the activity-shared
 * WorkshopViewModel drive the shimmer, pull-refresh spinner, empty view and list. The fields page,
 * isLoading, nowListEmpty and cachedDataPresent are shared between the observers, the scroll
 * listener and the reload paths, so they must be kept consistent whenever one of them is changed.
 */
package app.groups.ui2

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.OnboardPrefs
import app.analytics.hide
import app.analytics.invisible
import app.analytics.show
import app.analytics.showToast
import app.common.resource.Status
import app.databinding2.ShimmerListBinding
import app.dialog.DateUtils
import app.dialog.DividerItemDecoration
import app.dialog.NegativeButtonListener
import app.dialog.PositiveButtonListener
import app.home.holder.ItemActionListener
import app.listeners.BaseActivity
import app.listeners.BaseMediaFragment
import app.listeners.PopupVideoFragment
import app.model.SessionUpdateRequest
import app.network.NetworkUtils
import app.observers.DialogUtils
import app.workshop.CourseViewHolder
import com.syvedex.uikit.views.ABEmptyView
import com.syvedex.uikit.views.ui.LinearLayoutView
import app.workshop.SessionViewHolder.SessionActionListener
import app.workshop.adapters.CourseFilterAdapter
import app.workshop.adapters.SessionListAdapter
import com.syvedex.R
import com.syvedex.profile.ui.activity.DownloadCertificateActivity
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.TextCommon
import com.syvedex.workshop.data.CourseInfo
import com.syvedex.workshop.data.SessionNewListResponse
import com.syvedex.workshop.ui.FeedbackActivity
import com.syvedex.workshop.ui.SessionsDetailsNewActivity
import com.syvedex.workshop.ui.activity.WorkshopDetailActivity
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.EventNames

/**
 * Acts as the row listener for SessionListAdapter and as the item callback for the tab strip in
 * infoLayout, which routes taps to onItemAction.
 */
class MyWorkshopFragment : BaseMediaFragment(), SessionActionListener, ItemActionListener {
    /**
     * Set in onCreateView and never cleared, and every use goes through safe calls.
     */
    private var binding: ShimmerListBinding? = null
    val workshopViewModel: WorkshopViewModel by sharedViewModel()
    /**
     * A 1-based page counter. The scroll listener raises it, resetPageAndReload and
     * pull-to-refresh set it back to 1, and a failed later page lowers it by one while rows are on
     * screen.
     */
    var page: Int = 1
    /**
     * Becomes true once a later page comes back with no items, which stops the scroll listener
     * from asking for more. Both reload paths set it back to false.
     */
    var nowListEmpty: Boolean = false
    /**
     * Guards against a second page request while one is running. The scroll listener and the
     * empty-view retry set it, and each success or error from the cached and sessions observers
     * clears it.
     */
    var isLoading: Boolean = false
    /**
     * Starts as "upcoming". Hidden filters set it to an empty string, and a tab tap replaces it
     * with that tab's action parameters.
     */
    private var param: String = "upcoming"
    private val userManager: OnboardPrefs by inject()
    var sessionsAdapter: SessionListAdapter? = null
    /**
     * Indexes 0, 1 and 2 pick the upcoming, completed and missed texts for the empty view, and the
     * index is passed when the summary card is built.
     */
    private var currentFilterIndex = DEFAULT_FILTER_INDEX
    /**
     * Feedback is launched through this launcher so that a RESULT_OK return reloads the list from
     * page 1.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * True once any successful response has been shown, including an empty one. While it is true,
     * a page 1 load shows the pull-refresh spinner instead of the shimmer and errors leave the
     * list in place. Course and tab changes set it back to false.
     */
    private var cachedDataPresent = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration follows the fragment's own lifecycle, not the view's, and is undone in
        // onDestroy, so events can arrive while no view exists.
        EventBus.getDefault().register(this)
    }

    /**
     * Both stops the animation and hides the layout, which the observers need before they show
     * real rows or the empty view.
     */
    fun hideShimmer() {
        binding?.shimmerLayout?.apply {
            stopShimmer()
            hide()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workshop_binding, container, false)
        // Registration happens in onCreateView, before the fragment is started, as the Activity
        // Result API requires.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                resetPageAndReload()
            }
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Any other string posted on the default bus is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        if (message == EventNames.refreshWorkshopsEvent()) {
            resetPageAndReload()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view gets a fresh, empty adapter, and rows only arrive through showSessions.
        sessionsAdapter = SessionListAdapter(ArrayList(), this)
        binding?.secondaryList?.adapter = sessionsAdapter
        binding?.secondaryList?.addItemDecoration(DividerItemDecoration(requireContext()))

        // A non-empty batchType argument overrides the view model's batch type, while a missing or
        // empty one keeps the current value.
        arguments?.getString("batchType")?.let { batchType ->
            if (batchType.isNotEmpty()) {
                workshopViewModel.currentBatchType = batchType
            }
        }
        // The lambda below captures this counter, so at most three update errors per view creation
        // each send one more course info request.
        var retryCount = 3
        // The view's lifecycle is the owner, so observers end with the view. The isAdded check
        // drops callbacks before binding or resources are touched.
        workshopViewModel.updateSessionLiveData.observe(
            viewLifecycleOwner
        ) {
            if (!isAdded) return@observe
            when (it.status) {
                Status.LOADING -> {
                    binding?.progressView?.show()
                }

                Status.ERROR -> {
                    if (retryCount > 0) {
                        retryCount--
                        workshopViewModel.getCourseInfoNew()
                    }
                    binding?.progressView?.hide()
                }

                Status.SUCCESS -> {
                    binding?.progressView?.hide()
                    // A successful session update, such as a confirmed cancel, reloads the list
                    // from the first page.
                    if (it.data != null && it.data!!.isSuccess) {
                        resetPageAndReload()
                    }
                }
            }
        }

        workshopViewModel.coursesInfoLiveDataNew
            .observe(viewLifecycleOwner) {
                if (!isAdded) return@observe
                when (it.status) {
                    Status.LOADING -> {}
                    // Without courses the filter row is hidden, but sessions for page 1 are still
                    // requested.
                    Status.ERROR -> {
                        binding?.listView?.hide()
                        workshopViewModel.getSessionsData(1)
                    }

                    Status.SUCCESS -> {
                        if (it.data != null && it.data?.data?.items != null) {

                            // The adapter gets the response's own list, so the isSelected flags
                            // set in the click lambda change the same objects it draws.
                            val adapter = CourseFilterAdapter(
                                it.data?.data?.items as MutableList<CourseInfo>,
                                { selected: CourseInfo ->
                                    val position = workshopViewModel.coursesInfoLiveDataNew.value?.data?.data?.items?.indexOf(selected) ?: -1
                                        // Clearing this flag makes the coming reload show the
                                        // shimmer instead of keeping the old rows with a spinner.
                                        cachedDataPresent = false
                                        // Tapping the course that is already selected does
                                        // nothing. Any other tap clears every flag, selects only
                                        // the tapped course, redraws the chips and reloads page 1.
                                        if (!workshopViewModel.coursesInfoLiveDataNew.value?.data?.data?.items?.get(
                                                position
                                            )?.isSelected!!
                                        ) {
                                            for (course in workshopViewModel.coursesInfoLiveDataNew.value?.data?.data?.items!!) {
                                                course.isSelected = false
                                            }
                                            workshopViewModel.coursesInfoLiveDataNew.value?.data?.data?.items!![position].isSelected =
                                                true
                                            ((binding?.listView?.adapter) as? CourseFilterAdapter)?.notifyDataSetChanged()
                                            resetPageAndReload()
                                        }
                                })
                            binding?.listView?.adapter = adapter

                            val batchType =
                                arguments?.getString("batchType")


                            // The chip row is shown only when there are courses and the fragment
                            // was not opened for a specific batchType.
                            if (!it.data?.data?.items.isNullOrEmpty() && (batchType.isNullOrEmpty())) {
                                binding?.listView?.show()
                            } else {
                                binding?.listView?.hide()
                            }

                            // The category argument holds categories separated by spaces. For "a
                            // b", the first course whose category is "a" and the first whose
                            // category is "b" are both marked, so several chips can start out
                            // selected, unlike after a tap.
                            val defaultSelectedCategories =
                                arguments?.getString("category") ?: ""
                            if (defaultSelectedCategories.isNotEmpty()) {
                                val categories =
                                    defaultSelectedCategories.split(" ")
                                categories.forEach { category ->
                                    val selectedItem =
                                        it.data?.data?.items?.filter { course -> course.category == category }
                                    if (!selectedItem.isNullOrEmpty()) selectedItem[0].isSelected =
                                        true
                                }
                                adapter.notifyDataSetChanged()
                                // A page 1 request is sent only when default categories were
                                // given. Otherwise page 1 comes from the cached observer.
                                workshopViewModel.getSessionsData(1)
                            }
                        }
                    }
                }
            }

        // Cached sessions are shown first, then a fresh page 1 is always requested, whether the
        // cache succeeded or failed.
        workshopViewModel.cachedSessionLiveData
            .observe(viewLifecycleOwner) {
                if (!isAdded) return@observe
                when (it.status) {
                    Status.LOADING -> {

                    }

                    Status.ERROR -> {
                        isLoading = false
                        hideShimmer()
                        cachedDataPresent = false
                        binding?.progressView?.hide()
                        binding?.refreshLayout?.isRefreshing = false
                        // When the cache fails nothing is shown yet, so the page 1 request that
                        // follows will show the shimmer.
                        workshopViewModel.getSessionsData(1)
                    }

                    Status.SUCCESS -> {
                        isLoading = false
                        binding?.progressView?.hide()
                        binding?.refreshLayout?.isRefreshing = false
                        // The summary card is rebuilt for the current tab each time sessions
                        // arrive, from the cache or from the network.
                        binding?.infoLayout?.let { LinearLayoutView.bindCard(it,
                            workshopViewModel.createSessionSummaryCard(currentFilterIndex), true
                        ) }
                        if (it.data != null && it.data?.isSuccess == true) {
                            cachedDataPresent = true
                            showSessions(it.data?.data)
                        }
                        workshopViewModel.getSessionsData(1)
                    }
                }
            }

        workshopViewModel.sessionNewLiveData
            .observe(viewLifecycleOwner) {
                if (!isAdded) return@observe
                when (it.status) {
                    Status.LOADING -> {
                        binding?.emptyView?.hide()
                        // The shimmer appears only while the screen has no rows. With rows
                        // present, only a page 1 load turns on the refresh spinner, and later
                        // pages show neither.
                        if (!cachedDataPresent) {
                            binding?.shimmerLayout?.apply {
                                startShimmer()
                                show()
                            }
                        }
                        if (cachedDataPresent && page == 1) {
                            binding?.refreshLayout?.isRefreshing = true
                        }
                    }

                    Status.ERROR -> {
                        isLoading = false
                        hideShimmer()
                        binding?.progressView?.hide()
                        binding?.refreshLayout?.isRefreshing = false
                        if (cachedDataPresent && page > 1) page--
                        if (!cachedDataPresent) {
                            // Nothing is on screen, so the list gives way to the empty view. It
                            // uses state 1 when a context exists and no internet is found, and
                            // state 2 otherwise, including when the context is null.
                            val currentContext = context
                            if (currentContext != null && !NetworkUtils.isInternetAvailable(currentContext)) {
                                binding?.emptyView?.let { ABEmptyView.applyState(it, 1) }
                            } else {
                                binding?.emptyView?.let { ABEmptyView.applyState(it, 2) }
                            }
                            binding?.refreshLayout?.hide()
                            binding?.emptyView?.apply {
                                show()
                                // The retry asks again for the same page and sets isLoading so
                                // that scrolling cannot start a second request. It checks
                                // cachedDataPresent at click time, not at setup time, to choose
                                // between the spinner and the shimmer.
                                setCtaClickListener(object : ABEmptyView.OnCtaClickListener { override fun onClick() {
                                    isLoading = true
                                    this@MyWorkshopFragment.binding?.emptyView?.hide()
                                    if (cachedDataPresent) {
                                        this@MyWorkshopFragment.binding?.refreshLayout?.show()
                                        this@MyWorkshopFragment.binding?.refreshLayout?.isRefreshing = true
                                    } else {
                                        this@MyWorkshopFragment.binding?.refreshLayout?.hide()
                                        this@MyWorkshopFragment.binding?.shimmerLayout?.apply {
                                            startShimmer()
                                            show()
                                        }
                                    }
                                    workshopViewModel.getSessionsData(page)
                                }})
                            }
                        }
                    }

                    Status.SUCCESS -> {
                        isLoading = false
                        hideShimmer()
                        binding?.progressView?.hide()
                        binding?.refreshLayout?.isRefreshing = false
                        binding?.infoLayout?.let { LinearLayoutView.bindCard(it,
                            workshopViewModel.createSessionSummaryCard(currentFilterIndex), true
                        ) }
                        // Any successful response, even one with no items, marks the data as
                        // present and goes through showSessions.
                        if (it.data != null && it.data?.isSuccess == true) {
                            cachedDataPresent = true
                            showSessions(it.data?.data)
                        }
                    }
                }
            }

        // This does the same as resetPageAndReload but leaves cachedDataPresent alone, so the
        // current rows stay visible with the spinner.
        binding?.refreshLayout?.setOnRefreshListener {
            page = 1
            nowListEmpty = false
            workshopViewModel.getSessionsData(page)
        }

        binding?.infoLayout?.setOnItemCallBack(this)


        // This loads more once the last row comes into view. For example, with 5 children shown,
        // the first one at position 15 and 20 items in total, 5 + 15 ≥ 20 raises page to 2 and
        // requests it.
        binding?.secondaryList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    binding?.secondaryList?.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                if ((visibleItemCount + pastVisibleItems) >= totalItemCount && !nowListEmpty) {
                    if (!isLoading) {
                        // The page is advanced before the request; a failed later page is rolled
                        // back while rows are shown, so the next scroll asks for it again.
                        ++page
                        isLoading = true
                        workshopViewModel.getSessionsData(page)
                    }
                }
            }
        })


        // The host activity's hideFilters extra hides the chips, tabs and divider. It also empties
        // the selected params in the view model, so requests carry no tab filter.
        val hideFilters = activity?.intent?.getBooleanExtra("hideFilters", false) ?: false

        if (hideFilters){
            binding?.listView?.hide()
            binding?.infoLayout?.invisible()
            binding?.divider?.hide()

            param = ""
            workshopViewModel.currentSelectedParams = param
        }

        // Course info is requested again each time the view is created, and its observer sets up
        // the filter chips.
        workshopViewModel.getCourseInfoNew()

        binding?.let {
            // Inside SessionsDetailsNewActivity the default_selected extra must be a decimal
            // string, or toInt throws. "1" selects index 1 with params "completed". Any value
            // other than 0, 1 or 2 keeps its index but falls back to "upcoming".
            if (activity is SessionsDetailsNewActivity) {
                it.toolbar.setTitle("Workshops")
                it.toolbar.show()
                val defaultSelected =
                    activity?.intent?.getStringExtra("default_selected")
                defaultSelected?.let { defaultSelectedIndex ->
                    currentFilterIndex = defaultSelectedIndex.toInt()
                    workshopViewModel.currentSelectedIndex = defaultSelectedIndex.toInt()
                    val params = when (defaultSelectedIndex.toInt()) {
                        0 -> {
                            "upcoming"
                        }

                        1 -> {
                            "completed"
                        }

                        2 -> {
                            "missed"
                        }

                        else -> {
                            "upcoming"
                        }
                    }
                    workshopViewModel.currentSelectedParams = params
                }

            } else {
                // Other hosts restore the tab from the view model, which is scoped to the
                // activity, so the tab choice survives recreating the view.
                currentFilterIndex = workshopViewModel.currentSelectedIndex
                it.toolbar.hide()
            }
        }
        arguments?.getString("category")


        // This request comes last and starts the chain: a cached page 1, then a fresh page 1 from
        // its observer.
        workshopViewModel.getCachedSessionsData(1)
    }

    /**
     * The page field inside the response decides between the two paths. Page 1 replaces the rows
     * or shows the empty view, and any other page appends its rows.
     */
    private fun showSessions(sessionList: SessionNewListResponse.Data?) {
        if (sessionList?.page == 1) {
            hideShimmer()
            // An empty first page hides the list and shows a message chosen by the current tab.
            // Indexes outside 0 to 2 keep whatever message was there before.
            if (sessionList.items?.isEmpty() == true) {
                binding?.emptyView?.show()
                binding?.emptyView?.setCustomIcon(R.drawable.no_workshops)
                binding?.refreshLayout?.hide()

                when (currentFilterIndex) {
                    DEFAULT_FILTER_INDEX -> {
                        binding?.emptyView?.setMessage(
                            getString(R.string.you_have_no_upcoming_workshops), "")
                    }

                    1 -> {
                        binding?.emptyView?.setMessage(
                            getString(R.string.you_have_not_completed_workshops), "")
                    }

                    2 -> {
                        binding?.emptyView?.setMessage(
                            getString(R.string.my_workshop_missed_description),
                            ""
                        )
                    }

                    else -> {}
                }
            } else {
                if (sessionList.items != null) {
                    sessionsAdapter?.replaceItems(sessionList.items)
                    binding?.refreshLayout?.show()
                    binding?.emptyView?.hide()
                }
                // The certificate banner follows the first page only. Later pages never change it.
                if (sessionList.batchInfoItem != null) {
                    binding?.certificateView?.bind(sessionList.batchInfoItem)
                    binding?.certificateView?.show()
                } else {
                    binding?.certificateView?.hide()
                }
            }
        } else if (sessionList?.items != null) {
            // An empty later page marks the end of the list. Its empty append leaves the rows
            // unchanged.
            nowListEmpty = sessionList.items.isEmpty()
            sessionsAdapter?.appendItems(sessionList.items)
            binding?.refreshLayout?.show()
        }
    }

    companion object {
        const val DEFAULT_FILTER_INDEX = 0
        /**
         * A mutable companion value shared by every instance, sent as the source in each analytics
         * event from this screen.
         */
        var source: String = "My Workshop"
    }

    /**
     * Logs the click, then opens the detail screen. Missing codes and title are sent as empty
     * strings, and a missing clubType becomes "BEAUTY".
     */
    override fun onJoinClick(item: SessionNewListResponse.SessionNewItem) {
        val params = HashMap<String, String>()
        params["itemCode"] = item.itemPublicCode ?: ""
        params["occurenceId"] = item.bookedOccurenceId ?: ""
        params["source"] = source
        eventTracker.logEventWithFlags(
            "CLICKED ON WORKSHOP DETAIL",
            params
        )
        requireContext().let {
            startActivity(
                WorkshopDetailActivity.createIntent(
                    context = it,
                    itemCode = item.itemPublicCode ?: "",
                    occurenceId = item.bookedOccurenceId ?: "",
                    title = item.title ?: "",
                    clubType = item.clubType ?: "BEAUTY"
                )
            )
        }
    }

    /**
     * A tab tap. A null anywhere in the tapAction chain makes param the text "null", because
     * toString is called on a nullable value. The view model's index and params are set before
     * resetPageAndReload runs, and the adapter is told about the new tab after it.
     */
    override fun onItemAction(position: Int, tapAction: HomeBaseResponse.TapAction?) {
        cachedDataPresent = false
        workshopViewModel.currentSelectedIndex = position
        param = tapAction?.action?.api?.prams.toString()
        workshopViewModel.currentSelectedParams = param
        currentFilterIndex = position
        resetPageAndReload()
        sessionsAdapter?.setCurrentTab(param)
        when (position) {
            DEFAULT_FILTER_INDEX -> {
                eventTracker.trackSimpleEvent("CLICKED ON RESERVED TAB")
            }
            1 -> {
                eventTracker.trackSimpleEvent("CLICKED ON COMPLETED TAB")
            }
            2 -> {
                eventTracker.trackSimpleEvent("CLICKED ON MISSED TAB")
            }
        }
    }

    /**
     * The recording popup opens only when the host is a BaseActivity. Otherwise only the click is
     * tracked.
     */
    override fun onTutorialRecording(item: SessionNewListResponse.SessionNewItem) {
        eventTracker.trackEventOptional("CLICKED ON VIEW RECORDING", source)
        if (activity is BaseActivity) {
            PopupVideoFragment.Companion.newInstance(
                url = item.recordedVideoUrl,
                position = 0L,
                title = TextCommon(text = item.title ?: ""),
                subTitle = DateUtils.formatDate(
                    dateString = item.date ?: "",
                    outputString = "dd MMMM yy, hh:mm aa"
                ),
                thumbUrl = item.image ?: "",
                source = source,
                isWorkshopRecording = true
            ).show(
                (activity as BaseActivity).supportFragmentManager, ""
            )
        }
    }

    override fun onCertificateClick(item: SessionNewListResponse.SessionNewItem) {
        eventTracker.trackEventOptional("CLICKED ON CERTIFICATE", source)
        // Without a certificate on the row, a toast is shown instead of opening the download
        // screen.
        if (item.sessionCertificate != null) {
            startActivity(
                DownloadCertificateActivity.createIntent(
                    requireContext(),
                    item.title,
                    item.date,
                    item.sessionCertificate,
                    clubType = item.clubType
                )
            )
        } else {
            context?.let { it.showToast(getString(R.string.something_went_wrong)) }
        }
    }

    override fun onFeedbackClick(item: SessionNewListResponse.SessionNewItem) {
        // Tracked as a change only when feedback is filled and not frozen, a null frozen flag
        // counting as not frozen as on the row's button; anything else counts as a submit.
        if (item.feedbackFrozen != true && item.feedbackFilled == true) {
            eventTracker.trackEventOptional("CLICKED ON CHANGE FEEDBACK", source)
        } else {
            eventTracker.trackEventOptional("CLICKED ON SUBMIT FEEDBACK", source)
        }
        val intent = FeedbackActivity.newIntent(
            requireActivity(),
            occurenceId = item.bookedOccurenceId,
            id = item.itemPublicCode,
            workshopName = item.title,
            influencerName = item.influencerName,
            clubType = item.clubType
        )
        // If the launcher has not been registered yet, nothing is launched.
        intent.let {
            resultLauncher?.launch(intent, null)
        }
    }

    /**
     * Asks for confirmation first. Confirming sends a CANCEL update, and when
     * updateSessionLiveData later reports success, its observer reloads page 1.
     */
    override fun onCancelSession(item: SessionNewListResponse.SessionNewItem) {
        val context = requireContext()
        val title = getResources().getString(R.string.cancel_session)
        val message = getResources().getString(R.string.cancel_session_description)

        val positiveAction: () -> Unit = {
            val request =
                SessionUpdateRequest(
                    actionStatus = "CANCEL",
                    category = item.category,
                    courseType = item.courseType,
                    itemCode = item.itemPublicCode,
                    bookedOccurenceId = item.bookedOccurenceId
                )
            workshopViewModel.hitUpdateSession(request)
            eventTracker.trackEventOptional("CLICKED ON CANCEL WORKSHOP", source)
        }

        val negativeAction: () -> Unit = {
            // No action needed here
        }

        val color = ContextCompat.getColor(requireContext(), R.color.error_red)

        // API 22 and above use the device default alert theme through a wrapper, and older
        // versions use the plain context.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Dialog_Alert))
        } else {
            AlertDialog.Builder(context)
        }

        builder.let {
            it.setTitle(title)
            it.setMessage(message)
            it.setPositiveButton("Confirm", PositiveButtonListener(positiveAction))
            it.setNegativeButton("Exit", NegativeButtonListener(negativeAction))

            val dialog = it.create()

            DialogUtils.showDialog(color, dialog)
        }
    }

    override fun onBrandIconClick(item: SessionNewListResponse.SessionNewItem) {

    }

    /**
     * Restarts paging from page 1 and allows more pages again. It leaves isLoading and
     * cachedDataPresent as they are, so callers that want the shimmer clear cachedDataPresent
     * first.
     */
    fun resetPageAndReload() {
        page = 1
        nowListEmpty = false
        workshopViewModel.getSessionsData(page)
    }
}
