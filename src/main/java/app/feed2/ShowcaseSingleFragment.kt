/*
 * Shows one showcase post. When the view is created, it asks the shared FeedViewModel for the
 * post, either by the id and type arguments or by showcaseId, and then renders whatever
 * singleShowcase emits. A SUCCESS state stores the item in post, and the click and page listeners
 * read that field from then on. A like is first applied to post locally and redrawn through
 * bindReactions, then sent with updateReaction. Reactor avatars load through Glide into targets
 * kept in avatarTargets so that a later redraw can cancel them, and setupDots redraws the page
 * indicator whenever a pager page is selected.
 */
package app.feed2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.syvedex.R
import com.syvedex.feed.data.ShowcaseReactionsResponse
import com.syvedex.feed.data.ShowcaseReactionsUpdateRequest
import com.syvedex.feed.ui.ShowcaseCommentActivity
import com.syvedex.profile.ui.activity.MyMembershipActivity
import com.syvedex.feed.viewmodel.FeedViewModel
import com.syvedex.groups.data.ReactionEvent
import com.syvedex.groups.data.ShowcaseResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.listeners.BaseMediaFragment
import app.common.resource.Status
import app.dialog.AvatarGenerator
import app.dialog.DateUtils
import app.dialog.DimensionUtils
import app.dialog.loadProfileUrl
import app.dialog.loadUrl
import app.dialog.optimizeCloudinaryUrl
import app.groupchat.GroupChatUtils
import app.analytics.OnboardPrefs
import app.analytics.hide
import app.analytics.show
import app.analytics.showToast
import app.callbacks.DrawableUtils
import app.databinding2.ChatBinding
import app.databinding2.LottieLoadingBinding
import app.remoteconfig.getFeedConfig
import com.syvedex.uikit.data.VideoOrientation
import app.groups.ui.FeedPhotoPagerAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

/**
 * Keeps the rendered post in post and the pending avatar loads in avatarTargets. The view binding
 * is created in onCreateView, and onViewCreated needs it to exist before it wires the listeners.
 */
class ShowcaseSingleFragment : BaseMediaFragment() {

    private lateinit var binding: LottieLoadingBinding
    val userManager: OnboardPrefs by inject()
    /**
     * Koin takes this from the host activity's scope, so other fragments of that activity see the
     * same singleShowcase state.
     */
    val feedViewModel: FeedViewModel by sharedViewModel()
    /**
     * Read from the arguments in onViewCreated. It stays empty when the argument is missing and is
     * still passed to fetchShowcaseById in that case.
     */
    private var showcaseId: String = ""
    /**
     * Glide targets for reactor avatars that may still be loading. bindReactions clears each one
     * and empties the list before it starts new loads, so a redraw cancels the loads of the
     * previous one.
     */
    private val avatarTargets = ArrayList<ShowcaseAvatarTarget>()
    /**
     * Assigned only when singleShowcase delivers SUCCESS with non-null data. The listeners and
     * onLikeClicked read it, and onLikeClicked changes its like fields in place.
     */
    lateinit var post: ShowcaseResponse.ShowCaseItem

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LottieLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both id and type must be non-empty for fetchSingleFeed. Otherwise the fetch falls back
        // to showcaseId, so an id without a type still goes through fetchShowcaseById.
        showcaseId = arguments?.getString("showcaseId") ?: ""
        val id =  arguments?.getString("id") ?: ""
        val type =  arguments?.getString("type") ?: ""

