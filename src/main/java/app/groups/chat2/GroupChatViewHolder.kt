/*
 * Binds one group chat row in a RecyclerView, either from a GroupChatResponse.ChatItem through
 * bind or from a Sendbird BaseMessage through bindSendbirdMessage. Both paths toggle the date
 * separator and decide whether the message is the current user's own by comparing the sender's
 * userId with currentUserId. From that they set alignment, badge, avatar, padding and share
 * buttons, then show the first reaction through bindReactions. setCurrentUserId, setSharingAllowed
 * and setMessageSharingCallBack store state that the bind methods and click handlers read, so they
 * should be called before binding. animateHighlight fades a highlight overlay in and out through
 * two chained animator listeners.
 */
package app.groups.chat2

import app.analytics.ViewUtils
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.groups.chat.GroupChatListener
import com.syvedex.R
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.data.Reaction
import com.syvedex.groups.data.ReactionData
import com.syvedex.groups.data.ReactionUser
import com.syvedex.groups.widget.MessageStatusView
import com.syvedex.uikit.views.ABTextView
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.sendbird.android.BaseMessage
import com.sendbird.android.UserMessage
import app.dialog.AvatarGenerator
import app.dialog.DateUtils
import app.dialog.DimensionUtils
import app.dialog.loadCropped
import app.dialog.loadNoAnimate
import app.dialog.setLetterAvatar
import app.groupchat.GroupChatUtils
import app.listeners.ActionClickListener
import org.json.JSONException
import org.json.JSONObject

/**
 * Every view field except dateText is nullable, so layouts without a given id still bind, and each
 * use goes through ?.; dateText is declared non-null, so a layout lacking its id fails when the
 * holder is constructed.
 */
