/*
 * Shows the comment thread of one showcase post, lets the user write or emoji-react a comment, and
 * posts it through the shared GroupViewModel. newInstance packs the post id, author name, list
 * position, source, keyboard flag and the post into arguments, which onViewCreated reads before
 * building the adapter and requesting page 1. The view model replies through two observed streams:
 * onCommentListChanged fills or extends the list and drives paging through page, isLoading and
 * totalCount, while onCommentPosted inserts the new comment. A successful post also updates the
 * post's count, logs an analytics event and broadcasts an update on EventBus.
 */
package app.groups.ui2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.OnboardPrefs
import app.analytics.hide
import app.analytics.hideKeyboard
import app.analytics.show
import app.analytics.showKeyboard
import app.analytics.showToast
import app.common.resource.Resource
import app.common.resource.Status
import app.remoteconfig.RemoteConfigLoader
import app.remoteconfig.getFeedConfig
import app.databinding2.SearchFormBinding
import app.dialog.DimensionUtils
import app.dialog.loadUrl
import app.dialog.setLetterAvatar
import app.groups.ui.ShowcaseAdapter
import app.listeners.BaseMediaFragment
import app.showcase.event.EventType
import app.showcase.event.ShowcaseUpdateEvent
import app.ui.applyShape
import com.syvedex.R
import com.syvedex.groups.data.CommentShowCaseResponse
import com.syvedex.groups.data.ShowCaseCommentListResponse
import com.syvedex.groups.data.ShowcaseCommentRequest
import com.syvedex.groups.data.ShowcaseResponse
import com.syvedex.groups.viewmodel.GroupViewModel
import com.syvedex.uikit.utils.addAfterTextChangedListener
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The constructor takes no arguments; every input arrives through the Bundle that newInstance
 * builds.
 */