        if (id.isNotEmpty() && type.isNotEmpty()) {
            feedViewModel.fetchSingleFeed(id, type)
        } else {
            feedViewModel.fetchShowcaseById(showcaseId)
        }
        binding.headerInclude.apply {
            // These handlers read post, which is first assigned in the SUCCESS branch of the
            // observer below.
            footerRow.setOnClickListener { _ ->
                openComments(post, false)
            }
            // Tapping the like icon toggles the like on the current post. The same toggle is
            // passed to the pager adapter, so tapping a photo does it too.
            attachmentImage.setOnClickListener {
                onLikeClicked(this)
            }
            sendIcon.setOnClickListener {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                // The shared text is the post's first media URL, or an empty string when url is
                // null or empty.
                intent.putExtra(Intent.EXTRA_TEXT, post.url?.firstOrNull() ?: "")
                startActivity(Intent.createChooser(intent, null))
            }
            bubbleRow.setOnClickListener(LikesClickListener(this@ShowcaseSingleFragment, 0))

            inputField.setOnClickListener {
                openComments(post, true)
            }
            // Both pagers redraw the indicator on a page change and use the URL count as the dot
            // total. Only one pager is visible at a time, chosen by orientation in the SUCCESS
            // branch.
            firstPager.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    setupDots(
                        this@apply, post.url?.size ?: DEFAULT_POSITION, position
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            secondPager.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    setupDots(
                        this@apply, post.url?.size ?: DEFAULT_POSITION, position
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
        // The observer is bound to the fragment's view lifecycle; the isAdded check returns early
        // if it fires while this fragment is detached.
        feedViewModel.singleShowcase.observe(viewLifecycleOwner) { state ->
            if (!isAdded) return@observe

            // LOADING only shows the progress view. The content is bound in SUCCESS, and ERROR
            // shows a toast without touching what is already bound.
            when (state.status) {
                Status.LOADING -> {
                    binding.progressView.show()
                }

                Status.SUCCESS -> {
                    binding.progressView.hide()
                    // A SUCCESS without nested data hides the progress view but leaves post
                    // unassigned and the content unchanged.
                    state.data?.data?.let { data ->
                        binding.contentContainer.show()
                        post = data
                        binding.headerInclude.sendIcon.visibility =
                            if (post.shareMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
                        // When the viewer owns the post, the header message and icon come from the
                        // feed config screen for the user's club type. Any type other than
                        // CULINARY, including an unknown one, uses the beauty screen.
                        if (data.memberId == userManager.id) {
                            val item = when (userManager.getClubType()) {
                                "BEAUTY" -> getFeedConfig()?.getScreens()?.beauty

                                "CULINARY" -> getFeedConfig()?.getScreens()
                                    ?.culinary

                                else -> getFeedConfig()?.getScreens()?.beauty
                            }
                            binding.toolbar.setTitle("My Showcase")
                            binding.messageText.text = item?.message ?: ""
                            binding.logo.loadUrl(item?.icon ?: "")
                            binding.firstAnimation.playAnimation()
                            binding.secondAnimation.playAnimation()
                            binding.animationContainer.show()
                        } else {
                            binding.animationContainer.hide()
                        }
                        // A null type counts as not MEMBERLOOK here, because startsWith on null
                        // yields null. For such posts the post's own header, when present,
                        // overwrites the toolbar title, message and logo set above. The animation
                        // container is shown even when header is null.
                        if (data.type?.startsWith("MEMBERLOOK") != true) {
                            data.header?.let {
                                binding.toolbar.setTitle(it.title ?: "Feed")
                                binding.messageText.text = it.subTitle ?: ""
                                binding.logo.loadUrl(it.imgUrl ?: "")
                                binding.firstAnimation.playAnimation()
                                binding.secondAnimation.playAnimation()
                            }
                            binding.animationContainer.show()
                        }
                        binding.headerInclude.apply {
                            // Landscape posts use their own pager, portrait posts the default one
                            data.url?.let { urls ->
                                val list = ArrayList<String>()
                                // The adapter gets its own ArrayList filled from the URLs rather
                                // than data.url itself.
                                list.addAll(urls)
                                val adapter = FeedPhotoPagerAdapter(list) {
                                    onLikeClicked(this)
                                }

                                if (data.orientation == VideoOrientation.LANDSCAPE) {
                                    firstPager.hide()
                                    secondPager.show()
                                    secondPager.adapter = adapter
                                } else {
                                    firstPager.show()
                                    secondPager.hide()
                                    firstPager.adapter = adapter
                                }
                            }

                            // Setup dots for pager
                            val multipleFiles = (data.url?.size ?: DEFAULT_POSITION) > 1
                            if (multipleFiles) {
                                setupDots(this, data.url?.size ?: DEFAULT_POSITION, DEFAULT_POSITION)
                            } else {
                                firstRow.hide()
                            }
                            inputField.show()
                            firstAvatar.show()
                            footerRow.show()

                            // Member name, lowercased and with each word capitalized
                            var memberName = data.memberName
                            if (!memberName.isNullOrEmpty()) {
                                // The name is lowercased with the device locale, then the first
                                // letter after any whitespace is title-cased. So "HELLO  WORLD"
                                // becomes "Hello  World", and the double space is kept.
                                val lower = memberName.lowercase(Locale.getDefault())
                                val builder = StringBuilder(lower.length)
                                var capitalizeNext = true
                                for (char in lower) {
                                    if (Character.isWhitespace(char)) {
                                        builder.append(char)
                                        capitalizeNext = true
                                    } else if (capitalizeNext) {
                                        builder.append(Character.toTitleCase(char))
                                        capitalizeNext = false
                                    } else {
                                        builder.append(char)
                                    }
                                }
                                memberName = builder.toString()
                            }

                            nameLabel.text = memberName
                            // Without a member image, a generated avatar built from the raw name
                            // (size 200, circle shape) is shown instead.
                            if (!data.memberImg.isNullOrEmpty()) {
                                headerAvatar.loadProfileUrl(
                                    data.memberImg ?: "",
                                    R.drawable.member_dp_placeholder
                                )
                            } else {
                                val avatarDrawable = AvatarGenerator.createAvatar(
                                    binding.root.context,
                                    200,
                                    AvatarGenerator.getCircleShape(),
                                    data.memberName ?: ""
                                )
                                headerAvatar.setImageDrawable(avatarDrawable)
                            }
                            // Set timestamp
                            val timeStr = data.createdAt

                            timeStr?.let {
                                // createdAt is converted to epoch millis and shown as relative
                                // text. A null createdAt leaves this messageText unchanged.
                                val millis = DateUtils.toMillis(it)
                                val relativeTime = DateUtils.getRelativeTime(millis)
                                messageText.text = relativeTime.toString()
                            }
                            // Featured by
                            data.featuredBy?.let {
                                // Nothing here clears secondName or secondAvatar when featuredBy
                                // is null.
                                secondName.text = "Featured by ${it.name}"
                                secondAvatar.loadProfileUrl(
                                    it.img ?: "",
                                    R.drawable.expert_dp_placeholder
                                )
                            }

                            // Comments
                            if (!data.topComments.isNullOrEmpty()) {
                                // Only the first top comment is shown. commentBound is false only
                                // when that first element is null, and then the comment preview is
                                // hidden.
                                val commentBound = data.topComments?.get(0)?.let { comment ->
                                    dayText.show()
                                    footerRow.show()
                                    comment.createdAt?.let {
                                        val ts = DateUtils.toMillis(it)
                                        timeText.text = DateUtils.getRelativeTime(ts)
                                    }
                                    dayText.text =
                                        GroupChatUtils.buildTopCommentText(
                                            binding.root.context,
                                            comment
                                        )
                                    true
                                } ?: false
                                if (!commentBound) {
                                    dayText.hide()
                                    footerRow.hide()
                                }
                            }
                            // Whatever the comment block set, footerRow is hidden here and shown
                            // again only when commentCount is above 1. A count of 5 shows "View
                            // all 5 comments", while 1 or null leaves it hidden.
                            footerRow.hide()
                            data.commentCount?.let { count ->
                                if (count > 1) {
                                    statusText.text = "View all $count comments"
                                    footerRow.show()
                                } else {
                                    footerRow.hide()
                                }
                            }

                            // Likes
                            attachmentImage.isSelected = (data.isLiked == true)
                            // When totalReactionsCount is null, DEFAULT_POSITION serves as a zero
                            // count here.
                            bindReactions(
                                this,
                                binding.root.context,
                                data.reactions,
                                data.totalReactionsCount ?: DEFAULT_POSITION,
                                userManager.id
                            )

                            // User Avatar Placeholder
                            if (userManager.profileImage.isEmpty()) {
                                firstAvatar.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        firstAvatar.context,
                                        when (userManager.getClubType()) {
                                            "BEAUTY" -> R.drawable.avatar_beauty
                                            "CULINARY" -> R.drawable.avatar_culinary
                                            else -> R.drawable.avatar_beauty
                                        }
                                    )
                                )
                            } else {
                                firstAvatar.loadProfileUrl(
                                    userManager.profileImage,
                                    R.drawable.member_dp_placeholder
                                )
                            }
                            // Both gradient stops are transparent, so the fill is transparent. The
                            // rest of the look comes from the 0, 1dp, divider colour and 20dp
                            // values passed to DrawableUtils.
                            val inputBackground = GradientDrawable(
                                GradientDrawable.Orientation.RIGHT_LEFT,
                                intArrayOf(
                                    DimensionUtils.getColorRes(
                                        requireContext(),
                                        R.color.transparent
                                    ),
                                    DimensionUtils.getColorRes(
                                        requireContext(),
                                        R.color.transparent
                                    )
                                )
                            )
                            DrawableUtils.styleDrawable(
                                inputBackground,
                                0,
                                DimensionUtils.dpToPx(1f),
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.divider_color
                                ),
                                DimensionUtils.dpToPx(20f).toFloat()
                            )
                            inputField.background = inputBackground
                        }
                    }
                }

                Status.ERROR -> {
                    // The error path hides the progress view but does not touch contentContainer
                    // or post.
                    requireContext().showToast(getString(R.string.something_went_wrong))
                    binding.progressView.hide()
                }
            }

        }
    }

