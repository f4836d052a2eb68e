/*
 * Backs a group chat RecyclerView with a caller-supplied mutable list that it edits in place,
 * sorting each message into one of seven view types and building a matching holder for it.
 * getItemViewType classifies an item through checks in a fixed order. onCreateViewHolder builds
 * the view and holder for that type, and onBindViewHolder works out date and sender grouping
 * against the following item before calling the holder's own bind method. New and posted messages
 * are inserted at index 0, pages are appended after a trailing loader row, and single items are
 * patched by id for poll, exam or reaction data and by local id for sending status. Feedback and
 * course flags are only read during binding, so rows show a new value only once they are bound
 * again.
 */
package app.groups.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.data.GroupResponse
import com.syvedex.groups.data.PostMessageResponse
import com.syvedex.groups.data.Reaction
import com.syvedex.groups.data.ReactionData
import com.syvedex.groups.data.ReactionUser
import com.syvedex.groups.data.WidgetType
import com.syvedex.uikit.views.ABProgressView
import app.chat.ui.ChatReplyView
import app.chat.ui.ChatWidgetView
import app.chat.ui.ExamWidgetView
import app.chat.ui.ImageChatItemView
import app.chat.ui.PollItemView
import app.chat.ui.TextChatItemView
import app.dialog.DateUtils
import app.groups.chat.GroupChatListener
import app.groups.chat2.ChatItemPresenter
import app.groups.chat2.CourseMessageViewHolder
import app.groups.chat2.ImageMessageViewHolder
import app.groups.chat2.GroupChatPresenter
import app.groups.chat2.GroupChatViewHolder
import app.groups.chat2.ReplyMessageViewHolder
import app.groups.chat2.UserMessageViewHolder
import app.home.holder.ABProgressViewHolder
import app.home.holder.GenericViewHolder

/**
 * View-type ids shared by getItemViewType and onCreateViewHolder; any other value, such as the -1
 * given for an unknown widget type, falls through to an empty GenericViewHolder.
 */
private const val TYPE_TEXT = 1
private const val TYPE_WIDGET = 2
private const val TYPE_USER_MESSAGE = 3
private const val TYPE_IMAGE = 4
private const val TYPE_POLL = 5
private const val TYPE_LOADER = 6
private const val TYPE_COURSE = 7

/**
 * The items list is the caller's own instance and every mutator changes it directly;
 * hasUserReacted is a var because toggleReaction flips it to true and onBindViewHolder passes it
 * to the row at position 0.
 */
