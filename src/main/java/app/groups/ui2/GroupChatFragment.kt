/*
 * Shows one group chat room. It resolves the channel from its URL, joins it, and runs a local
 * message collection whose events are posted to the UI thread to update the adapter and the scroll
 * position. Sending text, replies and files, editing, deleting, retrying and heart reactions all
 * go through channel calls, and their results are fed back into the collection. The room's open or
 * closed state is JSON kept in the channel's data. Admins and influencers flip it with a switch,
 * and the view model's room status writes the new JSON back. Channel and connection handlers are
 * added in onResume and removed in onPause, and the collection is detached and removed in
 * onDestroy.
 */
package app.groups.ui2

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.groups.ui.MessageListAdapter
import app.listeners.BaseMediaFragment
import app.listeners.NavigationClickListener
import com.syvedex.R
import com.syvedex.groups.data.ChannelMetaData
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.data.LiveChatConfig
import com.syvedex.groups.data.Reaction
import com.syvedex.groups.data.ReactionData
import com.syvedex.groups.data.ReactionUser
import com.syvedex.groups.data.ReplyMessageRequestSendbird
import com.syvedex.groups.data.SendbirdMessageData
import com.syvedex.groups.data.UpdateChatReactionRequest
import com.syvedex.groups.ui.MediaPlayerActivity
import com.syvedex.groups.ui.PhotoViewerActivity
import com.syvedex.groups.viewmodel.GroupViewModel
import com.syvedex.uikit.data.PopupItem
import com.syvedex.uikit.utils.addAfterTextChangedListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.FileMessageParams
import com.sendbird.android.GroupChannel
import com.sendbird.android.Member
import com.sendbird.android.SendBird
import com.sendbird.android.User
import com.sendbird.android.UserMessage
import com.sendbird.android.UserMessageParams
import app.chunk.FailedMessageAction
import app.chunk.MessageCollection
import app.chunk.QueueAction
import app.chunk.MessageFilter
import app.handlers.MessageCollectionHandler
import com.yalantis.ucrop.UCrop
import app.databinding2.ChatMessageBinding5
import app.dialog.AvatarGenerator
import app.dialog.DateUtils
import app.observers.DialogUtils
import app.dialog.PopupDialogs
import app.dialog.DimensionUtils
import app.dialog.NegativeButtonListener
import app.dialog.PositiveButtonListener
import app.dialog.loadUrl
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.network.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.chat.ui.ReactionsBottomSheet
import app.remoteconfig.RemoteConfigFetchListener
import app.remoteconfig.RemoteConfigs
import app.analytics.ClipboardHelper
import app.analytics.FileUtils
import app.analytics.ImageCropper
import app.analytics.PrefsStore
import app.analytics.OnboardPrefs
import app.analytics.gone
import app.analytics.hide
import app.analytics.logWithTag
import app.analytics.show
import app.analytics.showToast
import app.groups.chat2.GroupChatViewHolder

/**
 * Besides hosting the chat UI, it acts as the reactions sheet listener. When the sheet closes,
 * onDismissed turns the current user's heart on the message set through setCurrentOpenedReaction
 * on or off. Internal members are the ones the package's listener and runnable classes call back
 * into.
 */
@Instrumented
class GroupChatFragment : BaseMediaFragment(), ReactionsBottomSheet.ReactionsSheetListener {
    /**
     * Null until onCreateView inflates it. View updates written as binding?. do nothing before
     * that point.
     */
    var binding: ChatMessageBinding5? = null
    /**
     * Read from saved state first, then from the fragment arguments, in onCreate. Its id keys the
     * analytics map and the reaction request, and its heading and description feed the title and
     * the full-text dialog.
     */
    private var chatItem: GroupChatResponse.ChatItem? = null
    /**
     * Set by setCurrentOpenedReaction and read by onDismissed, which builds the HEART update from
     * this message's data, id and type.
     */
    private var currentOpenedReaction: BaseMessage? = null
    /**
     * True when the push trigger option read in joinChannel is OFF. The status icon's click
     * handler flips it back when unmuting.
     */
    internal var isMuted = false
    /**
     * Null until getChannel succeeds or the fallback collection supplies one. The channel-driven
     * actions below use channel?. and skip when it is absent.
     */
    internal var channel: GroupChannel? = null
    private var mChannelCoverImageUrl: String? = null
    /**
     * Also used as a key suffix for the per-room preferences "last_read" and "new_msg_count", so
     * every room keeps its own values.
     */
    private var mChannelUrl: String? = null

    fun getChannelUrl(): String? = mChannelUrl
    /**
     * Created once in onCreate rather than per view, so the same adapter and its temp file URIs
     * are reused when the view is rebuilt.
     */
    var chatAdapter: MessageListAdapter? = null

    // Modifies the state of the View. By default set as STATE_NORMAL.
    internal var currentState = STATE_NORMAL
    /**
     * Holds the message being edited while currentState is STATE_EDIT. Returning to STATE_NORMAL
     * clears it.
     */
    internal var editingMessage: BaseMessage? = null
    private var mIMM: InputMethodManager? = null
    /**
     * Built in onCreateView with a reversed layout, so adapter position 0 is the newest message
     * and sits at the bottom. scrollToLatest therefore scrolls to position 0.
     */
    internal var layoutManager: LinearLayoutManager? = null
    /**
     * Replaced each time a channel is joined or the fallback runs. The old instance has its
     * handler cleared and is removed before the swap, so it stops delivering events to this
     * fragment.
     */
    internal var messageCollection: MessageCollection? = null
    private var replyMessage: BaseMessage? = null
    /**
     * Accepts all message types. The other two constructor arguments are left null.
     */
    private val mMessageFilter = MessageFilter(BaseChannel.MessageTypeFilter.ALL, null, null)
    /**
     * Starts at Long.MAX_VALUE and is overwritten in onCreate from the stored last-read time. It
     * is the viewpoint timestamp given to each MessageCollection and the time
     * onInitialMessagesFetched scrolls to.
     */
    private var mLastRead: Long = java.lang.Long.MAX_VALUE

    val userManager: OnboardPrefs by inject()
    val sharedPrefHelper: PrefsStore by inject()
    /**
     * Shared, mutable analytics properties. onCreate sets the channel keys, and popup and toggle
     * actions add "source" and "type", so later events also carry keys written earlier.
     */
    internal val chatRoomHashMap = HashMap<String, String>()
    val groupViewModel: GroupViewModel by viewModel()
    /**
     * URLs already turned into bubbles. It is cleared at the start of each showLiveMembers pass
     * and used to stop a late Glide result from adding a second bubble for the same URL.
     */
    private var userAvatarUrls = HashSet<String>()

