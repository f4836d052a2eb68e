/*
 * Shows one showcase post with its comments and lets a reviewer comment on it, move it to featured
 * and step to the next post. onViewCreated reads the arguments, builds the adapter, launches the
 * load of the post, and registers the handlers on GroupViewModel LiveData with the view lifecycle.
 * The handlers then keep the adapter and buttons in step: a post result sets the header and asks
 * for page one of its comments, comment results fill or extend the list, and featured or next-post
 * results change the action and Next buttons. postId, currentPostFeatured and currentPostReviewed
 * are shared by every handler and decide which request goes out and whether the action button is
 * enabled.
 */
package app.groups.showcase

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.analytics.OnboardPrefs
import app.analytics.hide
import app.analytics.hideKeyboard
import app.analytics.show
import app.analytics.showToast
import app.callbacks.DrawableUtils
import app.common.resource.Resource
import app.databinding2.GroupChatBinding
import app.dialog.SideSpacingDecoration
import app.dialog.dp
import app.dialog.loadUrl
import app.dialog.setLetterAvatar
import app.groups.coroutines.nextUnreviewedItemJob
import app.groups.coroutines.singlePostJob
import app.groups.ui.ShowcaseAdapter
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.groups.data.CommentShowCaseResponse
import com.syvedex.groups.data.ShowCaseCommentListResponse
import com.syvedex.groups.data.ShowcaseCommentRequest
import com.syvedex.groups.data.ShowcaseResponse
import com.syvedex.groups.data.ShowcaseSingleResponse
import com.syvedex.groups.viewmodel.GroupViewModel
import com.syvedex.uikit.utils.addAfterTextChangedListener
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.EventNames

/**
 * Each handler below returns at once when the fragment is not added, so a result that arrives
 * after detach changes nothing.
 */
class ShowcaseReviewFragment : BaseMediaFragment() {
    private val userManager: OnboardPrefs by inject()
    internal val groupViewModel: GroupViewModel by viewModel()
    internal var binding: GroupChatBinding? = null
    var adapter: ShowcaseAdapter? = null
    var page = 1
    /**
     * Set by the comment list handler: true after a page with no results, false after a page with
     * any.
     */
    var isLoading: Boolean = false
    /**
     * Nullable because it is read with arguments?.getBoolean, which gives null when there are no
     * arguments; only an explicit false counts as unreviewed for the move-to-reviewed toast.
     */
    private var isReviewed: Boolean? = false
    /**
     * Replaced by every single-post or next-post result, with "" when the post has no _id;
     * comment, list and next requests all use the current value.
     */
    var postId: String = ""
        private set

    /**
     * Filled in bindClickListeners; callers substitute "" when it is null.
     */
    private var occurenceId: String? = null
    /**
     * Mirrors post.featured of the shown post; while true a new comment leaves the action button
     * disabled.
     */
    private var currentPostFeatured = false
    /**
     * Reset to false on the first load and taken from post.reviewed on each next post, so the
     * "Moved to Reviewed!" toast shows at most once per post.
     */
    private var currentPostReviewed = false

    /**
     * Stays -1 until onViewCreated copies the "position" argument; it goes out with every comment
     * post.
     */
    private var postPosition: Int = -1

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        /** The argument keys are the ones onViewCreated and bindClickListeners read. */
        fun newInstance(
            postId: String,
            position: Int,
            occurenceId: String,
            type: String?,
            isReviewed: Boolean
        ): ShowcaseReviewFragment = ShowcaseReviewFragment().apply {
            arguments = Bundle().apply {
                putString("post_id", postId)
                putInt("position", position)
                putString("occurence_id", occurenceId)
                // Type may be null; bindClickListeners falls back to "MEMBERLOOK", while
                // onViewCreated passes the raw value on and the single-post handler applies the
                // same fallback.
                putString("type", type)
                putBoolean("is_reviewed", isReviewed)
            }
        }

        // The entries the Java observers (app.callbacks LiveDataObserver, 2 and 3) call.
        @JvmStatic
        fun handleCommentListResult(fragment: ShowcaseReviewFragment, resource: Resource<ShowCaseCommentListResponse>) =
            fragment.showcaseCommentsListHandler(resource)

        @JvmStatic
        fun handleCommentPostResult(fragment: ShowcaseReviewFragment, resource: Resource<CommentShowCaseResponse>) =
            fragment.postShowcaseCommentHandler(resource)