class GroupChatAdapter(
    private val items: MutableList<GroupChatResponse.ChatItem>,
    private val groupItem: GroupResponse.GroupItem?,
    private val onChatItemClick: GroupChatListener,
    private val currentUserId: String?,
    private val isNormalUser: Boolean,
    private var hasUserReacted: Boolean?,
    private val sharingMessageCallBack: (GroupChatResponse.ChatItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var feedbackFilled = false
    private var feedbackFrozen = false
    private var tapToAllowUpload = false
    private var showcaseEnabled = false

    private var courseState: String = ""

    /**
     * None of these setters notify the adapter, so visible rows keep the old value until something
     * rebinds them.
     */
    fun setCourseState(state: String) {
        courseState = state
    }

    /**
     * Clears and refills the shared list in place, so the caller's reference sees the new contents
     * too, then redraws everything.
     */
    fun replaceItems(newItems: List<GroupChatResponse.ChatItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Appends a placeholder item with only its type set; removeLoader and appendPage look for it
     * at the last index only.
     */
    fun addLoader() {
        items.add(
            GroupChatResponse.ChatItem(
                type = "LOADER"
            )
        )
        notifyItemInserted(items.lastIndex)
    }

    /**
     * Returns the live list, not a copy, so any change made through it needs its own notify call.
     */
    fun getItems(): MutableList<GroupChatResponse.ChatItem> = items

    override fun getItemCount(): Int = items.size

    /**
     * Finds the first item whose _id equals messageId, so a null id matches the first item with a
     * null _id; when indexOfFirst finds nothing it returns -1 and nothing changes. The item is
     * passed as payload, but this adapter does not override the payload overload of
     * onBindViewHolder, so the full bind runs.
     */
    fun updatePollData(messageId: String?, pollData: GroupChatResponse.PollData?) {
        // Find the position of the item with the given messageId
        val position = items.indexOfFirst { it._id == messageId }
        if (position >= 0 && position < items.size) {
            // Update the poll data for this item
            items[position].pollData = pollData
            // Notify the adapter that this specific item changed
            notifyItemChanged(position, items[position])
        }
    }

    /**
     * Does nothing on an empty list or when the last item is not a loader.
     */
    fun removeLoader() {
        if (items.isEmpty()) return
        if (items[items.lastIndex].isLoader()) {
            val pos = items.lastIndex
            items.removeAt(pos)
            notifyItemRemoved(pos)
        }
    }

    /**
     * removeLoader already reports its removal before the new page is added and the whole list is
     * redrawn.
     */
    fun appendPage(newItems: List<GroupChatResponse.ChatItem>) {
        removeLoader()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setFeedbackFilled(value: Boolean) {
        feedbackFilled = value
    }

    fun setFeedbackFrozen(value: Boolean) {
        feedbackFrozen = value
    }

    fun setShowcaseEnabled(value: Boolean) {
        showcaseEnabled = value
    }

    fun setTapToAllowUpload(value: Boolean) {
        tapToAllowUpload = value
    }

    /**
     * Order decides ties: an empty-text item is text even if it is also a file or reply, and a
     * file that is also a reply shows as an image. A widget item maps POLL to the poll presenter,
     * EXAM to the course holder and SHOWCASE, CHATROOM or FEEDBACK to the generic widget
     * presenter; any other widget type gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position].isEmptyText() -> TYPE_TEXT
            items[position].isFile() -> TYPE_IMAGE
            items[position].hasReply() -> TYPE_USER_MESSAGE

            items[position].hasWidgetType() -> {
                val widgetType = items[position].parseWidgetModel()?.widgetType
                when (widgetType) {
                    WidgetType.POLL.type -> TYPE_POLL
                    WidgetType.EXAM.type -> TYPE_COURSE
                    WidgetType.SHOWCASE.type, WidgetType.CHATROOM.type,
                    WidgetType.FEEDBACK.type -> TYPE_WIDGET

                    else -> -1
                }
            }

            // Reached only when no earlier check matched, so a loader item that also passes one of
            // them takes that type instead.
            items[position].isLoader() -> TYPE_LOADER
            else -> TYPE_TEXT
        }
    }

    fun getItem(position: Int): GroupChatResponse.ChatItem = items[position]

    /**
     * Every view is built in code from the parent's context; sharing is on only when groupItem is
     * non-null and its flag is true, and the two presenters take an empty string where
     * currentUserId is null while the other holders take it as nullable.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TEXT -> {
                UserMessageViewHolder(
                    binding = TextChatItemView(parent.context),
                    currentUserId = currentUserId,
                    messageSharerEnabled = groupItem?.isMessageSharingEnabled == true,
                    callBack = sharingMessageCallBack
                )
            }

            TYPE_WIDGET -> GroupChatPresenter(
                view = ChatWidgetView(parent.context, null),
                currentUserId = currentUserId ?: "",
                sharingAllowed = groupItem?.isMessageSharingEnabled == true,
                sharingCallBack = sharingMessageCallBack
            )

            TYPE_USER_MESSAGE -> ReplyMessageViewHolder(
                binding = ChatReplyView(parent.context, null),
                currentUserId = currentUserId,
                messageSharerEnabled = groupItem?.isMessageSharingEnabled == true,
                callBack = sharingMessageCallBack
            )

            TYPE_IMAGE -> ImageMessageViewHolder(
                binding = ImageChatItemView(parent.context),
                currentUserId = currentUserId,
                messageSharerEnabled = groupItem?.isMessageSharingEnabled == true,
                callBack = sharingMessageCallBack
            )

            TYPE_COURSE -> CourseMessageViewHolder(
                binding = ExamWidgetView(parent.context),
                currentUserId = currentUserId,
                messageSharerEnabled = groupItem?.isMessageSharingEnabled == true,
                callBack = sharingMessageCallBack
            )

            TYPE_POLL -> ChatItemPresenter(
                view = PollItemView(parent.context),
                currentUserId = currentUserId ?: "",
                sharingAllowed = groupItem?.isMessageSharingEnabled == true,
                sharingCallBack = sharingMessageCallBack
            )

            TYPE_LOADER -> ABProgressViewHolder(ABProgressView(parent.context))
            else -> GenericViewHolder(View(parent.context))
        }
    }

    /**
     * New messages are inserted at index 0, so position + 1 is the older neighbour. If items 3 and
     * 4 format to the same yyyyMMdd day and have equal sender userIds, item 3 gets sameSender true
     * and showDate false; if item 4 is on an earlier day, item 3 gets showDate true. A null
     * createdAt on either side counts as a day change, and two null sender ids count as the same
     * sender.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = items[position]

        // A message is grouped with the next one when both share the day and the sender;
        // the date is shown when the day changes or at the end of the list
        var showDate = false
        val sameSender: Boolean
        if (position < items.size - 1) {
            val nextItem = items[position + 1]

            val currentCreatedAt = item.createdAt
            val nextCreatedAt = nextItem.createdAt

            val sameDate = currentCreatedAt != null && nextCreatedAt != null &&
                DateUtils.formatDate(currentCreatedAt, "yyyyMMdd") == DateUtils.formatDate(nextCreatedAt, "yyyyMMdd")

            if (sameDate) {
                sameSender = item.sender?.userId == nextItem.sender?.userId
            } else {
                sameSender = false
                showDate = true
            }
        } else {
            // The last item has no older neighbour, so it always shows its date and never groups.
            sameSender = false
            showDate = true
        }

        // Runs on every bind and rebind, loader and generic rows included, before the holder
        // itself is bound.
        onChatItemClick.onChatItemBound(items[position])
        // Loader and generic holders match no branch and get no bind call.
        when (holder) {

            is UserMessageViewHolder -> {
                holder.bindChatItem(items[position], sameSender, showDate, onChatItemClick, position)
            }
            is ReplyMessageViewHolder -> {
                holder.bindChatItem(items[position], sameSender, showDate, onChatItemClick, position)
            }

            is ImageMessageViewHolder -> {
                holder.bindChatItem(items[position], sameSender, showDate, onChatItemClick, position)
            }

            is GroupChatPresenter -> {
                holder.bindItem(items[position], sameSender, showDate, groupItem, onChatItemClick, position , isNormalUser, feedbackFilled, feedbackFrozen, tapToAllowUpload,courseState)
            }
            is ChatItemPresenter -> {
                holder.bindItem(items[position], sameSender, showDate, onChatItemClick, position)
            }
            is CourseMessageViewHolder -> {
                holder.bind(items[position], sameSender, showDate, onChatItemClick, position, courseState)
            }
        }


        // Only the newest row gets the helper-text state, and the cast requires that row's holder
        // to implement GroupChatViewHolder.
        if (position == 0) {
            (holder as GroupChatViewHolder).setHelperTextHidden(hasUserReacted)
        }
    }

    fun prependItem(item: GroupChatResponse.ChatItem){
        items.add(0, item)
        notifyItemInserted(0)
    }

    /**
     * Does nothing when the response carries no data.
     */
    fun prependPostedMessage(response: PostMessageResponse) {

        response.data?.let {
            items.add(0, it)
            notifyItemInserted(0)
        }
    }

    /**
     * Updates ONLY the reaction data for a specific message
     * Does NOT reload or toggle - just sets the data directly
     */
    fun updateReactions(messageId: String?, reactionData: ReactionData?) {
        // Same lookup as updatePollData: the first _id match, and a no-op when there is none.
        val position = items.indexOfFirst { it._id == messageId }

        if (position >= 0 && position < items.size) {
            // Update the reaction data for this item
            items[position].reactionData = reactionData

            // Notify the adapter that this specific item changed
            notifyItemChanged(position, items[position])

        }
    }


    /**
     * Toggles the user's reaction on the first reaction of a specific message
     * If the user is already among its users -> removes the user (toggle off)
     * Otherwise -> adds the user
     * If the message has no reactions yet -> creates a HEART reaction with the user
     */
    fun toggleReaction(
        reactedItem: GroupChatResponse.ChatItem,
        _id: String?,
        imgUrl: String?,
        fullName: String?) {

        // Set before the lookup, so it stays true even when the item is not found, and reaches the
        // first row on its next bind.
        hasUserReacted = true

        // Find the position of this item in the items list
        val position = items.indexOfFirst { it._id == reactedItem._id }

        if (position == -1) return

        val newReactionUser = ReactionUser(_id, imgUrl, fullName)

        val existingReactionData = reactedItem.reactionData

        // With no reactions yet, a HEART reaction holding just this user is created; otherwise
        // only reactions[0] is toggled, whatever its emojiKey.
        if (existingReactionData == null || existingReactionData.reactions.isNullOrEmpty()) {
            val newReaction = Reaction(
                emojiKey = "HEART",
                users = mutableListOf(newReactionUser)
            )
            reactedItem.reactionData = ReactionData(
                reactions = mutableListOf(newReaction)
            )
        } else {
            val heartReaction = existingReactionData.reactions[0]
            // Users are matched by userId against the _id parameter; every matching entry is
            // removed, otherwise the new user is appended. With users [A, B], toggling A gives
            // [B], and toggling A again gives [B, A].
            val userReactedWithThisEmoji = heartReaction.users.filter { it.userId == _id }

            if (userReactedWithThisEmoji.isNotEmpty()) {
                // Reassigns users to a new list built by minus or plus rather than editing the old
                // list in place.
                heartReaction.users = heartReaction.users - userReactedWithThisEmoji.toSet()
            } else {
                heartReaction.users = heartReaction.users + newReactionUser
            }
        }

        // Stores the passed instance at the matched position, replacing whatever object held that
        // _id.
        items[position] = reactedItem

        // Notify the adapter that this specific item changed
        notifyItemChanged(position)
    }

    /**
     * Same lookup and payload pattern as updatePollData, applied to examData.
     */
    fun updateExamData(messageId: String?, examData: GroupChatResponse.ExamData?) {
        // Find the position of the item with the given messageId
        val position = items.indexOfFirst { it._id == messageId }
        if (position >= 0 && position < items.size) {
            // Update the exam data for this item
            items[position].examData = examData
            // Notify the adapter that this specific item changed
            notifyItemChanged(position, items[position])
        }
    }

    /**
     * Matches by localMsgId because the message may not have a server _id yet; writing _id here
     * lets the later id-based updates find it. All three fields are overwritten, nulls included,
     * and a null localMessageId matches the first item with a null localMsgId.
     */
    fun updateSendingStatus(_id : String?, localMessageId: String?, response: String? , sendingStatus: GroupChatResponse.SendingStatus?){
        val index = items.indexOfFirst { it.localMsgId == localMessageId }

        if (index != -1) {
            items[index].sendingStatus = sendingStatus
            items[index].data = response
            items[index]._id = _id
            notifyItemChanged(index) // Refresh only the changed item
        }

    }

}
