/*
 * Renders a group-chat widget card (chat room, showcase or feedback) inside a LinearLayout and
 * forwards its taps to a GroupChatListener. The constructor inflates item_chat_widget into itself
 * and paints rounded solid backgrounds once. bindItem then sets fresh click listeners that capture
 * the current item, picks texts and visibility by the parsed widget type, and calls showMembers to
 * fill the avatar bubbles and the member-count line. Every tap path reads onChatItemClick at the
 * moment of the tap, so setListeners may be called before or after bindItem. membersBindGeneration
 * is shared between showMembers and its image callbacks, so late loads from an earlier bind are
 * dropped.
 */
package app.chat.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.analytics.LogUtils
import app.analytics.hide
import app.analytics.show
import app.databinding2.ChatBubbleBinding
import app.dialog.AvatarGenerator
import app.dialog.DimensionUtils
import app.dialog.loadUrl
import app.dialog.optimizeCloudinaryUrl
import app.groups.chat.GroupChatListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import com.syvedex.R
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.data.GroupResponse
import com.syvedex.groups.data.WidgetModel
import com.syvedex.groups.data.WidgetType

class ChatWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * binding.root also carries the bubble methods (clearBubbles, addBubble, setBubbleBorderWidth)
     * that showMembers relies on.
     */
    private val binding: ChatBubbleBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_chat_widget,
            this,
            true
        )

    /**
     * Null until setListeners or a direct assignment; each tap path calls it with ?., so taps
     * before then are ignored.
     */
    var onChatItemClick: GroupChatListener? = null

    /**
     * Incremented by each showMembers call; an image callback adds its bubble only if the value it
     * captured still matches. For example, bind A sets 1, a rebind sets 2, and A's late bitmap
     * sees 1 != 2 and is discarded.
     */
    private var membersBindGeneration = 0

    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Load background
        val actionsRadius = DimensionUtils.dp(20F).toFloat()
        val actionsColor = ContextCompat.getColor(binding.root.context, R.color.black_russian)
        // Both gradient stops use the same color, so each of these drawables paints a solid
        // rounded rectangle: 20 dp corners for the actions container, 12 dp for the footer and 8
        // dp for the content bubble.
        val actionsBackground = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(actionsColor, actionsColor)
        )
        actionsBackground.shape = GradientDrawable.RECTANGLE
        actionsBackground.cornerRadius = actionsRadius
        binding.actionsContainer.background = actionsBackground

        val footerRadius = DimensionUtils.dp(12F).toFloat()
        val footerColor = ContextCompat.getColor(binding.root.context, R.color.black_merlin_color)
        val footerBackground = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(footerColor, footerColor)
        )
        footerBackground.shape = GradientDrawable.RECTANGLE
        footerBackground.cornerRadius = footerRadius
        binding.footerValueContainer.background = footerBackground

        val bubbleRadius = DimensionUtils.dp(8f).toFloat()
        val bubbleColor = ContextCompat.getColor(binding.root.context, R.color.comat_color)
        val bubbleBackground = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(bubbleColor, bubbleColor)
        )
        bubbleBackground.shape = GradientDrawable.RECTANGLE
        bubbleBackground.cornerRadius = bubbleRadius
        binding.contentLayout.setBackground(bubbleBackground)

        binding.replyButton.setGradientBackground(
            DimensionUtils.dp(4F).toFloat(),
            DimensionUtils.themeColor(context, R.attr.clubPrimary),
            DimensionUtils.themeColor(context, R.attr.clubPrimary),
            GradientDrawable.Orientation.RIGHT_LEFT,
        )
        // Full opacity is the starting state that each widget branch restores, since a non-live
        // feedback bind lowers this alpha to 140.
        binding.replyButton.getBackground().setAlpha(255)
    }

    fun setListeners(listener: GroupChatListener) {
        this.onChatItemClick = listener
    }

    /**
     * Rebuilds all three click listeners on every call so they capture this item and position,
     * then styles the card by widget type. When parseWidgetModel gives null or an unmatched type,
     * only the listeners and the sender nickname are updated, and everything else keeps what an
     * earlier bind left. The isLive parameter drives the showcase and feedback branches, while the
     * chat-room branch reads item.isLive instead.
     */
    fun bindItem(
        item: GroupChatResponse.ChatItem,
        group: GroupResponse.GroupItem?,
        position: Int,
        isLive: Boolean,
        feedbackSubmitted: Boolean,
        isFeedback: Boolean,
        isAllowClick: Boolean,
        completionThrough: String?
    ) {
        // TextItemTapListener is wrapped in ThrottledClickListener with 300L; it logs the tap and
        // reports onChatItemTapped.
        binding.getRoot().setOnClickListener(
            ThrottledClickListener(TextItemTapListener(this, item), 300L)
        )
        // The long press fades the row to 0.3 alpha and reports onMessageLongClicked with this
        // position.
        binding.getRoot().setOnLongClickListener(
            ChatItemSelectLongClickListener(
                this,
                item,
                position
            )
        )
        binding.replyButton.setOnClickListener(ClickActionListener(this, item))

        binding.status.setText(item.sender?.nickname)

        val type: WidgetModel? = item.parseWidgetModel()

        val widgetType = type?.widgetType
        // Types are matched by their string value. Each branch sets meta, badge, footer and body
        // visibility explicitly because the same view may have shown another type before.
        if (widgetType == WidgetType.CHATROOM.type) {
            // Restores the full opacity that a previous non-live feedback bind may have left at
            // 140.
            binding.replyButton.getBackground().setAlpha(255)
            binding.meta.hide()
            binding.badgeIcon.hide()
            binding.footer.show()

            val messageModel = item.toMessageChatRoom()
            // Without a message model the footer texts keep their previous values, but the members
            // line is still built.
            if (messageModel != null) {
                binding.footerTitle.setText(messageModel.heading)
                binding.footer.setText(messageModel.description)
                binding.footerTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_chat_room,
                    0,
                    0,
                    0
                )
                binding.footerSubtitle.hide()
            }

            // The member count falls back to 5 when missing, which leaves the "+N more" suffix
            // empty; the live state comes from the item, with null treated as false.
            showMembers(
                WidgetType.CHATROOM.type,
                item.sendbirdInfo?.members,
                item.sendbirdInfo?.liveMemberCount ?: 5,
                item.isLive ?: false
            )
            binding.body.show()
            // This local shadows the isLive parameter, so the chat-room label and red dot follow
            // item.isLive; null counts as not live.
            val isLive = item.isLive
            if (isLive == true) {
                binding.replyButton.setText(context.getString(R.string.enter_chat_room))
                binding.body.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_red_dot,
                    0,
                    0,
                    0
                )
            } else {
                binding.body.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.replyButton.setText(context.getString(R.string.read_chats))
            }
        } else if (widgetType == WidgetType.SHOWCASE.type) {
            // Same opacity reset as in the chat-room branch.
            binding.replyButton.getBackground().setAlpha(255)

            binding.meta.hide()
            binding.badgeIcon.hide()

            // The showcase subtitle is the item's own message text.
            binding.footerSubtitle.setText(item.message)
            binding.footerSubtitle.show()

            binding.footerTitle.setText(context.getString(R.string.showcase))
            binding.footer.setText(context.getString(R.string.share_your_final_look))
            binding.footer.show()
            showMembers(
                WidgetType.SHOWCASE.type,
                item.showcaseInfo?.members,
                item.showcaseInfo?.showcaseMemberCount ?: 5,
                item.isLive ?: false
            )
            binding.body.show()

            binding.footerTitle.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_showcase_icon,
                0,
                0,
                0
            )

            // "Upload look" appears only when the bind is live, completionThrough is exactly
            // "COMPLETED" and clicks are allowed; every other combination shows "View showcase".
            if (isLive) {
                if (completionThrough == "COMPLETED" && isAllowClick) binding.replyButton.setText(
                    context.getString(R.string.upload_look)
                )
                else binding.replyButton.setText(context.getString(R.string.view_showcase))
            } else {
                binding.replyButton.setText(context.getString(R.string.view_showcase))
            }
        } else if (widgetType == WidgetType.FEEDBACK.type) {
            // Same opacity reset as in the chat-room branch.
            binding.replyButton.getBackground().setAlpha(255)

            binding.meta.show()

            binding.footerSubtitle.setText(item.message)
            binding.footerSubtitle.show()

            binding.footerTitle.setText(context.getString(R.string.feedback))
            // Feedback has no member bubbles or member-count line, so the footer, bubble container
            // and body are hidden.
            binding.footer.hide()
            binding.root.hide()
            binding.body.hide()

            binding.meta.setText(group?.channelName)
            // The cover loads only when both the group and its coverUrl are present; otherwise the
            // badge keeps whatever image it held before.
            group?.coverUrl?.let { binding.badgeIcon.loadUrl(it) }
            binding.badgeIcon.show()

            // feedbackSubmitted takes priority over isFeedback. The submitted case also replaces
            // ClickActionListener with an empty listener, so a tap reports nothing.
            val feedbackText = if (feedbackSubmitted) {
                binding.replyButton.setOnClickListener {

                }
                "Feedback Submitted"
            } else if (isFeedback) {
                "Edit Feedback"
            } else {
                "Give Feedback"
            }

            // ClickActionListener sends this exact label to onWidgetCtaClicked.
            binding.replyButton.setText(feedbackText)
            binding.footerTitle.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_showcase_icon,
                0,
                0,
                0
            )

            // Both branches rebuild the same background. A live bind keeps it opaque. A non-live
            // bind sets alpha to 140 (255 * 0.55 = 140.25, truncated) and swaps in an empty click
            // listener, so a tap does not reach onWidgetCtaClicked.
            if (isLive){
                binding.replyButton.setGradientBackground(
                    DimensionUtils.dp(4F).toFloat(),
                    DimensionUtils.themeColor(context, R.attr.clubPrimary),
                    DimensionUtils.themeColor(context, R.attr.clubPrimary),
                    GradientDrawable.Orientation.RIGHT_LEFT,
                )
                binding.replyButton.getBackground().setAlpha(255)
            }else {
                binding.replyButton.setGradientBackground(
                    DimensionUtils.dp(4F).toFloat(),
                    DimensionUtils.themeColor(context, R.attr.clubPrimary),
                    DimensionUtils.themeColor(context, R.attr.clubPrimary),
                    GradientDrawable.Orientation.RIGHT_LEFT,
                )
                binding.replyButton.getBackground().setAlpha((255 * 0.55).toInt())
                binding.replyButton.isClickable = false
                binding.replyButton.isFocusable = false

                binding.replyButton.setOnClickListener {

                }
            }
        }

    }

    /**
     * Clears and refills the bubble container with up to five members and writes the member-count
     * line into body. Members with a profileUrl load through Glide and are added when ready, so
     * they land after any generated avatars from the same call. Members without one get an avatar
     * generated from their nickname and are added at once. When not live, each bubble is drawn at
     * alpha 95 of 255.
     */
    fun showMembers(
        type: String,
        members: List<GroupChatResponse.MembersItem?>?,
        liveMemberCount: Int,
        isLive: Boolean
    ) {
        binding.root.show()
        binding.root.clearBubbles()
        val generation = ++membersBindGeneration

        binding.root.setBubbleBorderWidth(0)

        // Null and empty lists both give 0, which leads to the empty-state text further down.
        val size1 = members?.size ?: 0

        if (size1 > 0) {
            // index counts every entry, null members included, so only the first five list
            // positions are shown; a null member gets an avatar for an empty nickname.
            var index = 0
            members?.forEach { member ->
                if (index < 5) {
                    // Built for each of the first five members even when a profile URL is loaded
                    // instead; it is added only in the no-URL branch.
                    val avatarBitmap = AvatarGenerator.createAvatar(
                        context, 200,
                        AvatarGenerator.circleShape,
                        member?.nickname ?: ""
                    )

                    val imageUrl = member?.profileUrl
                    if (!imageUrl.isNullOrEmpty()) {
                        // The request manager comes from this view's host, so the load follows its
                        // lifecycle; the URL passes through optimizeCloudinaryUrl with 28 first.
                        val request = Glide.get(getContext()).requestManagerRetriever
                            .get(this)
                            .asBitmap()
                            .load(imageUrl.optimizeCloudinaryUrl(28))
                            .placeholder(R.drawable.ic_circular_placeholder)

                        request
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    if (generation != membersBindGeneration) return
                                    val drawable = BitmapDrawable(context.getResources(), resource)
                                    // 95 of 255 is about 37% opacity, used for rooms or showcases
                                    // that are not live.
                                    if (!isLive) drawable.alpha = 95
                                    binding.root.addBubble(drawable)
                                }

                                // A cleared load leaves the existing bubbles in place.
                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    } else {
                        if (!isLive) avatarBitmap.alpha = 95
                        binding.root.addBubble(avatarBitmap)
                    }
                }
                index++
            }
        }

        if (size1 > 0) {
            // Five bubbles are shown, so the rest become the suffix: liveMemberCount 12 gives
            // count 7 and "+7 more", while 5 or fewer gives an empty suffix.
            val count = liveMemberCount - 5

            // Both branches pick the same plural: chat rooms use the past or present form by
            // isLive, and other types use the shared-looks form.
            val content = if (count > 0) {
                if (type == WidgetType.CHATROOM.type) {
                    if (!isLive) R.plurals.were_in_chat_room else R.plurals.are_in_chat_room
                } else {
                    R.plurals.have_shared_their_looks
                }
            } else {
                if (type == WidgetType.CHATROOM.type) {
                    if (!isLive) R.plurals.were_in_chat_room else R.plurals.are_in_chat_room
                } else {
                    R.plurals.have_shared_their_looks
                }
            }

            // The plural quantity is the list size, not liveMemberCount. For example, 3 members
            // with liveMemberCount 12 select the form for 3, with "+7 more" as the argument.
            binding.body.setText(
                resources.getQuantityString(
                    content,
                    size1,
                    if (count > 0) "+" + count + " more" else ""
                )
            )
        } else {
            // With no members the bubble container is hidden and body shows a prompt: join live
            // chat for chat rooms, otherwise the first-upload prompt.
            binding.root.hide()
            binding.body.setText(
                if (type == WidgetType.CHATROOM.type) context.getString(R.string.join_live_chat) else
                    context.getString(R.string.be_the_first_one_to_upload_look)
            )
        }

    }

    /** The reply button's tap as ClickActionListener (index 0) reports it: the button's label goes with the item. */
    fun handleChatItemClick(item: GroupChatResponse.ChatItem, v: View) {
        onChatItemClick?.onWidgetCtaClicked(item, binding.replyButton.text.toString())
    }

    companion object {
        /** The row's long press as ChatItemSelectLongClickListener reports it: the row fades, the listener hears of it. */
        @JvmStatic
        fun handleItemClick(owner: ChatWidgetView, item: GroupChatResponse.ChatItem, position: Int, v: View) {
            owner.startAnimation(AlphaAnimation(1.0f, 0.3f))
            owner.onChatItemClick?.onMessageLongClicked(item, position, v)
        }
    }

    /**
     * Returning true consumes the long press, so no click follows it; the fade and report match
     * the companion handleItemClick.
     */
    private class ChatItemSelectLongClickListener(
        private val renderer: ChatWidgetView,
        private val item: GroupChatResponse.ChatItem,
        private val position: Int
    ) : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            renderer.startAnimation(AlphaAnimation(1.0f, 0.3f))
            renderer.onChatItemClick?.onMessageLongClicked(item, position, v)
            return true
        }
    }

    /**
     * Implements ViewClickCallback, whose onLongClick returns nothing; the row's View long press
     * is set separately to ChatItemSelectLongClickListener.
     */
    private class TextItemTapListener(
        private val renderer: ChatWidgetView,
        private val item: GroupChatResponse.ChatItem
    ) : app.dialog.ViewClickCallback {
        override fun onClick(v: View) {
            LogUtils.logWithTag(renderer.context, "Click", "single")
            renderer.onChatItemClick?.onChatItemTapped(item)
        }

        override fun onLongClick(v: View) {
            LogUtils.logWithTag(renderer.context, "Click", "double")
            renderer.onChatItemClick?.onHeartToggled(item)
        }
    }

    /**
     * The label is read at tap time, so it is whatever bindItem set last (for example "Give
     * Feedback"), paired with the item captured at bind time.
     */
    private class ClickActionListener(
        private val renderer: ChatWidgetView,
        private val item: GroupChatResponse.ChatItem
    ) : OnClickListener {
        override fun onClick(v: View?) {
            renderer.onChatItemClick?.onWidgetCtaClicked(item, renderer.binding.replyButton.text.toString())
        }
    }
}