        @JvmStatic
        fun handleMoveToFeaturedResult(fragment: ShowcaseReviewFragment, resource: Resource<CommentShowCaseResponse>) =
            fragment.showcaseFeaturedHandler(resource)
    }

    /**
     * Builds the request from the trimmed input text; the result comes back through
     * postShowcaseCommentLiveData to postShowcaseCommentHandler, which clears the input.
     */
    fun sendComment(type: String, commentView: View) {
        val request = ShowcaseCommentRequest(
            (binding?.inputText?.text?.toString()?.trim()).toString()
        )
        groupViewModel.postShowCaseComment(
            type, postId, request, postPosition
        )
    }

    /**
     * Observed with the view lifecycle owner. The isAdded check and the `binding?` calls keep it
     * off views that are gone.
     */
    private val postShowcaseCommentHandler = { resource: Resource<CommentShowCaseResponse> ->
        if (isAdded) when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Success needs both the SUCCESS status and isSuccess in the body; any other body
                // shows the generic error toast.
                if (resource.data?.isSuccess == true) {
                    EventBus.getDefault().post(EventNames.commentAdded())
                    WorkshopListFragment.setRefreshWorkshopList(true)
                    binding?.inputText?.setText("")
                    resource.data?.data?.let {
                        // The returned comment is only shown when the list already holds items,
                        // that is once the post header and placeholder exist; with 5 items it is
                        // inserted at index 5, announced and scrolled to.
                        val size = this.adapter?.items?.size ?: 0
                        if (size > 0) {
                            val lastPos = this.adapter?.items?.size ?: 0
                            this.adapter?.items?.add(lastPos, it)
                            this.adapter?.notifyItemInserted(lastPos)
                            binding?.itemsList?.scrollToPosition(lastPos)
                        }
                    }

                    // A comment on an unreviewed post moves it to reviewed
                    if (!currentPostReviewed && isReviewed == false) {
                        currentPostReviewed = true
                        context?.showToast("Moved to Reviewed!")
                    }
                    // Posting a comment enables moving to featured, unless the post is already
                    // featured.
                    binding?.actionButton?.isEnabled = !currentPostFeatured
                } else {
                    requireContext().showToast(getString(R.string.something_went_wrong))
                }
                binding?.sendingView?.hide()
            }

            Resource.Status.ERROR -> {
                binding?.sendingView?.hide()
                requireContext().showToast(getString(R.string.something_went_wrong))
            }

            // sendingView acts as the progress indicator for comment posts and is hidden on both
            // success and error.
            Resource.Status.LOADING -> {
                binding?.sendingView?.show()
            }
        }
    }

    private val showcaseCommentsListHandler = { resource: Resource<ShowCaseCommentListResponse> ->
        if (isAdded) when (resource.status) {
            Resource.Status.SUCCESS -> {
                if (resource.data?.isSuccess == true) {
                    resource.data?.data?.let {
                        it.results?.let {
                            if (it.isEmpty()) {
                                this.isLoading = true
                            } else {
                                this.isLoading = false
                            }
                            // Page one, as reported by the response, replaces the list; any other
                            // page is appended.
                            if (resource.data?.data?.page?.toInt() == 1) {
                                // Scans page one for a comment by the signed-in member or by an
                                // influencer; a match enables the action button while the post is
                                // not featured, and no match leaves the button as it was.
                                var featuredPostExistOfCurrentUserId = false
                                it.forEach {
                                    if ((it.memberId == userManager.id || it.isInfluencer == true) && !currentPostFeatured) {
                                        featuredPostExistOfCurrentUserId = true
                                    }
                                }
                                if (featuredPostExistOfCurrentUserId) binding?.actionButton?.isEnabled =
                                    true
                                // Reverses the received list in place before handing it to the
                                // adapter; appended pages are not reversed.
                                Collections.reverse(it)
                                this.adapter?.setComments(it)
                            } else {
                                this.adapter?.appendComments(it)
                            }
                        }

                    }
                } else {
                    requireContext().showToast(getString(R.string.something_went_wrong))
                }
                binding?.sendingView?.hide()
            }

            Resource.Status.ERROR -> {
                requireContext().showToast(getString(R.string.something_went_wrong))
                binding?.sendingView?.hide()
            }

            // No progress is shown while a comment page loads.
            Resource.Status.LOADING -> {
            }
        }
    }

    /**
     * Takes the argument type as an extra parameter, so onViewCreated wraps it in an Observer that
     * captures that type.
     */
    private val showcaseSingleObserver = { responseType: String?, it: Resource<ShowcaseSingleResponse> ->
        if (isAdded) when (it.status) {
            Resource.Status.SUCCESS -> {
                if (it.data?.isSuccess == true) {
                    it.data?.data?.let { post ->
                        postId = post._id ?: ""
                        // The header is set and a loading TopComment placeholder is put at index 0
                        // before the full refresh, then page one of the comments is requested with
                        // refresh set.
                        adapter?.setHeader(post)
                        adapter?.items?.add(
                            0,
                            ShowcaseResponse.TopComment(loading = true)
                        )
                        adapter?.notifyDataSetChanged()
                        groupViewModel.loadShowCaseCommentsList(
                            postId = postId,
                            refresh = true, lookType = responseType ?: "MEMBERLOOK"
                        )
                        currentPostFeatured = post.featured == true
                    }
                    // On this first load the reviewed flag is reset even when the post reports
                    // itself reviewed.
                    currentPostReviewed = false
                } else {
                    requireContext().showToast(getString(R.string.something_went_wrong))
                }
            }

            Resource.Status.ERROR -> {
                requireContext().showToast(getString(R.string.something_went_wrong))
            }

            Resource.Status.LOADING -> {
            }
        }
    }

    private val showcaseFeaturedHandler = { it: Resource<CommentShowCaseResponse> ->
        if (isAdded) when (it.status) {
            // progressView is hidden for SUCCESS and ERROR alike, whatever the body says.
            Resource.Status.SUCCESS -> {
                binding?.progressView?.hide()
                if (it.data?.isSuccess == true) {
                    EventBus.getDefault().post(EventNames.movedToFeatured())
                    WorkshopListFragment.setRefreshWorkshopList(true)

                    // The analytics map gets "" for a missing occurrence id and the postId current
                    // at the time of the result.
                    val occurrence = occurenceId ?: ""
                    val postIdToLog = postId
                    val analyticsMap = hashMapOf<String, Any>()
                    analyticsMap["occurenceId"] = occurrence
                    analyticsMap["postId"] = postIdToLog
                    eventTracker.logEvent("SHOWCASE MOVED TO FEATURED", analyticsMap)

                    context?.showToast("Moved to featured successfully!")
                    // Once featured, the action button stays disabled; a later comment keeps it
                    // disabled because currentPostFeatured is only updated when a post loads.
                    binding?.actionButton?.isEnabled = false
                } else {
                    requireContext().showToast(getString(R.string.something_went_wrong))
                }
            }

            Resource.Status.ERROR -> {
                binding?.progressView?.hide()
                requireContext().showToast(getString(R.string.something_went_wrong))
            }

            Resource.Status.LOADING -> {
                binding?.progressView?.show()
            }
        }
    }

    /**
     * Public so that code holding the fragment can pass it results; it swaps the whole screen to
     * the next post.
     */
    val showcaseNextPostObserver = { resource: Resource<ShowcaseSingleResponse> ->
        if (isAdded) when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding?.progressView?.hide()
                // The Next button is disabled while a request is loading and enabled again on any
                // SUCCESS or ERROR.
                binding?.primaryButton?.isEnabled = true
                if (resource.data?.isSuccess == true) {
                    resource.data?.data?.let { post ->
                        postId = post._id ?: ""
                        // Unlike the first load, the old post's items are cleared before the new
                        // header and placeholder are added.
                        adapter?.items?.clear()
                        adapter?.setHeader(post)
                        adapter?.items?.add(
                            0,
                            ShowcaseResponse.TopComment(loading = true)
                        )
                        adapter?.notifyDataSetChanged()
                        groupViewModel.loadShowCaseCommentsList(
                            postId = postId,
                            refresh = true, lookType = post.type ?: "MEMBERLOOK"
                        )
                        currentPostFeatured = post.featured == true
                        currentPostReviewed = post.reviewed == true
                        // Starts disabled for the new post; a comment posted later or page one of
                        // its comments can enable it.
                        binding?.actionButton?.isEnabled = false
                    } ?: run {
                        binding?.primaryButton?.isEnabled = false
                        requireContext().showToast(getString(R.string.finished_showcase))
                    }
                } else {
                    requireContext().showToast(getString(R.string.something_went_wrong))
                }
            }

            Resource.Status.ERROR -> {
                binding?.primaryButton?.isEnabled = true
                binding?.progressView?.hide()
                requireContext().showToast(getString(R.string.something_went_wrong))
            }

            Resource.Status.LOADING -> {
                binding?.primaryButton?.isEnabled = false
                binding?.progressView?.show()
            }
        }
    }

    private fun onNextShowcaseClicked(view: View) {
        view.hideKeyboard()
        // The tracking label follows the argument flag, not the reviewed state of the post on
        // screen.
        val value = if (isReviewed == true) "reviewed" else "to be reviewed"
        eventTracker.trackEvent("CLICKED ON NEXT SHOWCASE", value)
        // Requests the next showcase post of this occurrence
        val nextPost = Ref.ObjectRef<Resource<ShowcaseSingleResponse>?>()
        // Runs in viewModelScope, so the job belongs to the ViewModel's lifetime rather than the
        // view's; its result reaches the screen only through showcaseNextPostObserver.
        groupViewModel.viewModelScope.launch(
            block = { nextUnreviewedItemJob(groupViewModel, nextPost, occurenceId ?: "", postId, isReviewed) }
        )
    }

    private fun bindClickListeners() {
        // Called from onViewCreated, after the binding exists, because every listener is set
        // through binding.
        occurenceId = arguments?.getString("occurence_id")
        val type = arguments?.getString("type") ?: "MEMBERLOOK"
        // titleText is the send control; it is hidden in onViewCreated and receives a listener
        // that sends the current input.
        binding?.titleText?.setOnClickListener { sendComment(type, it) }
        binding?.primaryButton?.setOnClickListener { onNextShowcaseClicked(it) }
        binding?.actionButton?.setOnClickListener(ClickDispatcher(this, 0))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a field so the handlers can reach the views; they reach it with
        // binding? because it is nullable.
        return GroupChatBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        postId = arguments?.getString("post_id") ?: ""
        // Bundle.getInt gives 0 for a missing key, so -1 only results when there are no arguments
        // at all.
        val position = arguments?.getInt("position") ?: -1
        isReviewed = arguments?.getBoolean("is_reviewed")

        postPosition = position


        // The adapter starts empty; the header and comments arrive from the handlers, and the user
        // fields come from the stored profile.
        adapter = ShowcaseAdapter(
            items = arrayListOf(),
            item = null, profileImg = userManager.profileImage, userId = userManager.id, userName = userManager.name,
            clubType = userManager.clubType,
            onPicImageClick = ShowUserInfoSheet(this)
        )

        binding?.itemsList?.adapter = adapter
        // Without a profile image URL a letter avatar built from the user's name is drawn at 20dp;
        // otherwise the image is loaded from the URL.
        if (userManager.profileImage.isEmpty()) {
            binding?.avatarImage?.let {
                it.setLetterAvatar(
                    userManager.name,
                    20f.dp
                )
            }
        } else {
            binding?.avatarImage?.loadUrl(userManager.profileImage)
        }
        // The transparent gradient is only a base; styleDrawable gives it the divider-coloured 1dp
        // stroke and a 20dp corner radius.
        binding?.inputText?.background = GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT,
            intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.transparent),
                ContextCompat.getColor(requireContext(), R.color.transparent)
            )
        ).also {
            DrawableUtils.styleDrawable(
                it,
                fillColor = 0,
                strokeWidth = 1f.dp,
                strokeColor = ContextCompat.getColor(requireContext(), R.color.divider_color),
                cornerRadius = 20f.dp.toFloat()
            )
        }
        binding?.titleText?.hide()
        binding?.inputText?.addAfterTextChangedListener(ToggleEmptyTextVisibility(this))

        // Loads the post under review
        val singlePost = Ref.ObjectRef<Resource<ShowcaseSingleResponse>?>()
        // LiveData hands its latest value to an observer once the owner is active, so the
        // observers registered below still see a result that arrived before they were added.
        groupViewModel.viewModelScope.launch(
            block = { singlePostJob(groupViewModel, singlePost, postId) }
        )

        // Next starts enabled and the action button disabled until comments or a new comment
        // enable it.
        binding?.primaryButton?.isEnabled = true
        binding?.actionButton?.isEnabled = false

        bindClickListeners()
        bindClickListeners()

        // Registered with viewLifecycleOwner so they stop when the view is destroyed and are not
        // doubled when it is created again.
        groupViewModel.postShowCaseCommentLiveData.observe(
            viewLifecycleOwner,
            postShowcaseCommentHandler
        )
        groupViewModel.showCaseCommentsListLiveData.observe(
            viewLifecycleOwner,
            showcaseCommentsListHandler
        )

        binding?.itemsList?.addItemDecoration(SideSpacingDecoration())
        // Read without a default here, unlike in bindClickListeners, so the scroll listener and
        // the single-post handler can receive null.
        val type = arguments?.getString("type")
        binding?.itemsList?.addOnScrollListener(ScrollLoadMoreListener(this, type))

        val responseType = type
        groupViewModel.showcaseSingleLiveData.observe(viewLifecycleOwner, Observer {
            showcaseSingleObserver(responseType, it)
        })
        groupViewModel.showCaseNextPostLiveData.observe(viewLifecycleOwner, showcaseNextPostObserver)
        groupViewModel.isFeaturedLiveData.observe(viewLifecycleOwner, showcaseFeaturedHandler)
    }
}