    /**
     * Rebuilds the like summary from scratch on each call, so it can run again after every toggle.
     * It cancels stale Glide loads, clears the bubbles, adds up to four avatars and then picks the
     * "Liked by" wording from totalCount.
     */
    fun bindReactions(
        binding: ChatBinding,
        context: Context,
        reactions: List<ShowcaseReactionsResponse.ReactionMember>?,
        totalCount: Int,
        myMemberId: String?
    ) {
        binding.bubbleLayout.show()
        // The old loads are cleared before the bubbles are removed, so an earlier load cannot add
        // its bubble into the new set. ShowcaseAvatarTarget.onLoadCleared does nothing, so
        // clearBubbles is what removes bubbles already shown.
        avatarTargets.forEach { Glide.with(context).clear(it) }
        avatarTargets.clear()
        binding.bubbleLayout.clearBubbles()
        if ((reactions?.size ?: 0) > 0) {
            reactions?.forEachIndexed { index, member ->
                if (index < 4) {
                    val avatar = AvatarGenerator.createAvatar(
                        context,
                        200,
                        AvatarGenerator.getCircleShape(),
                        member.memberName ?: ""
                    )
                    val profileImage = member.memberProfileImage
                    if (!profileImage.isNullOrEmpty()) {
                        // Each target is kept in avatarTargets so the next call can cancel it.
                        avatarTargets += Glide.with(context)
                            .asBitmap()
                            .load(profileImage.optimizeCloudinaryUrl(28))
                            .placeholder(R.drawable.ic_circular_placeholder)
                            .into(ShowcaseAvatarTarget(context, binding))
                    } else {
                        binding.bubbleLayout.addBubble(avatar)
                    }
                }
            }
            // The names come from list order, but the wording comes from totalCount. A total of 5
            // gives "Liked by <first> and 4 others", and a total of 2 names the second member as
            // well.
            val firstMemberIndex0 = reactions?.get(0)
            val firstName =
                firstMemberIndex0?.let { getReactorDisplayName(it, myMemberId) } ?: ""

            if (totalCount == 1) {
                binding.firstName.text = "Liked by $firstName"
            } else if (totalCount == 2) {
                val secondMemberIndex1 = reactions?.get(1)
                val secondName =
                    secondMemberIndex1?.let { getReactorDisplayName(it, myMemberId) } ?: ""
                binding.firstName.text = "Liked by $firstName and $secondName"
            } else {
                val remaining = totalCount - 1
                binding.firstName.text = "Liked by $firstName and $remaining others"
            }
        } else {
            // With no reactions at all, the bubbles are hidden and the prompt to like is shown
            // instead.
            binding.bubbleLayout.hide()
            binding.firstName.text = "Be the first one to like this"
        }
    }