    /**
     * Both limits start at the defaults and are replaced in onCreate from the live chat config.
     * Only this class can set them.
     */
    var uploadImageLimit: Int = 5
        private set
    var compressionQuality: Int = 50
        private set
    /**
     * Title and description shown in the full-screen text dialog when the title is tapped.
     * joinChannel fills them.
     */
    private var name = ""
    private var des = ""
    /**
     * Receives collection events. The failed, succeeded and pending callbacks hand their lists to
     * runnables posted with runOnUiThread. onNewMessage works directly on the calling thread.
     */
    private val mMessageCollectionHandler: MessageCollectionHandler =
        object : MessageCollectionHandler {
            override fun onFailedMessageEvent(
                collection: MessageCollection?,
                messages: List<BaseMessage>?,
                action: QueueAction?,
                reason: FailedMessageAction?,
            ) {
                // requireActivity throws when the fragment has no activity, so both the activity
                // and isAdded checks must come before it.
                if (activity == null) {
                    return
                }
                if (!isAdded) {
                    return
                }
                requireActivity().runOnUiThread(
                    ChannelUpdateRunnable(
                        action,
                        this@GroupChatFragment, messages, reason,
                    ),
                )
            }

            override fun onNewMessage(
                collection: MessageCollection,
                message: BaseMessage,
            ) {
                // With the reversed layout, a first visible position of 0 means the newest message
                // is on screen. It is null when no layout manager exists yet.
                val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition()
                // The reader is scrolled away from the newest message. The new-messages indicator
                // appears only for messages from other people, and the list jumps down only when
                // the current user sent the message.
                if (firstVisibleItemPosition == null || firstVisibleItemPosition != 0) {
                    if (message is UserMessage) {
                        if (message.sender.userId != userManager.id) {
                            binding?.attachmentIcon?.show()
                        }
                    } else if (message is FileMessage &&
                        message.sender.userId != userManager.id
                    ) {
                        binding?.attachmentIcon?.show()
                    }

                    if (message.sender != null && message.sender.userId == userManager.id) {
                        val handler = Handler(Looper.getMainLooper())
                        // The 500 ms delay runs the scroll after this callback has returned and
                        // the insertion has been applied.
                        handler.postDelayed({ scrollToLatest() }, 500L)
                    }
                } else {
                    // The reader is already at the bottom: hide the indicator, keep following the
                    // newest message, and stamp now as the last-read time.
                    binding?.attachmentIcon?.hide()
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ scrollToLatest() }, 500L)
                    updateLastRead()
                }
                // Per-room counter. While it is below 1, the new message also resets the viewpoint
                // to now and refetches from there, then the counter is stored as 1. Example:
                // stored 0 leads to a refetch and a stored 1; the next message reads 1 and skips
                // this block.
                val messageCount = sharedPrefHelper.getInt("new_msg_count" + mChannelUrl, 0)
                if (messageCount < 1) {
                    updateLastRead()
                    messageCollection?.resetViewpointTimestamp(mLastRead)
                    fetchInitialMessages(mLastRead, true)
                    sharedPrefHelper.putInt2("new_msg_count" + mChannelUrl, messageCount + 1)
                }
            }

            override fun onSucceededMessageEvent(
                collection: MessageCollection,
                messages: List<BaseMessage>,
                action: QueueAction,
            ) {
                if (activity == null) {
                    return
                }
                // MessageFilterRunnable applies the confirmed messages on the UI thread.
                requireActivity().runOnUiThread(MessageFilterRunnable(action, messages, this@GroupChatFragment))
            }

            override fun onPendingMessageEvent(
                collection: MessageCollection,
                messages: List<BaseMessage>,
                action: QueueAction,
            ) {
                if (activity == null) {
                    return
                }
                // Pending messages are handed to ActionRunnable2 on the UI thread.
                requireActivity().runOnUiThread(ActionRunnable2(action, this@GroupChatFragment, messages, 0))
            }

            // General message events are received but not acted on.
            override fun onMessageEvent(
                collection: MessageCollection,
                messages: List<BaseMessage>,
                action: QueueAction,
            ) {
            }
        }

    /**
     * Parses the channel's data JSON into a ChannelMetaData object, or null if it can't be parsed.
     */
    val channelMetaData: ChannelMetaData?
        get() {
            // Parses channel.data fresh on every read. Any exception, including a null channel or
            // data that is not JSON, gives null. Callers that read this twice parse the data
            // twice.
            var data: ChannelMetaData? = null
            try {
                data = GsonInstrumentation.fromJson(
                    Gson(),
                    channel?.data,
                    ChannelMetaData::class.java,
                )
            } catch (e: Exception) {
            }
            return data
        }

    /**
     * Determines if the chat room is open for the current user
     */
    val isChatOpen: Boolean
        get() {
            // Admins and influencers always count as open. Anyone else needs chatActive equal to
            // exactly "OPEN" in the channel data. Example: {"chatActive":"CLOSED"} gives false for
            // a member. A null channel or a parse failure also gives false.
            context?.logWithTag("method", "showChat called")

            var isChatActive = false

            if (userManager.isAdmin() || userManager.isInfluencer()) {
                isChatActive = true
            } else if (channel != null) {
                try {
                    isChatActive =
                        GsonInstrumentation.fromJson(
                            Gson(),
                            channel?.data,
                            ChannelMetaData::class.java,
                        )
                            .chatActive == "OPEN"
                } catch (e: Exception) {
                }
            }

            return isChatActive
        }

    /**
     * Returns the member's image URL only when it is non-null, non-empty and does not contain the
     * static default-image host. Anything else gives null, and showLiveMembers then draws a
     * generated avatar instead.
     */
    fun getMemberProfileUrl(member: Member): String? {
        if (member.plainProfileImageUrl != null) {
            if (member.plainProfileImageUrl.isNotEmpty()) {
                if (!member.plainProfileImageUrl.contains("https://static.sendbird.com")) {
                    return member.plainProfileImageUrl
                }
            }
        }
        return null
    }

    /**
     * Rebuilds the whole reaction payload for the message and posts it through the view model.
     * Empty message data gives a new payload holding one HEART reaction with only the current
     * user.
     */
    override fun onDismissed() {
        val currentOpenedReaction = this.currentOpenedReaction
        val userId = userManager.id
        val userName = userManager.name
        val profileImage = userManager.profileImage
        val sendbirdMessageData: SendbirdMessageData? =
            if (currentOpenedReaction != null) {
                if (currentOpenedReaction.data.isNotEmpty()) {
                    context?.logWithTag("LiveChat", currentOpenedReaction.data)
                    val data =
                        GsonInstrumentation.fromJson(
                            Gson(),
                            JSONObjectInstrumentation.toString(JSONObject(currentOpenedReaction.data)),
                            SendbirdMessageData::class.java,
                        )
                    // When data already has reactionData but its reactions list is null, neither
                    // inner branch runs and the parsed data is sent back unchanged.
                    if (data?.reactionData != null) {
                        val reactions = data.reactionData?.reactions
                        if (reactions != null) {
                            if (reactions.isNotEmpty()) {
                                // Only the first reaction is toggled. Example: users [A, B] with
                                // current user A becomes [B]; with current user C it becomes [A,
                                // B, C].
                                val reaction = reactions[0]
                                // toggles the current user's heart on the first reaction
                                val myReactions = reaction.users.filter { it.userId == userId }
                                if (myReactions.isNotEmpty()) {
                                    // Subtracting a set removes every entry with this user id,
                                    // duplicates included.
                                    reaction.users = reaction.users - myReactions.toSet()
                                } else {
                                    reaction.users = reaction.users + ReactionUser(userId, userName, profileImage)
                                }
                            } else {
                                val users = mutableListOf(ReactionUser(userId, userName, profileImage))
                                val reactionList = mutableListOf(Reaction("HEART", users))
                                // An empty reactions list is replaced by a new list holding one
                                // HEART reaction with the current user.
                                data.reactionData = ReactionData(reactionList)
                            }
                        }
                    } else {
                        val users = mutableListOf(ReactionUser(userId, userName, profileImage))
                        val reactionList = mutableListOf(Reaction("HEART", users))
                        val reactionData = ReactionData(reactionList)
                        data?.reactionData = reactionData
                    }
                    data
                } else {
                    val users = mutableListOf(ReactionUser(userId, userName, profileImage))
                    val reactionList = mutableListOf(Reaction("HEART", users))
                    val reactionData = ReactionData(reactionList)
                    SendbirdMessageData(reactionData = reactionData)
                }
            } else {
                null
            }
        // The serialised payload goes out with the room id (empty when there is no chatItem), the
        // message id, and a type of FILE for file messages or MESG otherwise.
        val messageData = GsonInstrumentation.toJson(Gson(), sendbirdMessageData)
        val chatRoomId = chatItem?._id ?: ""
        val channelUrl = mChannelUrl ?: ""
        val messageId = this.currentOpenedReaction?.messageId.toString()
        val senderId = userManager.id
        val messageType = if (this.currentOpenedReaction is FileMessage) "FILE" else "MESG"
        val request =
            UpdateChatReactionRequest(chatRoomId, channelUrl, messageId, senderId, messageData, messageType, "HEART")
        groupViewModel.postReactionUpdate(request)
    }

    /**
     * Lays out the room for the current role and state. isChatOpen, based on chatActive, decides
     * whether the input or the ended banner shows. The parsed isOpen flag decides the switch and
     * the live members row. Regular members lose the switch when the room is not open, while
     * admins and influencers get the ended footer with the switch still visible.
     */
    fun updateUiForUsers() {
        if (!isAdded) {
            return
        }
        context?.logWithTag("method", "handleUiForUsers called")
        if (isChatOpen) {
            binding?.chatEndedView?.hide()
            binding?.root?.findViewById<View>(R.id.bottom_container)?.show()
            binding?.messageTypeView?.show()
        } else {
            binding?.chatEndedView?.setData(getString(R.string.chat_room_not_active))
            binding?.chatEndedView?.show()
            binding?.root?.findViewById<View>(R.id.bottom_container)?.hide()
            binding?.messageTypeView?.hide()
        }
        binding?.switchToggle?.isChecked = channelMetaData?.isOpen == true
        if (channelMetaData?.isOpen == true) {
            // isOpen can only be true when channelMetaData was parsed from a non-null channel. A
            // null channel makes the JSON null and the parse null. So the assertion holds unless
            // channel changes between the two reads.
            showLiveMembers(channel!!)
        } else if (!userManager.isInfluencer() && !userManager.isAdmin()) {
            binding?.switchToggle?.hide()
        } else {
            showChatEndedState()
        }
    }

    /**
     * Joins asynchronously. The callback replaces the collection, then loads messages and the push
     * setting. The title and description below are set straight away, before the join finishes.
     */
    fun joinChannel() {
        context?.logWithTag("joinChannel", "called")
        channel?.join { e ->
            if (e != null) {
                context?.logWithTag("joinChannel", "failed")
            } else {
                context?.logWithTag("joinChannel", "success")
                // join was called on this channel, so it was non-null when the request started.
                val channel = this.channel!!
                // The handler is cleared before remove so the old collection sends no more events
                // to this fragment. The new collection starts at the stored last-read time.
                messageCollection?.setCollectionHandler(null)
                messageCollection?.remove()
                messageCollection = MessageCollection(channel, mMessageFilter, mLastRead)
                messageCollection?.setCollectionHandler(mMessageCollectionHandler)
                this.channel = channel
                context?.logWithTag("showChat", isChatOpen.toString())
                chatAdapter?.setChannel(channel)
                chatAdapter?.notifyDataSetChanged()
                // Resetting the viewpoint and fetching from mLastRead scrolls the list to where
                // the reader left off.
                messageCollection?.resetViewpointTimestamp(mLastRead)
                fetchInitialMessages(mLastRead, true)
                updateUiForUsers()
                channel?.getMyPushTriggerOption { pushTriggerOption, error ->
                    if (error == null) {
                        // Only OFF counts as muted. The icon is set and shown only while the
                        // fragment is still added.
                        isMuted = pushTriggerOption == GroupChannel.PushTriggerOption.OFF
                        if (isAdded && channel != null) {
                            if (isMuted) {
                                binding?.statusIcon?.setImageDrawable(
                                    DimensionUtils.getDrawableCompat(requireContext(), R.drawable.noti_off),
                                )
                            } else {
                                binding?.statusIcon?.setImageDrawable(
                                    DimensionUtils.getDrawableCompat(requireContext(), R.drawable.noti_on),
                                )
                            }
                            binding?.statusIcon?.show()
                        }
                    } else {
                        error.printStackTrace()
                    }
                }
            }
        }
        // chatItem's heading and description take priority. Without it, the channel name and the
        // meta field of the channel data are used, and empty strings when those are missing.
        if (chatItem != null) {
            name = chatItem?.toMessageChatRoom()?.heading ?: ""
            des = chatItem?.toMessageChatRoom()?.description ?: ""
        } else {
            name = channel?.name ?: ""
            des = channelMetaData?.meta ?: ""
        }
        binding?.actionText?.text = name
    }

    /**
     * Shows the reply preview with sender, text and, for file messages, the file image. The
     * message stays in replyMessage until sendUserMessage attaches it or the send button's click
     * listener clears it.
     */
    fun setReplyMessage(
        replyMessage: BaseMessage?,
        isSwipe: Boolean,
    ) {
        binding?.containerLayout?.show()
        binding?.titleText?.text = replyMessage?.sender?.nickname
        binding?.subtitleText?.text = replyMessage?.message
        if (replyMessage is FileMessage) {
            binding?.roundedImage?.show()
            binding?.roundedImage?.loadUrl(replyMessage.url)
        } else {
            binding?.roundedImage?.hide()
        }
        this.replyMessage = replyMessage
        val source = if (isSwipe) "Swipe" else "Click"
        getAnalytics().trackAction("CLICK ON REPLY", "Chat Room", source)
    }

    /**
     * Copies the picked URI into the cache, sends it as a file message with 240 and 320 pixel
     * thumbnails, and appends the returned pending message to the list right away. The adapter
     * keeps the source URI for that message so retryFailedMessage can send it again.
     */
    fun sendMediaMessage(uri: Uri?) {
        getAnalytics().trackAction("SENT MESSAGE FROM CHAT ROOM", type = "Media")
        if (channel == null) {
            return
        }
        val thumbnailSizes = ArrayList<FileMessage.ThumbnailSize>()
        thumbnailSizes.add(FileMessage.ThumbnailSize(240, 240))
        thumbnailSizes.add(FileMessage.ThumbnailSize(320, 320))
        // The map is read by the keys name, path, mime and size. A missing name falls back to
        // "Sendbird File". size must be present as an Int or the cast throws.
        val fileInfo = FileUtils.copyUriToCache(activity, uri)
        if (fileInfo != null && !fileInfo.isEmpty) {
            val fileName = if (fileInfo.containsKey("name")) fileInfo["name"] as String? else "Sendbird File"
            val path = fileInfo["path"] as String?
            val mime = fileInfo["mime"] as String?
            val size = fileInfo["size"] as Int
            // An empty path shows the wrong-path toast. Both branches return, so the wrong-info
            // toast below only covers a null or empty map.
            if (path != null && path != "") {
                val file = File(path)
                var fileMessage: FileMessage? = null
                channel?.let {
                    val params = FileMessageParams(file)
                    params.setFileName(fileName)
                    params.setMimeType(mime)
                    params.setFileSize(size)
                    params.setData("")
                    params.setCustomType(null)
                    params.setThumbnailSizes(thumbnailSizes)
                    // sendFileMessage returns the pending message at once. The callback later
                    // reports the server result to the collection and then fetches newer messages.
                    fileMessage =
                        it.sendFileMessage(params) { sentMessage, e ->
                            messageCollection?.handleSendMessageResponse(sentMessage, e)
                            messageCollection?.fetchAllNextMessages(null)
                            if (e != null && activity != null) {
                                Toast.makeText(
                                    activity,
                                    getString(R.string.sendbird_error, e.message),
                                    Toast.LENGTH_SHORT,
                                ).show()
                            }
                        }
                }
                context?.logWithTag("Photo upload", "temp file")
                chatAdapter?.putTempFileUri(fileMessage, uri)
                messageCollection?.appendMessage(fileMessage)
            } else {
                Toast.makeText(activity, getString(R.string.wrong_file_path), Toast.LENGTH_LONG).show()
            }
            return
        }
        Toast.makeText(activity, getString(R.string.wrong_file_info), Toast.LENGTH_LONG).show()
    }

    fun setCurrentOpenedReaction(currentOpenedReaction: BaseMessage?) {
        this.currentOpenedReaction = currentOpenedReaction
    }

    /**
     * Footer view for a closed room: shows the switch and its hint text, and hides the
     * online-count animation, the count text and the bubbles.
     */
    fun showChatEndedState() {
        binding?.footerText?.text = getString(R.string.toogle_switch_text_chat_room)
        binding?.footerText?.show()
        binding?.lottieAnimation?.hide()
        binding?.timeText?.hide()
        binding?.switchToggle?.show()
        binding?.bubbleLayout?.hide()
    }

    /**
     * Counts distinct online members and shows up to five of them as bubbles. With 0 online the
     * count text is empty and the bubble row is left as it was.
     */
    fun showLiveMembers(channel: GroupChannel) {
        context?.logWithTag("method", "showLiveMemberCount called")

        val members = channel.members

        val onlineMembers =
            members?.distinct()?.toList()?.filter {
                it.connectionStatus == User.ConnectionStatus.ONLINE
            }
        val onlineCount = onlineMembers?.size ?: 0
        // Members beyond the five shown. Example: 8 online gives "+3 more are online"; exactly 1
        // gives "is online"; 2 to 5 give "are online".
        val remCount = onlineCount - 5
        binding?.lottieAnimation?.show()
        var onlineMembersCountMessage = if (onlineCount == 1) "is online" else if (onlineCount >= 1) "are online" else ""

        // if more than 5 members are online then show the diff count of those which are not shown
        // in the container beside
        if (remCount > 0) {
            onlineMembersCountMessage = "+$remCount more are online"
        }

        context?.logWithTag("members count", onlineMembers?.size.toString())
        if ((onlineMembers?.size ?: 0) > 0) {
            binding?.bubbleLayout?.show()
            binding?.bubbleLayout?.clearBubbles()
            userAvatarUrls.clear()
            binding?.bubbleLayout?.setBubbleBorderWidth(0)

            onlineMembers?.forEachIndexed { index, membersItem ->
                if (index < 5) {
                    context?.logWithTag("members ", "setting bubble at index: $index")
                    // The generated avatar is built for every member but only used when there is
                    // no usable profile URL.
                    val drawable =
                        AvatarGenerator.createAvatar(
                            requireContext(),
                            DimensionUtils.dpToPx(30f),
                            AvatarGenerator.getCircleShape(),
                            membersItem?.nickname ?: "",
                        )
                    val url = getMemberProfileUrl(membersItem)
                    if (url != null) {
                        context?.logWithTag("profile url", getMemberProfileUrl(membersItem).toString())
                        // Glide results arrive asynchronously, so these bubbles can appear after
                        // the generated ones and out of member order. The URL set keeps one bubble
                        // per URL.
                        Glide.with(this).asBitmap()
                            .load(getMemberProfileUrl(membersItem))
                            .into(
                                object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?,
                                    ) {
                                        if (userAvatarUrls.contains(url)) {
                                            context?.logWithTag("profile url", "already exists")
                                        } else {
                                            userAvatarUrls.add(url)
                                            binding?.bubbleLayout?.addBubble(resource)
                                        }
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                },
                            )
                    } else {
                        context?.logWithTag("profile setting avatar", "done")
                        binding?.bubbleLayout?.addBubble(drawable)
                    }
                    context?.logWithTag("member added", "added View in upper container")
                }
            }
            binding?.bubbleLayout?.invalidate()
        }
        binding?.footerText?.hide()
        binding?.timeText?.show()
        binding?.timeText?.text = onlineMembersCountMessage
    }

    /**
     * Update the viewpoint of last_read settings
     */
    fun updateLastRead() {
        // Does nothing without a channel URL. Otherwise the preference and the field both get the
        // current time, which becomes the next viewpoint.
        val ts = System.currentTimeMillis()
        if (mChannelUrl != null) {
            sharedPrefHelper.putLong2("last_read" + mChannelUrl, ts)
            mLastRead = ts
        }
    }

    /**
     * Shows the spinner only when the collection holds no messages. It then chains
     * fetchMessages(1), fetchMessages(2) and fetchFailedMessages, and only after the last of these
     * calls onInitialMessagesFetched. With no collection, nothing is fetched and no callback runs.
     */
    fun fetchInitialMessages(
        lastRead: Long,
        highlightLastRead: Boolean,
    ) {
        context?.logWithTag("method", "fetchInitialMessages() called")
        if (messageCollection?.messageCount == 0) {
            context?.logWithTag("method", "messagecount = 0")
            binding?.recyclerView?.gone()
            binding?.progressView?.show()
        }
        messageCollection?.fetchMessages(1) { _, _ ->
            messageCollection?.fetchMessages(2) { _, _ ->
                messageCollection?.fetchFailedMessages {
                    onInitialMessagesFetched(lastRead, highlightLastRead)
                }
            }
        }
    }

    /**
     * After the initial load, marks messages read, scrolls to the first message at lastRead, and
     * swaps the spinner for the list.
     */
    fun onInitialMessagesFetched(
        lastRead: Long,
        highlightLastRead: Boolean,
    ) {
        chatAdapter?.markAsRead()
        // The adapter is created in onCreate, so the assertion relies on onCreate having run.
        val position = chatAdapter?.getPositionByTime(lastRead)!!
        if (layoutManager != null) {
            val height = binding?.recyclerView?.height ?: 0
            // The offset is half the list height measured from the start edge, which is the bottom
            // in this reversed layout. Example: a 1200 px list places the item 600 px up.
            layoutManager?.scrollToPositionWithOffset(position, height / 2)
        }
        context?.logWithTag("SyncManager", "Scroll to$position")
        if (binding?.progressView?.visibility == View.VISIBLE) {
            context?.logWithTag("SyncManager", "Hide visibility")
            binding?.recyclerView?.show()
            binding?.progressView?.hide()
        }
        // Highlighting only happens when the target is more than five items from the newest. post
        // waits for the scroll's layout pass, and highlightMessage adds another 500 ms.
        if (position > 5 && highlightLastRead) {
            binding?.recyclerView?.post { highlightMessage(position) }
        }
    }

    /**
     * v is not used. The same delayed scroll as onNewMessage is used, then the indicator is hidden
     * and the click is logged with the room's analytics map.
     */
    fun onLatestMessagesClicked(v: View?) {
            Handler(Looper.getMainLooper()).postDelayed({ scrollToLatest() }, 500L)
            binding?.attachmentIcon?.hide()
            getAnalytics().trackEvent("CLICKED ON NEW MESSAGES CHAT ROOM", chatRoomHashMap)
    }

    fun scrollToLatest() {
        binding?.recyclerView?.scrollToPosition(0)
    }

    private fun notifyChatAdapter() {
        chatAdapter?.notifyDataSetChanged()
    }

    /**
     * If the row is not on screen after the delay, nothing happens. A holder that is found must be
     * a GroupChatViewHolder for the cast to succeed.
     */
    internal fun highlightMessage(position: Int) {
        binding?.recyclerView?.postDelayed({
            val viewHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(position)
            if (viewHolder != null) {
                (viewHolder as GroupChatViewHolder).animateHighlight()
            }
        }, 500L)
    }

    /**
     * A message id of 0 is removed from the local collection only, with no server call. Any other
     * id is deleted on the server first and removed locally only when that succeeds; on failure a
     * toast with the error code is shown.
     */
    internal fun deleteMessage(message: BaseMessage) {
        if (message.messageId == 0L) {
            messageCollection?.deleteMessage(message)
        } else {
            channel?.deleteMessage(message) { e ->
                if (e != null) {
                    Toast.makeText(
                        activity,
                        getString(R.string.sendbird_error_with_code, e.code, e.message),
                        Toast.LENGTH_SHORT,
                    ).show()
                } else {
                    messageCollection?.deleteMessage(message)
                }
            }
        }
    }

    /**
     * One typer uses user_typing. Two use both names. More use the first name and "N others",
     * where N is size minus 1: four typers give "3 others". An empty list hides the text.
     */
    internal fun showTypingIndicator(typingUsers: List<User>) {
        val others = "${typingUsers.size - 1} others"
        if (typingUsers.size > 0) {
            val typingText =
                when (typingUsers.size) {
                    1 -> String.format(getString(R.string.user_typing), typingUsers[0].nickname)
                    2 ->
                        String.format(
                            getString(R.string.two_users_typing),
                            typingUsers[0].nickname,
                            typingUsers[1].nickname,
                        )
                    else -> String.format(getString(R.string.two_users_typing), typingUsers[0].nickname, others)
                }
            binding?.nameText?.text = typingText
            binding?.nameText?.show()
        } else {
            binding?.nameText?.gone()
        }
    }

    /**
     * Updates the text on the server. Only a successful result replaces the message in the
     * collection; an error shows a toast.
     */
    internal fun editMessage(
        message: BaseMessage,
        text: String?,
    ) {
        channel?.updateUserMessage(message.messageId, text, null, null) { userMessage, e ->
            if (e != null) {
                Toast.makeText(
                    activity,
                    getString(R.string.sendbird_error_with_code, e.code, e.message),
                    Toast.LENGTH_SHORT,
                ).show()
            } else {
                messageCollection?.updateMessage(userMessage)
            }
        }
    }

    /**
     * Re-enables the live switch that onLiveToggleTouch disabled.
     */
    internal fun enableLiveToggle() {
        binding?.switchToggle?.isClickable = true
        binding?.switchToggle?.isEnabled = true
    }

    /**
     * Chooses by the popup item type's ordinal: 0 confirms a delete, 1 copies the text, 3 starts a
     * reply, and any other ordinal does nothing. Each click first tags the analytics map with
     * source "Chat Room".
     */
    internal fun onPopupItemClicked(
        item: PopupItem,
        message: BaseMessage,
    ) {
        chatRoomHashMap["source"] = "Chat Room"
        when (item.type.ordinal) {
            0 -> {
                // Deletion needs a network connection. Without one only a toast is shown. On API
                // 22 and later the dialog uses the device default alert theme.
                if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    val dialogContext = requireContext()
                    val title = resources.getString(R.string.delete_message)
                    val description = resources.getString(R.string.delete_message_description)
                    val positiveText = getString(R.string.delete_message)
                    val positiveCallback = DeleteClickHandler(this, message)
                    val negativeText = getString(R.string.cancel)
                    val negativeCallback = NoOpActionA
                    val buttonColor = DimensionUtils.getColorFromAttr(requireContext(), R.attr.clubPrimary)
                    val builder =
                        if (Build.VERSION.SDK_INT >= 22) {
                            AlertDialog.Builder(
                                ContextThemeWrapper(dialogContext, android.R.style.Theme_DeviceDefault_Dialog_Alert),
                            )
                        } else {
                            AlertDialog.Builder(dialogContext)
                        }
                    builder.setTitle(title)
                    builder.setMessage(description)
                    // DeleteClickHandler is given this fragment and the message. The negative
                    // button is bound to NoOpActionA.
                    builder.setPositiveButton(positiveText, PositiveButtonListener(positiveCallback))
                    builder.setNegativeButton(negativeText, NegativeButtonListener(negativeCallback))
                    val dialog = builder.create()
                    DialogUtils.showDialog(buttonColor, dialog)
                } else {
                    context?.showToast(getString(R.string.please_connect_to_internet))
                }
            }
            1 -> {
                ClipboardHelper.copyToClipboard(requireContext(), message.message, "Nimbus")
                requireContext().showToast(getString(R.string.message_copied))
                getAnalytics().trackEvent("CLICK ON COPY MESSAGE", chatRoomHashMap)
            }
            3 -> setReplyMessage(message, false)
        }
    }

    /**
     * Images open the photo viewer with the URL, sender name and formatted date. Videos open the
     * media player. Any other type needs write-storage permission, requested with code 13, either
     * straight away or from a snackbar action when a rationale should be shown. With permission
     * already granted, a download confirmation opens.
     */
    internal fun onFileMessageClicked(message: FileMessage) {
        val type = message.type.lowercase(Locale.getDefault())
        val date = DateUtils.formatMillis(message.createdAt, "dd MMMM, hh:mm aa", true) ?: ""
        val fileUrl = message.url
        context?.logWithTag("fileUrl", fileUrl)
        if (type.contains("image")) {
            val intent = Intent(context, PhotoViewerActivity::class.java)
            intent.putExtra("url", fileUrl)
            intent.putExtra("title", message.sender?.nickname)
            intent.putExtra("des", date)
            intent.putExtra("type", "image")
            startActivity(intent)
        } else if (type.contains("video")) {
            val intent = Intent(activity, MediaPlayerActivity::class.java)
            intent.putExtra("url", message.url)
            startActivity(intent)
        } else if (ContextCompat.checkSelfPermission(
                requireActivity(),
                "android.permission.WRITE_EXTERNAL_STORAGE",
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                )
            ) {
                val snackbar =
                    Snackbar.make(
                        binding?.root!!,
                        getString(R.string.request_external_storage),
                        Snackbar.LENGTH_LONG,
                    )
                snackbar.setAction(getString(R.string.accept_permission)) {
                    requestPermissions(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), 13)
                }
                snackbar.show()
            } else {
                requestPermissions(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), 13)
            }
        } else {
            androidx.appcompat.app.AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.request_download_file))
                .setPositiveButton(R.string.download, DownloadClickListener(this, message))
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    /**
     * Resending a text message goes through the channel, and the result is passed to the
     * collection. A file message is sent again as a new message from the adapter's stored URI, and
     * the failed entry is dropped from the adapter. The delete button removes a text message from
     * the collection or a file message from the adapter's failed list.
     */
    internal fun retryFailedMessage(message: BaseMessage) {
        context?.logWithTag("method", "retryFailedMessage() called")
        androidx.appcompat.app.AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.request_retry_send_message))
            .setPositiveButton(R.string.resend_message) { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (message is UserMessage) {
                        channel?.resendUserMessage(message) { userMessage, e ->
                            messageCollection?.handleSendMessageResponse(userMessage, e)
                        }
                    } else if (message is FileMessage) {
                        sendMediaMessage(chatAdapter?.getTempFileUri(message))
                        chatAdapter?.removeFailedMessages(listOf(message))
                    }
                }
            }
            .setNegativeButton(R.string.delete_message) { _, which ->
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    if (message is UserMessage) {
                        messageCollection?.deleteMessage(message)
                    } else if (message is FileMessage) {
                        chatAdapter?.removeFailedMessages(listOf(message))
                    }
                }
            }
            .show()
    }

    /**
     * Builds the optional reply payload, sends the text, and appends the returned pending message
     * to the list straight away. The callback acts only while the fragment is still added.
     */
    internal fun sendUserMessage(text: String) {
        getAnalytics().trackAction("SENT MESSAGE FROM CHAT ROOM", type = "Text")
        if (channel != null) {
            var userMessage: UserMessage? = null
            val data: String
            if (replyMessage != null) {
                // For a file reply, the file URL goes into both message and data and the type
                // becomes FILE. The sender object holds the current user's id first, then the
                // replied author's name and id.
                val item = GroupChatResponse.ChatItem()
                item.message = replyMessage?.message
                item.type = "TEXT"
                if (replyMessage is FileMessage) {
                    item.message = (replyMessage as FileMessage).url
                    item.data = (replyMessage as FileMessage).url
                    item.type = "FILE"
                }
                item.createdAt = replyMessage?.createdAt.toString()
                val objectId = userManager.id
                val senderName = replyMessage?.sender?.nickname.toString()
                val senderId = replyMessage?.sender?.userId.toString()
                item.sender = GroupChatResponse.Sender(objectId, senderName, null, senderId, null)
                val replyMessageRequest = ReplyMessageRequestSendbird(item)
                data = GsonInstrumentation.toJson(Gson(), replyMessageRequest)
                // The preview is hidden and replyMessage cleared before sending, so the reply is
                // attached to this one message only.
                binding?.containerLayout?.hide()
                replyMessage = null
            } else {
                data = ""
            }
            channel?.let {
                val params = UserMessageParams(text)
                params.setData(data)
                params.setCustomType("")
                params.setMentionedUserIds(null)
                userMessage =
                    it.sendUserMessage(params) { sentMessage, e ->
                        if (isAdded) {
                            if (messageCollection != null) {
                                // On every result, error or not, the last-read time is refreshed,
                                // the collection resolves the pending message, and newer messages
                                // are fetched.
                                updateLastRead()
                                messageCollection?.handleSendMessageResponse(sentMessage, e)
                                messageCollection?.fetchAllNextMessages(null)
                            }
                            if (e != null) {
                                Log.e(LOG_TAG, e.toString())
                                Toast.makeText(
                                    activity,
                                    getString(R.string.send_message_error, e.code, e.message),
                                    Toast.LENGTH_SHORT,
                                ).show()
                            }
                        }
                    }
            }
            messageCollection?.appendMessage(userMessage)
        }
    }

    /**
     * PushTriggerUpdateCallback receives the result of the change.
     */
    internal fun setPushTriggerOption(option: GroupChannel.PushTriggerOption) {
        channel?.setMyPushTriggerOption(option, PushTriggerUpdateCallback)
    }

    /**
     * STATE_NORMAL clears the edit and empties the input. STATE_EDIT loads the message text,
     * selects all of it so typing replaces it, and focuses the field. Any other uiState value is
     * ignored.
     */
    internal fun setState(
        uiState: Int,
        editingMessage: BaseMessage?,
        position: Int,
    ) {
        when (uiState) {
            STATE_NORMAL -> {
                currentState = STATE_NORMAL
                this.editingMessage = null
                binding?.messageTypeView?.getEditText()?.setText("")
            }
            STATE_EDIT -> {
                currentState = STATE_EDIT
                this.editingMessage = editingMessage
                val text = editingMessage?.message ?: ""
                binding?.messageTypeView?.getEditText()?.setText(text)
                if (text.isNotEmpty()) {
                    binding?.messageTypeView?.getEditText()?.setSelection(0, text.length)
                }
                binding?.messageTypeView?.getEditText()?.requestFocus()
            }
        }
    }

    /**
     * Called by the input's text watcher after every change: non-empty text starts typing and
     * empty text ends it.
     */
    internal fun setTypingStatus(isTyping: Boolean) {
        channel?.let {
            if (isTyping) {
                it.startTyping()
            } else {
                it.endTyping()
            }
        }
    }

    /**
     * Asks the view model to set this channel's open state, keyed by the channel URL. The
     * chatRoomStatus observer in onCreate reacts to room status results.
     */
    internal fun fetchChannelMetaData(isOpen: Boolean) {
        channel?.let {
            val channelUrl = it.url
            if (channelUrl != null) {
                groupViewModel.toggleSendBirdChat(channelUrl, isOpen)
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Auto background detection is turned off for every result, whatever the result code.
        SendBird.setAutoBackgroundDetection(false)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Code 302 crops the photo at currentPhotoPath, which must already be set, to
                // 9:16. The crop result then sends the cropped file as a media message.
                302 -> {
                    val path = currentPhotoPath!!
                    scanFileAndGetUri(path).let { uri ->
                        ImageCropper.cropImage(uri, this, "9x16", 9f, 16f, false, true)
                    }
                }
                UCrop.REQUEST_CROP -> {
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        val croppedUri = UCrop.getOutput(data)
                        croppedUri?.let {
                            sendMediaMessage(croppedUri)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the arguments, so a recreated fragment keeps the room it
        // showed.
        if (savedInstanceState != null) {
            mChannelUrl = savedInstanceState.getString(STATE_CHANNEL_URL)
            mChannelCoverImageUrl = savedInstanceState.getString(STATE_CHANNEL_COVER_URL)
            chatItem = savedInstanceState.getParcelable(STATE_CHAT_ITEM)
        } else {
            if (arguments != null) {
                mChannelUrl = arguments?.getString("channelUrl")
                mChannelCoverImageUrl = arguments?.getString(EXTRA_GROUP_CHANNEL_COVER_URL)
                chatItem = arguments?.getParcelable(CHAT_ITEM)
            }
        }

        if (chatItem != null) {
            chatRoomHashMap["channelUrl"] = chatItem?._id ?: ""
        }

        chatRoomHashMap["sendBirdChannelUrl"] = mChannelUrl ?: ""

        mIMM = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The stored last-read time sets the starting viewpoint. The adapter and its listeners are
        // set up here, before any view exists.
        mLastRead = sharedPrefHelper.getLastReadTime(mChannelUrl ?: "")
        chatAdapter = MessageListAdapter(activity, userManager.id)
        chatAdapter?.setItemClickListener(ChatRoomListener(this))
        chatAdapter?.setItemLongClickListener(LongClickHandler())

        // Observe Live/Closed status of current room
        groupViewModel.chatRoomStatus.observe(this) { resource ->
            if (isAdded) {
                // Ordinal 0 writes the new state: a checked switch becomes chatActive "OPEN" with
                // the live members row, an unchecked switch becomes "CLOSED" with the ended
                // footer. The JSON is then stored as the channel data. Ordinal 1 hides the spinner
                // and ordinal 2 shows it.
                when (resource.status.ordinal) {
                    0 -> {
                        binding?.progressView?.hide()
                        val isChecked = binding?.switchToggle?.isChecked == true
                        // When the current data does not parse, a fresh object is used, so any
                        // fields not set here keep the empty defaults.
                        val metaData = channelMetaData ?: ChannelMetaData("", "")
                        ArrayList<Any>()
                        if (isChecked) {
                            metaData.chatActive = "OPEN"
                            metaData.meta = chatItem?.toMessageChatRoom()?.description
                            channel?.let { showLiveMembers(it) }
                        } else {
                            metaData.chatActive = "CLOSED"
                            metaData.meta = chatItem?.toMessageChatRoom()?.description
                            showChatEndedState()
                        }
                        val metaDataJson = GsonInstrumentation.toJson(Gson(), metaData)
                        channel?.let {
                            it.updateChannel(null, null, metaDataJson, ChannelUpdateListener(this))
                        }
                    }
                    1 -> binding?.progressView?.hide()
                    2 -> binding?.progressView?.show()
                }
            }
        }
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // 10800 seconds is a three-hour minimum fetch interval. fetchAndActivate runs
        // asynchronously, so getString below returns values activated before this fetch, or the
        // defaults.
        configSettingsBuilder.setMinimumFetchIntervalInSeconds(10800L)
        firebaseRemoteConfig.setConfigSettingsAsync(configSettingsBuilder.build())
        firebaseRemoteConfig.setDefaultsAsync(RemoteConfigs.configMap)
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigFetchListener)
        val remoteValue = firebaseRemoteConfig.getString(RemoteConfigs.getLiveChatConfig().key.orEmpty())
        val liveChatConfigJson =
            if (remoteValue.isEmpty()) RemoteConfigs.getLiveChatConfig().value.toString() else remoteValue
        // Only JsonParseException is caught. A null result from valid JSON such as "null" also
        // leads to the defaults.
        val liveChatConfig = try {
            GsonInstrumentation.fromJson(
                Gson(),
                liveChatConfigJson,
                LiveChatConfig::class.java,
            )
        } catch (e: JsonParseException) {
            null
        }
        // The limits 5 and 50 are kept when the config JSON parses to null or is malformed.
        uploadImageLimit = liveChatConfig?.uploadImageLimit ?: 5
        compressionQuality = liveChatConfig?.compressionQuality ?: 50
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_chat, container, false)
        // retainInstance keeps this fragment instance across configuration changes, so fields like
        // channel survive them.
        retainInstance = true

        binding?.actionText?.text = chatItem?.toMessageChatRoom()?.heading
        binding?.messageTypeView?.getEditText()?.addAfterTextChangedListener {
            if (it.isEmpty()) {
                setTypingStatus(false)
            } else {
                setTypingStatus(true)
            }
        }

        layoutManager = LinearLayoutManager(activity)
        // A reversed layout without stackFromEnd puts position 0, the newest message, at the
        // bottom.
        layoutManager!!.reverseLayout = true
        layoutManager?.stackFromEnd = false

        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = chatAdapter

        // flag shared with the scroll listener
        val scrollFlag = Ref.BooleanRef()

        // Attaches the swipe and drag handling defined by ScrollListenerCallback to the list.
        binding?.recyclerView?.let {
            ItemTouchHelper(
                ScrollListenerCallback(
                    this,
                ),
            ).attachToRecyclerView(it)
        }

        // Turning off change animations makes item updates rebind in place without a cross-fade.
        // The cast expects the default animator, which is a SimpleItemAnimator.
        binding?.recyclerView?.let {
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // The scroll listener shares scrollFlag with this fragment.
        binding?.recyclerView?.addOnScrollListener(
            ChatRoomScrollListener(
                this@GroupChatFragment,
                scrollFlag,
            ),
        )

        // The URL is copied into a local for use in the fallback lambda.
        val channelUrl = mChannelUrl
        GroupChannel.getChannel(mChannelUrl) { channel, e ->
            if (e != null) {
                // falls back to the locally synced collection
                MessageCollection.create(channelUrl, mMessageFilter, mLastRead) { messageCollection, error ->
                    if (isAdded) {
                        // On success the local collection and its channel are adopted and the
                        // adapter refreshed. joinChannel then replaces the collection with a fresh
                        // one. On failure a toast shows and the adapter is refreshed after one
                        // second.
                        if (error == null) {
                            this.messageCollection?.remove()
                            this.messageCollection = messageCollection
                            messageCollection?.setCollectionHandler(mMessageCollectionHandler)
                            this.channel = this.messageCollection?.channel
                            context?.logWithTag("MessageCollectionCreateHandler error", "")
                            context?.logWithTag("showChat", isChatOpen.toString())
                            chatAdapter?.setChannel(this.channel)
                            if (activity != null) {
                                requireActivity().runOnUiThread { notifyChatAdapter() }
                                joinChannel()
                            }
                        } else {
                            Toast.makeText(context, getString(R.string.get_channel_failed), Toast.LENGTH_SHORT).show()
                            Handler(Looper.getMainLooper()).postDelayed({ notifyChatAdapter() }, 1000L)
                        }
                    }
                }
            } else {
                // On success the current collection is removed and the new channel stored.
                // joinChannel builds its replacement.
                messageCollection?.remove()
                this.channel = channel
                joinChannel()
            }
        }

        val editText = binding?.messageTypeView?.getEditText()
        if (editText != null) {
            // The input background is a rounded rectangle with a 17 dp radius. The gradient uses
            // the same color twice, so it draws as one flat color.
            val cornerRadius = DimensionUtils.dpToPx(17f).toFloat()
            val color = ContextCompat.getColor(requireContext(), R.color.black_merlin_color)
            val gradientDrawable =
                GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    intArrayOf(color, color),
                )
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.cornerRadius = cornerRadius
            editText.background = gradientDrawable
        }

        binding?.avatarImage?.setOnClickListener(ButtonClickListener(this, 0))
        // The switch is disabled on the first touch until enableLiveToggle runs. An unchecked
        // switch means the user is starting the room. Returning false leaves the event unconsumed.
        binding?.switchToggle?.setOnTouchListener(TouchForwarder(this))
        binding?.avatarImage?.setOnClickListener(NavigationClickListener(this, 2))
        // Unmuting takes effect at once with the DEFAULT push option and an analytics event.
        // Muting first asks for confirmation, and MuteNotificationsAction handles the confirm
        // button.
        binding?.statusIcon?.setOnClickListener {
            if (channel != null) {
                if (isMuted) {
                    binding?.statusIcon?.setImageDrawable(
                        DimensionUtils.getDrawableCompat(requireContext(), R.drawable.noti_on),
                    )
                    getAnalytics().trackEvent("CHAT ROOM UNMUTED", chatRoomHashMap)
                    isMuted = false
                    setPushTriggerOption(GroupChannel.PushTriggerOption.DEFAULT)
                } else {
                    PopupDialogs.showChatRoomDialog(
                        requireContext(),
                        getString(R.string.mute_channel_message),
                        getString(R.string.mute_live_chat),
                        true,
                        getString(R.string.confirm),
                        MuteNotificationsAction(this),
                        getString(R.string.cancel),
                        NoOpAction22,
                        NoOpAction22,
                    )
                }
            }
        }
        binding?.attachmentIcon?.setOnClickListener { onLatestMessagesClicked(it) }
        binding?.messageTypeView?.setMessageTypeClickListener(MessageInputCallback(this))
        binding?.actionText?.setOnClickListener {
            PopupDialogs.showFullScreenTextDialog(requireContext(), SpannableString(des), name, false, NoOpActionB)
        }
        // The send button's click listener also drops any pending reply preview.
        binding?.sendButton?.setOnClickListener {
            binding?.containerLayout?.hide()
            replyMessage = null
        }
        chatAdapter?.setContext(activity)
        return binding?.root
    }

    override fun onDestroy() {
        requireContext().logWithTag("method", "onDestroy()")
        // The handler is cleared before remove so no collection event reaches a destroyed
        // fragment.
        if (messageCollection != null) {
            messageCollection?.setCollectionHandler(null)
            messageCollection?.remove()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        requireContext().logWithTag("method", "onDestroyView()")
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Stops typing and removes the connection and channel handlers while the fragment is paused.
     */
    override fun onPause() {
        // Removes the handlers by the same ids onResume used, so no channel or connection events
        // arrive while paused.
        requireContext().logWithTag("method", "onPause()")
        channel?.endTyping()
        SendBird.removeConnectionHandler(CONNECTION_HANDLER_ID)
        SendBird.removeChannelHandler(CHANNEL_HANDLER_ID)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        context?.logWithTag("LiveChatFragment", "onResume")
        // Handlers are added under fixed ids on each resume and removed by the same ids in
        // onPause.
        val connectionHandler = SendbirdReconnectHandler(this)
        SendBird.addConnectionHandler(CONNECTION_HANDLER_ID, connectionHandler)
        SendBird.addChannelHandler(
            CHANNEL_HANDLER_ID,
            LiveChatChannelHandler(this),
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These three values are the ones onCreate reads back first when the fragment is
        // recreated.
        outState.putString(STATE_CHANNEL_URL, mChannelUrl)
        outState.putString(STATE_CHANNEL_COVER_URL, mChannelCoverImageUrl)
        outState.putParcelable(STATE_CHAT_ITEM, chatItem)
        super.onSaveInstanceState(outState)
    }

    /** The live switch's touch, through TouchForwarder (which leaves the event unconsumed). */
    private fun onLiveToggleTouch() {
        // The switch is disabled until enableLiveToggle re-enables it. The dialog's confirm action
        // receives the intended direction, and the two cancel-side callbacks are passed along for
        // the dialog to run.
        binding?.switchToggle?.isEnabled = false
        binding?.switchToggle?.isClickable = false
        val shouldStartChat = binding?.switchToggle?.isChecked == false
        chatRoomHashMap["type"] = shouldStartChat.toString()
        if (shouldStartChat) {
            PopupDialogs.showChatRoomDialog(
                requireContext(),
                "The chat room will be made live again and members will be able to send messages. \n\nAre you sure you want to make the chat room live?",
                "Start Chat Room",
                true,
                getString(R.string.start_chat_room),
                ChatRoomToggleAction2(this, shouldStartChat),
                getString(R.string.cancel),
                RefreshCallback(this),
                RefreshChatAction(this),
            )
        } else {
            PopupDialogs.showChatRoomDialog(
                requireContext(),
                "Members will not be able to send messages once the chat room has ended. \n\nAre you sure you want to end chat room?",
                "End Chat Room",
                true,
                "End Chat Room",
                ChatRoomToggleAction(this, shouldStartChat),
                getString(R.string.cancel),
                ResetChatAction(this),
                ChatRoomReloadAction(this),
            )
        }
    }

    companion object {
        /**
         * The simple class name is used as the log tag for send errors.
         */
        private val LOG_TAG = GroupChatFragment::class.java.simpleName

        /** TouchForwarder's entry: the live switch's touch. */
        @JvmStatic
        fun onLiveToggleTouch(fragment: GroupChatFragment, view: View, event: MotionEvent) =
            fragment.onLiveToggleTouch()

        /**
         * A load result, for app.callbacks.LiveDataObserver2: the progress view shows while it
         * loads and hides once it has settled.
         */
        @JvmStatic
        fun onLoadStateChanged(fragment: GroupChatFragment, resource: app.common.resource.Resource<*>) {
            // A fragment that is no longer added is skipped. LOADING shows the spinner, and every
            // other status hides it.
            if (!fragment.isAdded) return
            if (resource.status == app.common.resource.Resource.Status.LOADING) fragment.binding?.progressView?.show()
            else fragment.binding?.progressView?.hide()
        }
        /**
         * Ids shared by onResume and onPause. They must stay equal for the removal to find the
         * handlers.
         */
        private const val CHANNEL_HANDLER_ID = "CHANNEL_HANDLER_GROUP_CHANNEL_CHAT"
        private const val CONNECTION_HANDLER_ID = "CONNECTION_HANDLER_GROUP_CHAT"
        private const val EXTRA_GROUP_CHANNEL_COVER_URL = "channelCoverUrl"
        private const val CHAT_ITEM = "chatItem"
        private const val STATE_CHANNEL_URL = "STATE_CHANNEL_URL"
        private const val STATE_CHANNEL_COVER_URL = "STATE_CHANNEL_COVER_URL"
        private const val STATE_CHAT_ITEM = "STATE_CHAT_ITEM"

        /**
         * Values for currentState and setState: 0 is normal input, 1 is editing a message.
         */
        private const val STATE_NORMAL = 0
        private const val STATE_EDIT = 1
    }
}
