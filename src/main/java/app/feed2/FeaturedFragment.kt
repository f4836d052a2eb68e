/*
 * Shows the featured showcase feed in a swipe-to-refresh list, loading page 1 from the cache first
 * and then from the network, and appending later pages through the adapter. onResume starts the
 * cached load, and once that result succeeds or fails the cached handler requests remote page 1;
 * successful results of either kind go through bindShowcaseResponse. The page, cachedDataPresent
 * and initialLoad fields are shared state that choose between shimmer, empty view and list, and
 * decide whether onResume reloads. While page 1 loads, list touches are swallowed until a bind, a
 * failed response or the spotlight step releases them. Post clicks update items optimistically,
 * log analytics events and open sheets or the comment screen, while EventBus messages trigger
 * refreshes and item updates.
 */
package app.feed2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syvedex.R
import com.syvedex.feed.data.ShowcaseReactionsResponse
import com.syvedex.feed.data.ShowcaseReactionsUpdateRequest
import com.syvedex.feed.ui.PreLoadingLinearLayoutManager
import com.syvedex.feed.ui.ShowcaseCommentActivity
import com.syvedex.feed.viewmodel.FeedViewModel
import com.syvedex.groups.data.CommentShowCaseResponse
import com.syvedex.groups.data.ReactionEvent
import com.syvedex.groups.data.ShowcaseResponse
import unnamed.EventNames
import app.click.FeedAdapter
import app.listeners.BaseMediaFragment
import app.databinding2.RefreshableListBinding
import app.analytics.LogUtils
import app.analytics.OnboardPrefs
import app.analytics.buildStep
import app.analytics.showTutorial
import app.analytics.ViewUtils
import app.showcase.event.ShowcaseUpdateEvent
import app.showcase.event.EventType
import app.util2.capitalize
import extensions.RecyclerViewUtils
import app.feed.coroutine.CachedFeedLoader
import app.network.NetworkUtils
import app.observers.RouterObserver
import app.observers.SettingsRouterObserver
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.Circle
import app.common.resource.Resource
import app.dialog.ConsumingTouchListener
import app.dialog.DimensionUtils
import com.syvedex.uikit.views.ABEmptyView
import ui.FeedItemDecoration
import app.dialog.PassThroughTouchListener
import app.groups.viewholder.ShowcaseItemViewHolder
import app.groups.viewholder.FeedPostListener
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FeaturedFragment : BaseMediaFragment(), FeedPostListener,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned in onCreateView and never cleared, so it can point at a destroyed view; code
     * reached from EventBus checks view before touching it.
     */
    internal lateinit var binding: RefreshableListBinding
    /**
     * Reset to false at the end of each bind whose response carried results.
     */
    var isLoading = false
    /**
     * Becomes true on the first page-1 bind and stays true; onResume then skips reloading while
     * the list is scrolled away from the top.
     */
    private var initialLoad = false
    /**
     * Set once the cache delivered a non-empty page; while true, remote loading shows no shimmer
     * and a remote error shows no empty view, so the cached rows stay visible.
     */
    private var cachedDataPresent = false
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity and its
     * LiveData outlive this fragment's view.
     */
    private val feedViewModel: FeedViewModel by sharedViewModel()
    internal val userManager: OnboardPrefs by inject()

    /**
     * Page number of the current request: 1 means the list is replaced on bind and touches are
     * blocked while loading, while any other value appends. onResume and reloadFirstPage reset it
     * to 1.
     */
    var page = 1
    private val list: List<String> = ArrayList()
    /**
     * Taken from the page-1 response, or 0 when absent, and passed to appendItems for later pages.
     */
    var totalCount = 1
        private set
    private var adapter: FeedAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events can arrive while no view
        // exists, between onDestroyView and a recreated view.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshableListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        // Every String posted on the default bus reaches this method, but only the feature-refresh
        // name acts. Without a view the scroll is skipped, yet page 1 is still requested from the
        // network, with no cache step.
        if (message == EventNames.featureRefresh()) {
            if (view != null) binding.recyclerView.scrollToPosition(ZERO)
            reloadFirstPage()
        }
    }

    /**
     * Evaluated when the fragment object is constructed; context is null until the fragment is
     * attached, and then the width falls back to 300.
     */
    private val imageWidthPixels: Int = context?.let { DimensionUtils.getScreenWidth(it) } ?: 300
    private val imageHeightPixels: Int = DimensionUtils.dpToPx(250f)
    private var postUrls: List<String> = ArrayList()

    override fun onResume() {
        super.onResume()
        // Once a page-1 list has been bound and the first visible row is not 0, returning to the
        // screen keeps the scrolled list as it is and loads nothing.
        if (initialLoad && RecyclerViewUtils.firstVisiblePosition(binding.recyclerView) != 0) {
            return
        }
        // Loads the first page of the cached feed
        page = 1
        val model = feedViewModel
        val cachedResult = Ref.ObjectRef<Resource<ShowcaseResponse>>()
        // Cached page 1 with 10 items is loaded in the view model's scope, which follows the
        // activity-scoped view model rather than this fragment.
        model.viewModelScope.launch(block = { CachedFeedLoader(model, cachedResult, 1, 10).load() })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        context?.let { LogUtils.logWithTag(it, "Init", "OnViewCreated called") }
        super.onViewCreated(view, savedInstanceState)
        // The user's profile image, id, name, club type and membership state are read once here
        // and handed to the adapter, so later changes show only after the view is recreated.
        adapter = FeedAdapter(
            ArrayList(), this,
            userManager.profileImage,
            userManager.id, userManager.name, userManager.clubType, userManager.hasNoMembership(),
            UserInfoSheetLauncher(this), ShowcaseHelpVideoHandler(this),
            ScrollToTopHandler(this), PostViewedTracker(this)
        )
        val manager = PreLoadingLinearLayoutManager(requireContext(), 2)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.setItemViewCacheSize(5)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        val itemAnimator = binding.recyclerView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            // With change animations off, notifyItemChanged after a like or comment update redraws
            // the row in place without a cross-fade.
            itemAnimator.supportsChangeAnimations = false
        }
        binding.recyclerView.addItemDecoration(
            FeedItemDecoration(
                requireActivity(),
                0,
                2,
                2
            )
        )
        binding.recyclerView.addOnScrollListener(FeedScrollListener(this, manager))
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // These observe with the view lifecycle as owner, so they stop with the view. Every
        // handler also checks isAdded first.
        feedViewModel.cachedFeed.observe(viewLifecycleOwner, SettingsRouterObserver(this, 1))
        feedViewModel.feed.observe(viewLifecycleOwner, RouterObserver(this, 1))
        feedViewModel.postFeedComment.observe(viewLifecycleOwner, DispatchingObserver(this, 0))
    }

    /**
     * Cache-first step: on success or error, remote page 1 with 10 items is requested next. An
     * empty cached list binds nothing and leaves the shimmer and cachedDataPresent untouched, so
     * the remote load still shows the loading state. Cached binds pass isCachedData true, which
     * keeps the spotlight from starting on stale rows.
     */
    fun onCachedFeedLoaded(resource: Resource<ShowcaseResponse>) {
        if (isAdded) {
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    if (resource.data != null && resource.data!!.isSuccess) {
                        val hasResults = resource.data?.data?.results?.isNotEmpty() == true
                        if (hasResults) {
                            bindShowcaseResponse(resource.data!!, true)
                            hideLoadingShimmer()
                            cachedDataPresent = true
                        }
                        feedViewModel.getFeedData(1, 10)
                    } else {
                        ViewUtils.showToast(
                            requireContext(),
                            getString(R.string.something_went_wrong)
                        )
                        feedViewModel.getFeedData(1, 10)
                    }
                    ViewUtils.hide(binding.progressView)
                }
                Resource.Status.ERROR -> {
                    Log.d("Feed load", "Cache error")
                    feedViewModel.getFeedData(1, 10)
                    ViewUtils.hide(binding.progressView)
                    hideLoadingShimmer()
                }
                Resource.Status.LOADING -> {
                    // On page 1 the consuming listener blocks list touches until a bind or a
                    // failure swaps in the pass-through one.
                    if (page == 1) {
                        binding.recyclerView.setOnTouchListener(ConsumingTouchListener.INSTANCE)
                    }
                }
            }
        }
    }

    private fun scheduleSpotlight() {
        // Posted so findViewHolderForLayoutPosition runs after the layout pass requested by
        // scrollToPosition(1).
        binding.recyclerView.post { showSpotlight(1) }
    }


    private fun showSpotlight(position: Int) {
        val viewHolder = binding.recyclerView.findViewHolderForLayoutPosition(position)
        // The spotlight runs only if position 1 holds a type-1 post; otherwise list touches are
        // released. The seen flag is then left unset, so the tutorial can be tried again later.
        if (viewHolder != null && viewHolder.itemViewType == 1) {
            // A type-1 holder is treated as a ShowcaseItemViewHolder; its attachmentImage and
            // sendIcon become the two tutorial targets.
            val feedViewHolder = viewHolder as ShowcaseItemViewHolder
            val like = feedViewHolder.binding.attachmentImage
            val share = feedViewHolder.binding.sendIcon
            // Starts at 1 and is the same counter handed to the next-button binder and to the end
            // handler.
            val clickCount = Ref.IntRef()
            clickCount.element = 1
            val params = HashMap<String, String>()
            params["feature"] = "showcase"
            val steps = java.util.ArrayList<Target>()
            val overlay1 = layoutInflater.inflate(R.layout.layout_highlight, FrameLayout(requireContext()))
            val overlay2 = layoutInflater.inflate(R.layout.layout_highlight, FrameLayout(requireContext()))
            // Title is "Syvedex ", then the lowercased club type passed through capitalize, then "
            // Feed".
            val title = ("Syvedex " + capitalize(userManager.clubType.lowercase(), Locale.getDefault())) + " Feed"
            steps.add(
                buildStep(
                    like,
                    overlay1,
                    title,
                    "Loved a showcase post? Let them know by leaving a like!",
                    "Close",
                    "Next",
                    null,
                    Circle(80f)
                )
            )
            steps.add(
                buildStep(
                    share,
                    overlay2,
                    title,
                    "You can also share featured posts with your loved ones",
                    null,
                    "Got it",
                    null,
                    Circle(80f)
                )
            )
            // The seen flag is stored before the tutorial is shown, so it is not offered again
            // even if the tutorial is closed early.
            userManager.putBoolean2("feed_spotlight_seen", true)
            eventTracker.logEventWithFlags("spotlight started", params)
            requireActivity().showTutorial(
                steps,
                NextButtonBinder(clickCount, overlay1, overlay2),
                CloseButtonBinder(overlay1, overlay2),
                SpotlightEndHandler(params, clickCount, this)
            )
        } else {
            binding.recyclerView.setOnTouchListener(PassThroughTouchListener.INSTANCE)
        }
    }

    /**
     * Updates one row after a comment result. The position comes from the response, and the row is
     * touched only when that position is present, not -1 and below the adapter's item count. An
     * existing count is kept and becomes 1 only when it was null, and then the row is rebound.
     * Failures show a toast, and LOADING is ignored.
     */
    fun onTopCommentLoaded(resource: Resource<CommentShowCaseResponse>) {
        if (isAdded) {
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    if (resource.data != null && resource.data!!.isSuccess) {
                        val position = resource.data?.data?.position?.toInt()
                        if (position != null && position != -1 && adapter?.getItems()?.isNotEmpty() == true &&
                            position < (adapter?.getItems()?.size ?: 0)
                        ) {
                            adapter?.getItems()?.get(position)?.commentCount =
                                adapter?.getItems()?.get(position)?.commentCount ?: 1
                            adapter?.notifyItemChanged(position)
                        }
                    } else {
                        ViewUtils.showToast(
                            requireContext(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                }
                Resource.Status.ERROR -> {
                    ViewUtils.showToast(
                        requireContext(),
                        getString(R.string.something_went_wrong)
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Network counterpart of onCachedFeedLoaded. A good response hides the shimmer, stops the
     * refresh spinner and binds as fresh data, which may start the spotlight. A response flagged
     * as unsuccessful keeps the current rows, shows a toast and releases list touches.
     */
    fun onRemoteFeedLoaded(resource: Resource<ShowcaseResponse>) {
        if (isAdded) {
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    if (resource.data != null && resource.data!!.isSuccess) {
                        hideLoadingShimmer()
                        binding.swipeRefreshLayout.isRefreshing = false
                        bindShowcaseResponse(resource.data!!, false)
                    } else {
                        ViewUtils.showToast(
                            requireContext(),
                            getString(R.string.something_went_wrong)
                        )
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.recyclerView.setOnTouchListener(PassThroughTouchListener.INSTANCE)
                    }
                    ViewUtils.hide(binding.progressView)
                }
                Resource.Status.ERROR -> {
                    Log.d("Feed load", "Remote error")
                    ViewUtils.hide(binding.progressView)
                    binding.swipeRefreshLayout.isRefreshing = false
                    hideLoadingShimmer()
                    // The empty view only appears when no cached page is showing. Offline gets
                    // NETWORK_ERROR and any other failure GENERIC_ERROR.
                    if (!cachedDataPresent) {
                        // Captured once so the null check and the connectivity check use the same
                        // context.
                        val currentContext = context
                        if (currentContext != null && !NetworkUtils.isNetworkConnected(currentContext)) {
                            ABEmptyView.applyState(binding.emptyView, ABEmptyView.NETWORK_ERROR)
                        } else {
                            ABEmptyView.applyState(binding.emptyView, ABEmptyView.GENERIC_ERROR)
                        }
                        ViewUtils.show(binding.emptyView)
                        binding.emptyView.setCtaClickListener(
                            EmptyViewReloadListener(
                                binding.emptyView,
                                this
                            )
                        )
                    }
                }
                // The empty view is hidden first, so a retry from it shows the shimmer instead,
                // and the shimmer starts only when no cached page is shown. The spinner and the
                // touch block apply to page 1 only, so loading later pages leaves scrolling free.
                Resource.Status.LOADING -> {
                    ViewUtils.hide(binding.emptyView)
                    if (!cachedDataPresent) {
                        binding.shimmerLayout.startShimmer()
                        ViewUtils.show(binding.shimmerLayout)
                    }
                    if (page == 1) {
                        binding.recyclerView.setOnTouchListener(ConsumingTouchListener.INSTANCE)
                        binding.swipeRefreshLayout.isRefreshing = true
                    }
                }
            }
        }
    }

    /**
     * Requests the page number currently stored, 10 items per page, and leaves page unchanged.
     */
    fun loadCurrentPage() {
        feedViewModel.getFeedData(page, 10)
    }

    private fun hideLoadingShimmer() {
        binding.shimmerLayout.stopShimmer()
        ViewUtils.hide(binding.shimmerLayout)
    }

    override fun onShareClick(
        item: ShowcaseResponse.ShowCaseItem,
        position: Int
    ) {
        // The share sheet opens only when the post has a share message and the fragment has a
        // context; the click is logged either way, with an empty postId when the id is null.
        item.shareMessage?.let {
            context?.let { it1-> ViewUtils.shareText(it1, it, "Share Via") }
        }
        val params: HashMap<String, String> = HashMap()
        params["postId"] = item._id ?: ""
        params["source"] = "feed"
        eventTracker.logEventWithFlags("clicked on share showcase", params)
    }

    /**
     * Goes straight to the network for page 1, skipping the cache step used by onResume; the
     * response is bound as fresh data.
     */
    private fun reloadFirstPage() {
        page = 1
        feedViewModel.getFeedData(page, 10)
    }

    /**
     * A response with null results changes nothing, not even isLoading. On page 1 the adapter's
     * items are replaced, totalCount is stored and the visit counter rises, while other pages are
     * appended.
     */
    private fun bindShowcaseResponse(
        showcaseResponse: ShowcaseResponse,
        isCachedData: Boolean
    ) {
        if (showcaseResponse.data?.results != null) {
            if (page == 1) {
                initialLoad = true
                totalCount = showcaseResponse.data?.totalCount ?: 0
                val params: HashMap<String, String> = HashMap()
                params["itemCount"] = totalCount.toString()
                eventTracker.logEventWithFlags("featured tab loaded", params)
                adapter?.replaceItems(showcaseResponse.data!!.results!!)
                // Show the spotlight tutorial once, from the second visit on, for fresh data only
                if (userManager.getInt("feed_visit_count", 0) >= 1 && userManager.getBoolean(
                        "feed_spotlight_seen",
                        false
                    ) == false && isVisible && !isCachedData
                ) {
                    // Row 1 is scrolled on screen, then after 500 ms scheduleSpotlight posts once
                    // more, so the holder can exist after layout.
                    binding.recyclerView.scrollToPosition(1)
                    binding.recyclerView.postDelayed({ scheduleSpotlight() }, 500)
                } else {
                    // Without the tutorial, touches are released here; on the tutorial path
                    // showSpotlight releases them only when its target row is absent.
                    binding.recyclerView.setOnTouchListener(PassThroughTouchListener.INSTANCE)
                }
                userManager.putInt2("feed_visit_count",
                    userManager.getInt("feed_visit_count", 0) + 1
                )
            } else {
                adapter?.appendItems(showcaseResponse.data!!.results!!, totalCount)
            }
            isLoading = false
            ViewUtils.show(binding.recyclerView)
        }
    }

    override fun onRefresh() {
        reloadFirstPage()
    }

    /**
     * Posts with no reactions, null counted as 0, open nothing and log nothing. Otherwise the host
     * activity's fragment manager shows the likes sheet with the post id and type.
     */
    override fun onLikesClick(item: ShowcaseResponse.ShowCaseItem, position: Int) {
        if ((item.totalReactionsCount ?: 0) == 0) {
            return
        }
        val params: HashMap<String, String> = HashMap()
        params["postId"] = item._id ?: ""
        params["likeCount"] = (item.totalReactionsCount ?: 0).toString()
        params["source"] = "feed"
        eventTracker.logEventWithFlags("clicked on liked by showcase", params)
        activity?.let {
            val fm = it.supportFragmentManager
            if (fm != null) {
                val data = Bundle()
                data.putString("showcase_id", item._id)
                data.putString("type", item.type)
                val bottomSheet = LikesBottomSheet()
                bottomSheet.arguments = data
                bottomSheet.show(fm, "Likes")
            }
        }
    }

    /**
     * isReply picks the logged event and is passed to the comment screen with the position and the
     * item; a null id or member name becomes an empty string.
     */
    override fun onCommentsClick(
        item: ShowcaseResponse.ShowCaseItem,
        position: Int,
        isReply: Boolean
    ) {
        val params: HashMap<String, String> = HashMap()
        params["postId"] = item._id ?: ""
        params["commentsCount"] = (item.commentCount ?: 0).toString()
        params["source"] = "feed"
        if (isReply) {
            eventTracker.logEventWithFlags("clicked on add comment", params)
        } else {
            eventTracker.logEventWithFlags("clicked on view all comments", params)
        }
        val intent = ShowcaseCommentActivity.createIntent(
            requireContext(), "FEED", item._id
                ?: "", item.memberName ?: "", position, isReply, item
        )
        startActivity(intent)
    }

    /**
     * Optimistic toggle: the item is changed locally, the reaction request goes through the view
     * model, and the row is rebound at once without waiting for a result. Only an explicit false
     * counts as not liked, so a null isLiked takes the removal path.
     */
    override fun onLikeClick(item: ShowcaseResponse.ShowCaseItem, position: Int) {
        val likeRequest = ShowcaseReactionsUpdateRequest("LIKE")
        val params: HashMap<String, String> = HashMap()
        params["postId"] = item._id ?: ""
        params["source"] = "feed"
        if (item.isLiked == false) {
            // Adding: a null count becomes 1 and an entry for the current user is appended, but a
            // null reactions list stays null.
            item.totalReactionsCount = (item.totalReactionsCount ?: 0) + 1
            item.reactions = item.reactions?.plus(
                ShowcaseReactionsResponse.ReactionMember(
                    "LIKE",
                    memberId = userManager.id,
                    memberName = userManager.name,
                    memberProfileImage = userManager.profileImage
                )
            )?.toMutableList()
            likeRequest.eventType = ReactionEvent.ADD
            item.isLiked = true
            item.shouldAnimateLike = true
            params["action"] = "add"
        } else {
            // Removing: a null count stays null and 3 becomes 2, and the first reaction whose
            // memberId matches the current user is dropped.
            item.totalReactionsCount = item.totalReactionsCount?.minus(1)
            val likeObject = item.reactions?.find {
                it.memberId == userManager.id
            }
            if (likeObject != null) {
                item.reactions = item.reactions?.minus(
                    likeObject
                )?.toMutableList()
            }
            likeRequest.eventType = ReactionEvent.REMOVE
            item.isLiked = false
            item.shouldAnimateLike = false
            params["action"] = "remove"
        }
        eventTracker.logEventWithFlags("clicked on like showcase", params)
        feedViewModel.updateReaction(
            item._id,
            likeRequest,
            item.type
        )
        adapter?.notifyItemChanged(position)
    }

    /**
     * Opens the user info sheet for the post's author, with source Feed and the current user's
     * club type; a null memberId is sent as an empty string.
     */
    override fun onPostClick(item: ShowcaseResponse.ShowCaseItem, position: Int) {
        val params: HashMap<String, String> = HashMap()
        params["postId"] = item._id ?: ""
        params["userId"] = item.memberId ?: ""
        eventTracker.logEventWithFlags("clicked on featured user info", params)
        activity?.let {
            val fm: FragmentManager? = it.supportFragmentManager
            if (fm != null) {
                val data = Bundle()
                data.putString("userId", item.memberId ?: "")
                val clubType = userManager.clubType
                data.putString("source", "Feed")
                data.putString("clubType", clubType)
                val userInfoSheet = UserInfoBottomSheet()
                userInfoSheet.arguments = data
                userInfoSheet.show(fm, "User Info Sheet")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowcaseUpdateEvent) {
        context?.let { LogUtils.logWithTag(it, "Feed", "Update received") }
        if (EventType.SHOWCASE_COMMENT_ADDED == event.eventType && event.showcasePost != null) {
            adapter?.updateItem(event.showcasePost!!)
        }
    }

    companion object {
        /**
         * Scroll target used by the refresh event to return to the top of the list.
         */
        const val ZERO = 0
    }
}