    /**
     * The check is plain equality, so a member with a null memberId also matches a null myMemberId
     * and is shown as "You".
     */
    fun getReactorDisplayName(
        member: ShowcaseReactionsResponse.ReactionMember,
        myMemberId: String?
    ): String =
        when {
            // The current user is shown as "You". Others show the first space-separated word of
            // their name, so "a b" gives "a", and "Syvedex" is used when the name is null.
            member.memberId == myMemberId -> "You"
            else -> member.memberName?.split(" ")?.get(0) ?: "Syvedex"
        }

    /**
     * A Glide target that wraps each loaded bitmap in a BitmapDrawable and appends it to the
     * bubble layout of the given binding. Clearing the target removes nothing, because
     * onLoadCleared is empty.
     */
    class ShowcaseAvatarTarget(
        private val context: Context,
        private val binding: ChatBinding
    ) :
        CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val drawable = BitmapDrawable(context.resources, resource)
            binding.bubbleLayout.addBubble(drawable)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // No-op
        }
    }

    /**
     * Logs which entry point was used, then opens ShowcaseCommentActivity for the given post, in
     * add-comment mode when isComment is true. The event properties read the post field rather
     * than the parameter, and the callers shown pass that same field.
     */
    fun openComments(post: ShowcaseResponse.ShowCaseItem, isComment: Boolean) {
        val eventProperties = HashMap<String, String>().apply {
            put("postId", this@ShowcaseSingleFragment.post._id ?: "")
            put(
                "commentsCount",
                (this@ShowcaseSingleFragment.post.commentCount ?: 0).toString()
            )
            put("source", "featured showcase")
            // Without a type argument, the event type defaults to Member Look.
            put("type", "${arguments?.getString("type") ?: "Member Look"}")
        }
        if (isComment) {
            eventTracker.logEvent("clicked on add comment", eventProperties)
        } else {
            eventTracker.logEvent("clicked on view all comments", eventProperties)
        }
        val intent = ShowcaseCommentActivity.createIntent(
            requireContext(),
            "FEED",
            post._id ?: "",
            post.memberName ?: "",
            -1,
            isComment,
            post
        )
        startActivity(intent)
    }

    /**
     * Updates post before the server call. The like flag, count and reaction list change locally,
     * bindReactions redraws the summary, and then the event is logged and updateReaction sends ADD
     * or REMOVE.
     */
    fun onLikeClicked(binding: ChatBinding) {
        val updateRequest = ShowcaseReactionsUpdateRequest("LIKE")
        val eventProperties = HashMap<String, String>().apply {
            put("postId", post._id ?: "")
            put("source", "featured showcase")
            put("type", "${arguments?.getString("type") ?: "Member Look"}")
        }
        if (post.isLiked == true) {
            // On unlike, a null count stays null and a count of 3 becomes 2. The viewer's entry,
            // found by member id, is removed if it is present.
            post.totalReactionsCount = post.totalReactionsCount?.let { it - 1 }
            val myMember = post.reactions?.find { it.memberId == userManager.id }
            myMember?.let {
                post.reactions = post.reactions?.minus(myMember)?.toMutableList()
            }
            post.isLiked = false
            binding.attachmentImage.isSelected = false
            updateRequest.eventType = ReactionEvent.REMOVE
            eventProperties["action"] = "remove"
        } else {
            // On like, a null count becomes 1. The viewer's entry is appended only when reactions
            // is non-null, since plus on a null list leaves it null.
            post.totalReactionsCount = (post.totalReactionsCount ?: 0) + 1
            post.reactions =
                post.reactions?.plus(
                    ShowcaseReactionsResponse.ReactionMember(
                        reactionType = "LIKE",
                        memberId = userManager.id,
                        memberName = userManager.name,
                        memberProfileImage = userManager.profileImage
                    )
                )?.toMutableList()
            post.isLiked = true
            binding.animationView.playAnimation()
            binding.attachmentImage.isSelected = true
            updateRequest.eventType = ReactionEvent.ADD
            eventProperties["action"] = "add"
        }
        // this.binding is the fragment's root binding and is used only for its context. The
        // parameter binding is the post row being redrawn.
        bindReactions(
            binding,
            this.binding.root.context,
            post.reactions,
            post.totalReactionsCount ?: 0,
            userManager.id
        )
        eventTracker.logEvent("clicked on like showcase", eventProperties)
        feedViewModel.updateReaction(
            post._id,
            updateRequest, post.type
        )
    }


    /**
     * Redraws the page indicator from scratch. Each dot is a 20dp by 5dp white rounded bar at
     * alpha 80 of 255, and the dot at activePosition then gets a fresh, fully opaque drawable.
     */
    fun setupDots(binding: ChatBinding, totalDots: Int, activePosition: Int) {
        binding.firstRow.removeAllViews()
        val dots = arrayOfNulls<View>(totalDots)
        for (i in 0 until totalDots) {
            dots[i] = View(this.binding.root.context)
            val params = LinearLayout.LayoutParams(
                DimensionUtils.dpToPx(20f),
                DimensionUtils.dpToPx(5f)
            ).apply {
                // setMargins takes pixels, so these 10px margins are not scaled the way the dp
                // sizes are.
                setMargins(10, 0, 10, 0)
            }
            dots[i]?.layoutParams = params
            dots[i]?.let { dot ->
                val white = ContextCompat.getColor(dot.context, R.color.white)
                dot.background = GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    intArrayOf(white, white)
                ).apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 8f
                }
                // Each dot owns a new drawable, so lowering this alpha dims only this dot.
                dot.background.alpha = 80
            }
            binding.firstRow.addView(dots[i])
        }

        // The guard skips the highlight when there are no dots or the position is past the end.
        // With 3 dots, position 1 makes the middle dot opaque, and position 3 highlights none.
        if (totalDots != 0 && activePosition < totalDots) {
            val white = ContextCompat.getColor(this.binding.root.context, R.color.white)
            val selectedDot = dots[activePosition]!!
            selectedDot.background = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(white, white)
            ).apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 8f
            }
        }

        // The row is shown even when there are zero dots, in which case it is empty.
        binding.firstRow.show()
        binding.firstRow.requestLayout()
    }
    companion object {
        /**
         * Used both as the starting page index and as the fallback count when url or a reaction
         * total is null.
         */
        const val DEFAULT_POSITION = 0

    }
}