@Instrumented
open class GroupChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The click handlers live in the companion and receive the holder as an argument, so they read
     * that holder's messageSharingCallBack at click time rather than at bind time.
     */
    companion object {
        const val DEFAULT_TYPE = 0

        /**
         * Passes a non-null item to the holder's sharing callback; a null item or an unset
         * callback does nothing, and the clicked view v is ignored.
         */
        val onShareLeftClick = { item: GroupChatResponse.ChatItem?, holder: GroupChatViewHolder, v: View ->
            item?.let { holder.messageSharingCallBack?.invoke(it) }
            Unit
        }

        /**
         * Behaves exactly like onShareLeftClick, so both share buttons end in the same callback.
         */
        val onShareRightClick = { item: GroupChatResponse.ChatItem?, holder: GroupChatViewHolder, v: View ->
            item?.let { holder.messageSharingCallBack?.invoke(it) }
            Unit
        }

        /** The right share button's handler, for app.callbacks.ViewClickListener2. */
        @JvmStatic
        fun onShareRightClick(item: GroupChatResponse.ChatItem?, holder: GroupChatViewHolder, v: View) =
            onShareRightClick.invoke(item, holder, v)
    }

    private val dateText: TextView = itemView.findViewById(R.id.text_group_chat_date)
    private val chatParentContainer: LinearLayout? = itemView.findViewById(R.id.chat_parent_container)
    private val profileImage: ImageView? = itemView.findViewById(R.id.profile_image)
    private val nameTv: TextView? = itemView.findViewById(R.id.name_tv)
    private val timeTv: TextView? = itemView.findViewById(R.id.time_tv)
    private val userLogo: ImageView? = itemView.findViewById(R.id.user_logo)
    private val padding: View? = itemView.findViewById(R.id.padding_top_chat)
    private val shareLeft: View? = itemView.findViewById(R.id.share_left)
    private val shareRight: View? = itemView.findViewById(R.id.share_right)
    private val highlight: View? = itemView.findViewById(R.id.highlight)
    private val reactionsHolder: View? = itemView.findViewById(R.id.reactions_holder)
    private val helperText: View? = itemView.findViewById(R.id.helper_text)
    private val pinnedIv: ImageView? = itemView.findViewById(R.id.pinned_iv)
    private val messageStatusView: MessageStatusView? = itemView.findViewById(R.id.message_status_group_chat)

    /**
     * Starts false, so share buttons get no listeners from bind until setSharingAllowed(true) is
     * called.
     */
    private var isSharingAllowed: Boolean = false
    /**
     * Starts as an empty string; bind, bindSendbirdMessage and bindReactions compare sender and
     * reaction user ids against it, so own messages only align right after setCurrentUserId.
     */
    private var currentUserId: String? = ""
    private var messageSharingCallBack: ((GroupChatResponse.ChatItem) -> Unit)? = null

    /**
     * Only stores the flag; it takes effect on the next bind.
     */
    open fun setSharingAllowed(isAllowed: Boolean) {
        this.isSharingAllowed = isAllowed
    }

    /**
     * When isContinuation is true, the name, badge and top padding are hidden and the avatar is
     * passed to ViewUtils.invisible; callback receives reaction clicks.
     */
    fun bind(
        chatItem: GroupChatResponse.ChatItem,
        showDate: Boolean,
        isContinuation: Boolean,
        callback: GroupChatListener?
    ) {
        // 1) Date separator
        if (showDate) {
            dateText.visibility = View.VISIBLE
            // With showDate true, createdAt must be non-null, because !! throws on null here,
            // unlike the time step below.
            dateText.text = DateUtils.formatDateOrRelative(chatItem.createdAt!!, "dd MMMM yyyy", false)
        } else {
            dateText.visibility = View.GONE
        }

        // 2) Time & pin state
        chatItem.createdAt?.let { timeTv?.text = DateUtils.formatDate(chatItem.createdAt!!, "hh:mm aa", false) } ?: run {
           // The let block yields Unit rather than null, so this branch runs only when createdAt
           // is null, clearing a time left over from a recycled row.
           timeTv?.text = ""
        }

        pinnedIv?.let {
            if (chatItem.pinned) {
                ViewUtils.show(it)
            } else {
                ViewUtils.hide(it)
            }
        }

        // 3) Own vs. other message
        val isOwn = chatItem.sender != null &&
                chatItem.sender!!.userId != null &&
                chatItem.sender!!.userId!!.equals(currentUserId)

        // Example: sender.userId "u1" with currentUserId "u1" gives an own message; a null sender
        // or null userId always counts as another user's message.
        if (isOwn) {
            // align right
            chatParentContainer?.gravity = Gravity.END
            // Own messages carry no avatar, name or badge.
            profileImage?.let { ViewUtils.hide(it) }
            nameTv?.let { ViewUtils.hide(it) }
            userLogo?.let { ViewUtils.hide(it) }

            if (isContinuation) {
                padding?.let { ViewUtils.hide(it) }
            } else {
                padding?.let { ViewUtils.show(it) }
            }

            // hide message status
            messageStatusView?.let { ViewUtils.hide(it) }

            // Own messages show the left share button and hide the right one; other messages do
            // the reverse.
            shareLeft?.let { ViewUtils.show(it) }
            shareRight?.let { ViewUtils.hide(it) }

        } else {
            // bind hides the status view in both branches; only bindSendbirdMessage ever shows it.
            messageStatusView?.let { ViewUtils.hide(it) }

            shareRight?.let { ViewUtils.show(it) }
            shareLeft?.let { ViewUtils.hide(it) }

            // user-level badge
            userLogo?.setImageResource(0)
            // The badge is cleared first; matching ignores case, ADMIN and REVIEWER share
            // ic_admin_logo and INFLUENCER gets ic_expert; with a null type the when is skipped
            // and the cleared badge keeps its earlier visibility.
            chatItem.sender?.type?.let { type ->
                when {
                    type.equals("ADMIN", true) -> {
                        userLogo?.setImageResource(R.drawable.ic_admin_logo)
                        userLogo?.let { ViewUtils.show(it) }
                    }
                    type.equals("INFLUENCER", true) -> {
                        userLogo?.setImageResource(R.drawable.ic_expert)
                        userLogo?.let { ViewUtils.show(it) }
                    }

                    type.equals("REVIEWER", true) -> {
                        userLogo?.setImageResource(R.drawable.ic_admin_logo)
                        userLogo?.let { ViewUtils.show(it) }
                    }
                    else -> {
                        userLogo?.setImageResource(0)
                        userLogo?.let { ViewUtils.hide(it) }
                    }
                }
            }

            // load avatar
            val fallback = AvatarGenerator.createAvatar(
                itemView.context,
                200,
                AvatarGenerator.getCircleShape(),
                chatItem.sender?.nickname ?: ""
            )
            // The letter avatar above is built on every bind but used only when the URL is null or
            // empty.
            val url = chatItem.sender?.profile_url
            if (!url.isNullOrEmpty()) {
               profileImage?.loadCropped(url, true, true)
            } else {
                profileImage?.setImageDrawable(fallback)
            }

            // continuation logic
            chatParentContainer?.gravity = Gravity.START
            profileImage?.let { ViewUtils.show(it) }

            // A continuation row drops the name, badge and padding and makes the avatar invisible.
            if (isContinuation) {
                nameTv?.let { ViewUtils.hide(it) }
                userLogo?.let { ViewUtils.hide(it) }
                padding?.let { ViewUtils.hide(it) }
                profileImage?.let { ViewUtils.invisible(it) }

            } else {
                nameTv?.let { ViewUtils.show(it) }
                // setImageResource(0) above leaves a null drawable, so the badge is shown only
                // when one of the recognized types set an icon.
                userLogo?.let { if (it.drawable != null) ViewUtils.show(it) }
                padding?.let { ViewUtils.show(it) }
                profileImage?.let { ViewUtils.show(it) }
            }
        }

        // 4) Reactions
        helperText?.let { ViewUtils.hide(it) }
        // Reactions start hidden so a recycled row never keeps the previous message's reactions.
        reactionsHolder?.let { ViewUtils.hide(it) }

        // Only reactions[0] is shown; a null reactionData, a null list or an empty list falls
        // through to ?:, while a first reaction with no users returns Unit and leaves the holder
        // hidden from the step above.
        chatItem.reactionData
            ?.reactions
            ?.takeIf { it.isNotEmpty() }
            ?.get(0)
            ?.let { reaction ->
                if (reaction.users.isNotEmpty()) {
                    reactionsHolder?.let {
                        // The click listener is only replaced here, so a row without reactions
                        // keeps an older listener on its hidden holder.
                        ViewUtils.setDebouncedClick(it) {
                            callback?.onReactionsClicked(chatItem, reaction.users)
                        }
                    }

                    reactionsHolder?.let { bindReactions(it, reaction) }
                    reactionsHolder?.let { ViewUtils.show(it) }
                }
            } ?: reactionsHolder?.let { ViewUtils.hide(it) }

        // 5) Sharing
        if (!isSharingAllowed || GroupChatUtils.isAdminOrInfluencer) {
            // When sharing is off or GroupChatUtils.isAdminOrInfluencer is true, only a button
            // that is currently VISIBLE is passed to ViewUtils.invisible, and no listener is set.
            shareLeft?.let { if (it.visibility == View.VISIBLE) ViewUtils.invisible(it) }
            shareRight?.let { if (it.visibility == View.VISIBLE) ViewUtils.invisible(it) }

        } else {
            // The listeners capture this chatItem and go through the companion lambdas, so a
            // callback set later with setMessageSharingCallBack still receives the click.
            shareLeft?.setOnClickListener { onShareLeftClick(chatItem, this@GroupChatViewHolder, it) }
            shareRight?.setOnClickListener { onShareRightClick(chatItem, this@GroupChatViewHolder, it) }

        }
    }

    /**
     * Sets only the date separator, the same way bindSendbirdMessage does; createdAt here is a
     * millisecond timestamp.
     */
    fun showDate(message: BaseMessage, showDate: Boolean) {
        if (showDate) {
            dateText.visibility = View.VISIBLE
            dateText.text = DateUtils.formatMillisOrRelative(
                message.createdAt,
                "dd MMMM yyyy"
            )
        } else {
            dateText.visibility = View.GONE
        }

    }

    /**
     * Differs from bind: the status view shows for own messages, share buttons get no listeners,
     * the badge comes from the sender's "user_type" metadata, and reactions are parsed from the
     * message's data string and reported through onMessageReactionsClicked.
     */
    fun bindSendbirdMessage(item: BaseMessage, showDate: Boolean, isContinuation: Boolean, callback: GroupChatListener?) {
        if (showDate) {
            dateText.visibility = View.VISIBLE
            dateText.text = DateUtils.formatMillisOrRelative(item.createdAt, "dd MMMM yyyy")
        } else
            dateText.visibility = View.GONE

        val senderUserId = item.sender?.userId
        // Same own-message test as bind, read from the Sendbird sender.
        if (item.sender != null && (senderUserId != null && senderUserId == currentUserId)) {
            shareRight?.let { ViewUtils.hide(it) }
            shareLeft?.let { ViewUtils.invisible(it) }

            // Gravity is changed only for UserMessage messages; for other message types the container
            // keeps whatever gravity it already had.
            if (item is UserMessage)
                chatParentContainer?.gravity = (Gravity.END)

            profileImage?.let { ViewUtils.hide(it) }
            nameTv?.let { ViewUtils.hide(it) }
            userLogo?.let { ViewUtils.hide(it) }

            if (isContinuation)
                padding?.let { ViewUtils.hide(padding) }
            else
                padding?.let { ViewUtils.show(padding) }

            // The status view is shown only for the current user's own Sendbird messages.
            messageStatusView?.let { ViewUtils.show(it) }
        } else {
            // Other users' messages pass the right share button to ViewUtils.invisible and hide
            // the left one.
            shareRight?.let { ViewUtils.invisible(it) }
            shareLeft?.let { ViewUtils.hide(shareLeft) }
            messageStatusView?.let { ViewUtils.hide(it) }

            val profileUrl = item.sender?.profileUrl
            // Only "admin" and "influencer" (ignoring case) get a badge; a missing or other value
            // clears it, so REVIEWER has no badge on this path.
            val userType = item.sender?.metaData?.get("user_type")
            if (userType == null) {
                userLogo?.setImageResource(0)
                userLogo?.let { ViewUtils.hide(it) }
            } else {
                if (userType.equals("admin", true)) {
                    userLogo?.setImageResource(R.drawable.ic_admin_logo)
                    userLogo?.let { ViewUtils.show(userLogo) }
                } else if (userType.equals("influencer", true)) {
                    userLogo?.setImageResource(R.drawable.ic_expert)
                    userLogo?.let { ViewUtils.show(userLogo) }
                } else {
                    userLogo?.setImageResource(0)
                    userLogo?.let { ViewUtils.hide(userLogo) }
                }
            }

            if (profileUrl.isNullOrEmpty()) {
                // Letter avatar from the nickname, or "New User" when the nickname is null, at
                // size 200.
                profileImage?.let { it.setLetterAvatar(item.sender?.nickname ?: "New User", 200) }
            } else {
                profileImage?.let {
                    loadNoAnimate(itemView.context, profileUrl, it)
                }
            }
            // Like the own branch, alignment changes only for UserMessage.
            if (item is UserMessage)
                chatParentContainer?.gravity = (Gravity.START)

            profileImage?.let { ViewUtils.show(profileImage) }

            // Same continuation handling as bind.
            if (isContinuation) {
                nameTv?.let { ViewUtils.hide(nameTv) }
                userLogo?.let { ViewUtils.hide(userLogo) }
                padding?.let { ViewUtils.hide(padding) }
                profileImage?.let { ViewUtils.invisible(profileImage) }
            } else {
                nameTv?.let { ViewUtils.show(nameTv) }
                userLogo?.let { if (it.drawable != null) ViewUtils.show(userLogo) }
                padding?.let { ViewUtils.show(padding) }
                profileImage?.let { ViewUtils.show(profileImage) }
            }
        }

        // Set after both branches, so own messages get this listener too although their avatar was
        // hidden above.
        profileImage?.setOnClickListener(ActionClickListener(item, 3))
        // Hidden first, so messages without usable reaction data show none.
        reactionsHolder?.let { ViewUtils.hide(it) }
        val customData = item.data
        // The substring check skips JSON parsing for messages without reactions. It does not
        // guarantee a "reactionData" object exists: if the data is not valid JSON or the key is
        // missing or not an object, the reactions stay hidden.
        if (customData != null && customData.contains("reactionData")) {

            // Invalid JSON yields null, and every later step is skipped through ?.
            val json = try { JSONObject(customData) } catch (e: JSONException) { null }
            val reactionJson = json?.optJSONObject("reactionData")

            val reactionData: ReactionData? = reactionJson?.let {
                // The reactionData object is turned back into a string, and Gson maps it onto
                // ReactionData.
                GsonInstrumentation.fromJson(Gson(), JSONObjectInstrumentation.toString(it), ReactionData::class.java) }
           // As in bind, only the first reaction with at least one user is shown.
           reactionData?.reactions?.takeIf { it.isNotEmpty() }?.get(0)?.let { reaction ->
                if (reaction.users.isNotEmpty()) {
                    reactionsHolder?.let {
                        ViewUtils.setDebouncedClick(it) {
                            callback?.onMessageReactionsClicked(item, reaction.users)
                        }
                    }
                    reactionsHolder?.let { bindReactions(reactionsHolder, reaction) }
                    reactionsHolder?.let { ViewUtils.show(reactionsHolder) }
                }

           } ?: reactionsHolder?.let { ViewUtils.hide(it) }

        }
        // The time is set last, from createdAt in milliseconds, as "hh:mm aa".
        timeTv?.text = DateUtils.formatMillis(item.createdAt, "hh:mm aa", false)

    }

    /**
     * Second stage of animateHighlight: once the fade-in ends, alpha is lowered by 1 over 500 ms,
     * taking it from 1 back to 0, and then HideOnEndListener runs.
     */
    class FadeOutListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.animate().alphaBy(-1.0f).setDuration(500)
                .setListener(HideOnEndListener(view))
                .start()
        }

        /**
         * Passes the overlay, now at alpha 0, to ViewUtils.hide once the fade-out finishes.
         */
        class HideOnEndListener(private val view: View) : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                ViewUtils.hide(view)
            }
        }
    }

    /**
     * A null value counts as not hidden, so the helper text is shown.
     */
    fun setHelperTextHidden(hidden: Boolean?) {
        if (hidden == true)
            helperText?.let { ViewUtils.hide(helperText) }
        else
            helperText?.let { ViewUtils.show(helperText) }
    }

    /**
     * Falls back to a letter avatar from userName, or "New User", when the user has no image URL.
     */
    fun loadUserAvatar(user: ReactionUser, view: ImageView) {
        if (user.userImage.isNullOrEmpty()) {
            view.setLetterAvatar(user.userName ?: "New User", 200)
        } else {
            loadNoAnimate(itemView.context, user.userImage, view)
        }
        ViewUtils.show(view)
    }

    /**
     * Does nothing when the layout has no highlight view.
     */
    fun animateHighlight() {
        val v = highlight ?: return
        val radius = DimensionUtils.dp(20f)
        val color = ContextCompat.getColor(v.context, R.color.grey_transparent)
        // Both gradient colors are the same, so the overlay is a flat grey rounded rectangle with
        // a 20 dp corner radius.
        val background = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(color, color))
        background.setShape(GradientDrawable.RECTANGLE)
        background.setCornerRadius(radius.toFloat())
        v.background = background
        // alphaBy is relative, so alpha is reset to 0 first to make the fade-in run from 0 to 1.
        v.alpha = 0f
        ViewUtils.show(v)
        v.animate().alphaBy(1.0f).setDuration(500).setListener(FadeOutListener(v)).start()
    }

    /**
     * Needs at least one user, since every case reads users[0]; both callers check isNotEmpty
     * first.
     */
    fun bindReactions(view: View, reaction: Reaction) {
        val user1 = view.findViewById<ImageView>(R.id.user_image_1)
        val user2 = view.findViewById<ImageView>(R.id.user_image_2)
        val user3 = view.findViewById<ImageView>(R.id.user_image_3)
        val reactionIcon = view.findViewById<ImageView>(R.id.reaction)
        // The filled heart shows when currentUserId is among the reacting users, the empty heart
        // otherwise.
        val isReactedByMe = reaction.users.any { it.userId == currentUserId }
        if (!isReactedByMe) {
            reactionIcon.setImageResource(R.drawable.ic_heart_empty)
        } else {
            reactionIcon.setImageResource(R.drawable.ic_heart)
        }

        val reactionCount = view.findViewById<ABTextView>(R.id.reaction_count)
        // Up to three avatars are shown, and the count lists the rest; for example, 5 users show
        // three avatars and "+2".
        when (reaction.users.size) {
            1 -> {
                loadUserAvatar(reaction.users[0], user1)
                ViewUtils.hide(user2)
                ViewUtils.hide(user3)
                ViewUtils.hide(reactionCount)
            }
            2 -> {
                loadUserAvatar(reaction.users[0], user1)
                loadUserAvatar(reaction.users[1], user2)
                ViewUtils.hide(user3)
                ViewUtils.hide(reactionCount)
            }
            3 -> {
                loadUserAvatar(reaction.users[0], user1)
                loadUserAvatar(reaction.users[1], user2)
                loadUserAvatar(reaction.users[2], user3)
                ViewUtils.hide(reactionCount)
            }
            else -> {
                loadUserAvatar(reaction.users[0], user1)
                loadUserAvatar(reaction.users[1], user2)
                loadUserAvatar(reaction.users[2], user3)
                reactionCount.text = String.format("+%d", (reaction.users.size - 3))
                ViewUtils.show(reactionCount)
            }
        }
    }
     /**
      * Used when the bind methods and bindReactions run, so it must be set before binding.
      */
     fun setCurrentUserId(userId: String?) {
        currentUserId = userId
    }

    /**
     * The callback is read when a share button is clicked, not when bind runs.
     */
    open fun setMessageSharingCallBack(callBack: ((GroupChatResponse.ChatItem) -> Unit)?) {
        this.messageSharingCallBack = callBack
    }
}