class ShowcaseCommentFragment(

) :
    BaseMediaFragment() {
    var binding: SearchFormBinding? = null
    /**
     * Stays empty when the post_id argument is missing.
     */
    var postId = ""
        private set
    /**
     * Defaults to GROUP when no source argument was passed.
     */
    var source = ""
        private set
    /**
     * Set only from arguments and passed back to postShowCaseComment unchanged; it stays -1 only
     * when the fragment has no arguments at all.
     */
    private var postPosition = -1
    var post: ShowcaseResponse.ShowCaseItem? = null
        private set
    /**
     * It is never reset, so every page-1 result focuses the input and reopens the keyboard while
     * it is true.
     */
    private var openKeyboard = false
    val userManager: OnboardPrefs by inject()
    /**
     * The page most recently requested; it is raised before each scroll-triggered request and
     * lowered again when that request fails.
     */
    var page = 1
    val groupViewModel: GroupViewModel by sharedViewModel()
    var adapter: ShowcaseAdapter? = null
    /**
     * While true, the scroll listener requests nothing.
     */
    var isLoading = false
    /**
     * Server total from page 1, plus one for each comment posted here; the scroll listener
     * compares it with the adapter's item count.
     */
    var totalCount = 0
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SearchFormBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard whenever the screen leaves the foreground.
        binding?.root?.hideKeyboard()

    }

    /**
     * Handles each state of a comment-list request: page 1 replaces the list and sets totalCount,
     * while any later page is appended.
     */
    private fun onCommentListChanged(response: Resource<ShowCaseCommentListResponse>) {
        if (!isAdded) return
        when (response.status) {
            Status.SUCCESS -> {
                if (response.data?.isSuccess == true) {
                    binding?.progressView?.hide()
                    val comments = response.data?.data?.results
                    comments?.let {
                        // A non-empty page unblocks paging; an empty page leaves isLoading true,
                        // so the scroll listener stops asking for more.
                        isLoading = comments.isEmpty()
                        val page = response.data?.data?.page
                        // This page comes from the response and shadows the field; a missing value
                        // counts as a later page and is appended.
                        if (page?.toInt() == 1) {
                            if (openKeyboard) {
                                binding?.searchInput?.requestFocus()
                                binding?.searchInput?.postDelayed({
                                    showCommentView()
                                }, 100L)
                            }
                            this.totalCount = response.data?.data?.totalCount ?: 0
                            adapter?.setComments(comments)
                            // Index 0 sits at the bottom of the reversed list, so this shows the
                            // newest end of the thread.
                            binding?.resultList?.scrollToPosition(unset)

                        } else {
                            adapter?.appendComments(comments)

                        }
                    }
                } else {
                    requireContext().showToast(
                        getString(R.string.something_went_wrong)
                    )
                    isLoading = false
                    // Rolls the counter back so the next scroll asks for the same page again: a
                    // failed page 3 leaves page at 2, and the retry requests 3.
                    if (page > 1) page--
                }
            }

            Status.ERROR -> {
                requireContext().showToast(
                    getString(R.string.something_went_wrong)
                )
                binding?.progressView?.hide()
                isLoading = false
                if (page > 1) page--
            }

            Status.LOADING -> {
                // The progress view appears only for the first page; later pages load without it.
                if (page == 1)
                    binding?.progressView?.show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Argument keys here must match the ones newInstance writes.
        postId = arguments?.getString("post_id") ?: ""
        val memberName = arguments?.getString("member_name") ?: ""
        // A missing position key gives 0 from getInt; the -1 applies only when arguments is null.
        postPosition = arguments?.getInt("position") ?: -1
        openKeyboard = arguments?.getBoolean("open_keyboard") ?: false
        source = arguments?.getString("source") ?: "GROUP"
        post = arguments?.getParcelable("post")
        binding?.let { viewBinding ->
            binding?.toolbar?.setTitle("$memberName's Photo")
            val comments = ArrayList<ShowcaseResponse.TopComment>()
            // The list starts empty; the adapter gets the post and the current user's image, id,
            // name and club type, and a tap on a picture opens the user info sheet.
            adapter = ShowcaseAdapter(
                comments,
                post, userManager.profileImage, userManager.id, userManager.name, clubType = userManager.clubType,
                onPicImageClick = {
                    UserInfoBottomSheet.newInstance(it, "Showcase Comment").show(requireActivity().supportFragmentManager, "User Info Sheet")
                }
            )
            // A reversed layout with stackFromEnd places index 0 at the bottom next to the input,
            // so older comments are reached by scrolling up.
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
            layoutManager.stackFromEnd = true
            binding?.resultList?.layoutManager = layoutManager
            binding?.resultList?.adapter = adapter
            // Without a profile image the avatar falls back to a letter avatar drawn from the
            // user's name.
            if (userManager.profileImage.isEmpty())
                binding?.avatarImage?.setLetterAvatar(
                    userManager.name,
                    DimensionUtils.dpToPx(20.0f)
                )
            else
                binding?.avatarImage?.loadUrl(userManager.profileImage)
            // The BEAUTY reaction set is used for every club type except CULINARY.
            val quickReactions = when (userManager.clubType) {
                "BEAUTY" ->
                    RemoteConfigLoader.getQuickReactionsConfig()?.emojiReactions?.beauty

                "CULINARY" ->
                    RemoteConfigLoader.getQuickReactionsConfig()?.emojiReactions?.culinary

                else ->
                    RemoteConfigLoader.getQuickReactionsConfig()?.emojiReactions?.beauty
            }
            // Seven labels show the first seven configured emojis; a missing config or a shorter
            // list leaves the rest blank.
            binding?.labelOne?.text = quickReactions?.emojis?.getOrNull(0) ?: ""
            binding?.labelTwo?.text = quickReactions?.emojis?.getOrNull(1) ?: ""
            binding?.labelThree?.text = quickReactions?.emojis?.getOrNull(2) ?: ""
            binding?.labelFour?.text = quickReactions?.emojis?.getOrNull(3) ?: ""
            binding?.labelFive?.text = quickReactions?.emojis?.getOrNull(4) ?: ""
            binding?.labelSix?.text = quickReactions?.emojis?.getOrNull(5) ?: ""
            binding?.labelSeven?.text = quickReactions?.emojis?.getOrNull(6) ?: ""
            // Each label appends whatever text it shows, so a blank label still appends nothing
            // and logs a click.
            viewBinding.labelOne.setOnClickListener {
                insertEmoji(viewBinding.labelOne.text)
            }
            viewBinding.labelTwo.setOnClickListener {
                insertEmoji(viewBinding.labelTwo.text)
            }
            viewBinding.labelThree.setOnClickListener {
                insertEmoji(viewBinding.labelThree.text)
            }
            viewBinding.labelFour.setOnClickListener {
                insertEmoji(viewBinding.labelFour.text)
            }
            viewBinding.labelFive.setOnClickListener {
                insertEmoji(viewBinding.labelFive.text)
            }
            viewBinding.labelSix.setOnClickListener {
                insertEmoji(viewBinding.labelSix.text)
            }
            viewBinding.labelSeven.setOnClickListener {
                insertEmoji(viewBinding.labelSeven.text)
            }
            // Rounded outline around the comment box; the stroke falls back to a light grey
            // if its colour cannot be parsed.
            fun outlineView() {
                val cornerRadius = DimensionUtils.dpToPx(20.0f).toFloat()
                val strokeWidth = DimensionUtils.dpToPx(1.0f)
                val strokeColor = try {
                    Color.parseColor("#5a5a5d")
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
                // Both gradient colours are transparent, so only the stroke and corners set
                // through applyShape are visible.
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.RIGHT_LEFT,
                    intArrayOf(
                        DimensionUtils.getColor(requireContext(), R.color.transparent),
                        DimensionUtils.getColor(requireContext(), R.color.transparent)
                    )
                )
                drawable.applyShape(0, strokeWidth, strokeColor, cornerRadius)
                viewBinding.searchInput.background = drawable
                viewBinding.headerText.hide()
            }
            outlineView()
            // headerText works as the send button: hidden while the input is blank and shown once
            // it has text.
            viewBinding.searchInput.addAfterTextChangedListener { text ->
                if (text.isNullOrBlank()) viewBinding.headerText.hide() else viewBinding.headerText.show()
            }
            // First request uses page 1; the post type goes along as the sessionId.
            groupViewModel.loadShowCaseComments(postId, source, page, sessionId = post?.type)
        }
        // Sends the current input text as a comment.
        binding?.headerText?.setOnClickListener {
            submitComment(it)
        }

        // Both observers are bound to this fragment's view lifecycle; the handlers also return
        // early when isAdded is false.
        groupViewModel.getPostShowCaseCommentLiveData()
            .observe(viewLifecycleOwner, Observer { onCommentPosted(it) })

        groupViewModel.showCaseCommentsListLiveData
            .observe(viewLifecycleOwner, Observer { onCommentListChanged(it) })

        // Loads the next page once the end of the list is reached and more comments exist.
        binding?.resultList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    binding?.resultList?.layoutManager as? LinearLayoutManager ?: return
                // The count includes any extra rows the adapter holds, such as the post row or a
                // loading header.
                val itemCount = adapter?.itemCount ?: 0
                // Fires when the highest visible index reaches the last item, e.g. 20 items with
                // totalCount 25 and index 19 visible; isLoading blocks a second request until the
                // reply arrives.
                if (!isLoading && itemCount < totalCount &&
                    layoutManager.findLastVisibleItemPosition() >= itemCount - 1
                ) {
                    isLoading = true
                    groupViewModel.loadShowCaseComments(
                        postId,
                        source,
                        ++page,
                        sessionId = post?.type
                    )
                }
            }
        })

    }

    /**
     * Posts the trimmed text of the input box; the post type falls back to MEMBERLOOK when there
     * is no post.
     */
    private fun submitComment(view: View) {
        binding?.root?.hideKeyboard()
        groupViewModel.postShowCaseComment(
            post?.type ?: "MEMBERLOOK",
            postId,
            ShowcaseCommentRequest(
                comment = binding?.searchInput?.text?.toString()?.trim().toString(),
                source = source
            ),
            postPosition
        )
    }

    /** ClickDispatcher's entry for the send button: posts text as the comment. */
    fun postComment(text: CharSequence) {
        binding?.root?.hideKeyboard()
        groupViewModel.postShowCaseComment(
            post?.type ?: "MEMBERLOOK",
            postId,
            ShowcaseCommentRequest(comment = text.toString().trim(), source = source),
            postPosition
        )
    }

    /**
     * Opens the soft keyboard; onCommentListChanged calls it after focusing the input on page 1.
     */
    fun showCommentView() {
        binding?.root?.showKeyboard()
    }

    /**
     * Handles the post-comment request: LOADING adds a placeholder row, and both SUCCESS and ERROR
     * remove it.
     */
    private fun onCommentPosted(status: Resource<CommentShowCaseResponse>) {
        if (isAdded.not()) return
        when (status.status) {
            Status.SUCCESS -> {
                if (status.data?.isSuccess == true) {
                    // Clearing the input also hides the send button through the text listener.
                    binding?.searchInput?.setText("")
                    val comment = status.data?.data
                    comment?.let {
                        adapter?.removeLoadingHeader()
                        // Index 0 is the post's own row when there is a post: the new comment
                        // goes just after it, next to the input in the reversed layout.
                        val at = if (post != null) unset + 1 else unset
                        adapter?.items?.add(at, it)
                        adapter?.notifyItemInserted(at)
                        // Keeps totalCount in step with the one added row, so the paging check
                        // still compares like with like.
                        totalCount++
                        binding?.resultList?.scrollToPosition(at)
                        // A null commentCount stays null; otherwise it goes up by one on the
                        // shared post object.
                        post?.commentCount = post?.commentCount?.inc()
                        post?.position = comment.position
                        val props = HashMap<String, String>()
                        props["postId"] = this.post?._id ?: ""
                        props["sessionOccurenceId"] = this.post?.sessionOccurenceId ?: ""
                        props["comment"] = comment.comment ?: ""
                        // Maps the source to its analytics label; any source other than GROUP is
                        // reported as feed.
                        props["source"] = when (source) {
                            "FEED" -> "feed"
                            "GROUP" -> "group showcase"
                            else -> "feed"
                        }
                        eventTracker.logEventWithFlags(
                            "commented on showcase",
                            props
                        )
                        // Broadcasts the changed post so other subscribers can update their copy
                        // of the count and position.
                        EventBus.getDefault().post(
                            ShowcaseUpdateEvent(
                                eventType = EventType.SHOWCASE_COMMENT_ADDED,
                                showcasePost = this.post
                            )
                        )
                    }
                } else {
                    // The server answered but reported failure: the placeholder row is removed and
                    // the text stays in the input.
                    requireContext().showToast(
                        getString(R.string.something_went_wrong)
                    )
                    adapter?.removeLoadingHeader()
                }
            }

            Status.LOADING -> {
                adapter?.prependLoadingItem()
            }

            Status.ERROR -> {
                adapter?.removeLoadingHeader()
                requireContext().showToast(
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }

    /**
     * Appends the emoji at the end of the input, not at the cursor, and logs the tap with the post
     * id.
     */
    fun insertEmoji(emoji: CharSequence) {
        binding?.searchInput?.text?.append(emoji)
        val props = HashMap<String, String>()
        props["postId"] = this.post?._id ?: ""
        props["emoji"] = emoji.toString()
        eventTracker.logEventWithFlags("clicked on quick reaction", props)
    }

    companion object {
        /**
         * Index 0 of the reversed list, i.e. the bottom row next to the input.
         */
        const val unset = 0
        /**
         * Builds the fragment with every argument that onViewCreated reads; post may be null, in
         * which case new comments go to index 0.
         */
        fun newInstance(
            postId: String,
            name: String,
            position: Int,
            source: String,
            openKeyboard: Boolean,
            post: ShowcaseResponse.ShowCaseItem?,
        ): ShowcaseCommentFragment {
            val fragment = ShowcaseCommentFragment()
            val args = Bundle()
            args.apply {
                putString("post_id", postId)
                putString("member_name", name)
                putInt("position", position)
                putString("source", source)
                putBoolean("open_keyboard", openKeyboard)
                putParcelable("post", post)
            }
            fragment.arguments = args
            return fragment
        }
    }

}
