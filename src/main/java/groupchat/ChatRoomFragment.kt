package groupchat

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
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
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
import com.sendbird.syncmanager.FailedMessageEventActionReason
import app.chunk.MessageCollection
import com.sendbird.syncmanager.MessageEventAction
import app.chunk.MessageFilter
import com.sendbird.syncmanager.handler.MessageCollectionHandler
import com.yalantis.ucrop.UCrop
import databinding.FragmentGroupChatBinding
import dialogs.AlertDialogHelper
import events.EventSubscriber
import app.dialog.AvatarGenerator
import app.dialog.DateUtils
import app.observers.DialogUtils
import app.dialog.DimensionUtils
import app.dialog.NegativeButtonListener
import app.dialog.PositiveButtonListener
import extensions.loadImage
import handlers.LongClickHandler
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlin.jvm.internal.Ref
import network.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.chat.ui.ReactionsBottomSheet
import recycler.ScrollHelper
import remoteconfig.RemoteConfigFetchListener
import app.remoteconfig.RemoteConfigs
import app.analytics.ClipboardHelper
import app.analytics.FileUtils
import app.analytics.ImageCropper
import utils.SharedPrefHelper
import utils.UserManager
import utils.gone
import utils.hide
import utils.logWithTag
import utils.show
import utils.showToast
import utils.trackAction
import utils.trackEvent
import app.groups.chat2.GroupChatViewHolder

/**
 * This fragment shows one group channel chat room. It keeps a synced message collection and lets
 * admins and mentors open or close the room. As ReactionsSheetListener, it toggles heart
 * reactions.
 */
@Instrumented
class ChatRoomFragment : BaseMediaFragment(), ReactionsBottomSheet.ReactionsSheetListener {
    private var binding: FragmentGroupChatBinding? = null
    private var chatItem: GroupChatResponse.ChatItem? = null
    private var currentOpenedReaction: BaseMessage? = null
    internal var isMuted = false
    internal var mChannel: GroupChannel? = null
    private var mChannelCoverImageUrl: String? = null
    private var mChannelUrl: String? = null
    internal var mChatAdapter: MessageListAdapter? = null

    // Modifies the state of the View. By default set as STATE_NORMAL.
    internal var mCurrentState = STATE_NORMAL
    internal var mEditingMessage: BaseMessage? = null
    private var mIMM: InputMethodManager? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var mMessageCollection: MessageCollection? = null
    private var replyMessage: BaseMessage? = null
    /**
     * Every collection this fragment creates shares this filter, so both loading paths see all
     * message types.
     */
    private val mMessageFilter = MessageFilter(BaseChannel.MessageTypeFilter.ALL, null, null)
    /**
     * This is Long.MAX_VALUE until onCreate loads the stored last-read time for the channel.
     */
    private var mLastRead: Long = java.lang.Long.MAX_VALUE

    val userManager: UserManager by inject()
    val sharedPrefHelper: SharedPrefHelper by inject()
    internal val chatRoomHashMap = HashMap<String, String>()
    val groupViewModel: GroupViewModel by viewModel()
    /**
     * This holds the avatar URLs already drawn in the live container for the current redraw.
     */
    private var userAvatarUrls = HashSet<String>()

    /**
     * These hold until onCreate applies the live chat remote config.
     */
    var uploadImageLimit: Int = 5
        private set
    var compressionQuality: Int = 50
        private set
    private var name = ""
    private var des = ""
    private val mMessageCollectionHandler: MessageCollectionHandler =
        object : MessageCollectionHandler {
            override fun onFailedMessageEvent(
                collection: MessageCollection?,
                messages: List<BaseMessage>?,
                action: MessageEventAction?,
                reason: FailedMessageEventActionReason?,
            ) {
                // Collection callbacks can arrive after detach. Returning early keeps
                // requireActivity from throwing IllegalStateException.
                if (activity == null) {
                    return
                }
                if (!isAdded) {
                    return
                }
                requireActivity().runOnUiThread(
                    ChannelUpdateRunnable(
                        action,
                        this@ChatRoomFragment, messages, reason,
                    ),
                )
            }

            override fun onNewMessage(
                collection: MessageCollection,
                message: BaseMessage,
            ) {
                // scrollToLatest targets position 0, so a first visible position of 0 means the
                // user is already looking at the newest message. A null position counts as
                // scrolled away.
                val firstVisibleItemPosition = mLayoutManager?.t1()
                // When the user has scrolled away, messages from others only reveal the
                // new-messages button instead of moving the list. The user's own messages still
                // jump to the latest.
                if (firstVisibleItemPosition == null || firstVisibleItemPosition != 0) {
                    if (message is UserMessage) {
                        if (message.sender.userId != userManager.userId) {
                            binding?.ivNewMessages?.show()
                        }
                    } else if (message is FileMessage &&
                        message.sender.userId != userManager.userId
                    ) {
                        binding?.ivNewMessages?.show()
                    }

                    if (message.sender != null && message.sender.userId == userManager.userId) {
                        val handler = Handler(Looper.getMainLooper())
                        // The scroll is posted to the main looper with a 500 ms delay, so it runs
                        // on the UI thread after this callback returns.
                        handler.postDelayed({ scrollToLatest() }, 500L)
                    }
                } else {
                    binding?.ivNewMessages?.hide()
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ scrollToLatest() }, 500L)
                    updateLastRead()
                }
                // This counter is keyed per channel URL and only ever incremented here. So only
                // the first new message that arrives while the stored count is below 1 resets the
                // viewpoint to now and refetches. For example, a stored 0 triggers one refetch and
                // stores 1, and every later message skips this block.
                val messageCount = sharedPrefHelper.getInt("new_msg_count" + mChannelUrl, 0)
                if (messageCount < 1) {
                    updateLastRead()
                    mMessageCollection?.resetViewpointTimestamp(mLastRead)
                    fetchInitialMessages(mLastRead, true)
                    sharedPrefHelper.putInt("new_msg_count" + mChannelUrl, messageCount + 1)
                }
            }

            override fun d(
                collection: MessageCollection,
                messages: List<BaseMessage>,
                action: MessageEventAction,
            ) {
                if (activity == null) {
                    return
                }
                requireActivity().runOnUiThread(MessageFilterRunnable(action, messages, this@ChatRoomFragment))
            }

            override fun e(
                collection: MessageCollection,
                messages: List<BaseMessage>,
                action: MessageEventAction,
            ) {
                if (activity == null) {
                    return
                }
                requireActivity().runOnUiThread(ActionRunnable2(action, this@ChatRoomFragment, messages, 0))
            }

            override fun b(
                collection: MessageCollection,
                messages: List<BaseMessage>,
                action: MessageEventAction,
            ) {
            }
        }

    /**
     * Parses the channel's data JSON into a ChannelMetaData object, or null if it can't be parsed.
     */
    val channelMetaData: ChannelMetaData?
        get() {
            var data: ChannelMetaData? = null
            try {
                // The data is parsed again on every read, so callers always see the channel's
                // current data. Parse errors are swallowed and yield null.
                data = GsonInstrumentation.fromJson(
                    Gson(),
                    mChannel?.data,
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
            context?.logWithTag("method", "showChat called")

            var isChatActive = false

            // Admins and mentors always see the input. Others see it only when chatActive is
            // exactly "OPEN". A missing channel or a parse failure counts as closed.
            if (userManager.isAdmin() || userManager.isMentor()) {
                isChatActive = true
            } else if (mChannel != null) {
                try {
                    isChatActive =
                        GsonInstrumentation.fromJson(
                            Gson(),
                            mChannel?.data,
                            ChannelMetaData::class.java,
                        )
                            .chatActive == "OPEN"
                } catch (e: Exception) {
                }
            }

            return isChatActive
        }

    /**
     * Null or empty URLs, and URLs on the static Sendbird host, give null. Those members get a
     * generated initials avatar instead.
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
     * This builds the updated reaction JSON on the client from the message's current data, then
     * posts it. The message's stored data is not changed here.
     */
    override fun onHeartReactionClicked() {
        val currentOpenedReaction = this.currentOpenedReaction
        val userId = userManager.userId
        val userName = userManager.userName
        val profileImage = userManager.profileImage
        val sendbirdMessageData: SendbirdMessageData? =
            if (currentOpenedReaction != null) {
                // A message with empty data gets fresh data holding a single HEART reaction from
                // the current user.
                if (currentOpenedReaction.data.isNotEmpty()) {
                    context?.logWithTag("LiveChat", currentOpenedReaction.data)
                    val data =
                        GsonInstrumentation.fromJson(
                            Gson(),
                            JSONObjectInstrumentation.toString(JSONObject(currentOpenedReaction.data)),
                            SendbirdMessageData::class.java,
                        )
                    if (data?.reactionData != null) {
                        val reactions = data.reactionData?.reactions
                        if (reactions != null) {
                            if (reactions.isNotEmpty()) {
                                // Only the first reaction in the list is toggled, whatever its
                                // type. For example, with users [A, B], A clicking leaves [B], and
                                // C clicking gives [A, B, C].
                                val reaction = reactions[0]
                                // toggles the current user's heart on the first reaction
                                val myReactions = reaction.users.filter { it.userId == userId }
                                if (myReactions.isNotEmpty()) {
                                    // Every entry with the current user's id is removed, so
                                    // duplicate entries for one user all go away on the same
                                    // click.
                                    reaction.users.removeAll(myReactions)
                                } else {
                                    reaction.users.add(ReactionUser(userId, userName, profileImage))
                                }
                                reactions[0] = reaction
                            } else {
                                val users = mutableListOf(ReactionUser(userId, userName, profileImage))
                                val reactionList = mutableListOf(Reaction("HEART", users))
                                data.reactionData = ReactionData(reactionList)
                            }
                        }
                    } else {
                        // A missing reactionData gets a single HEART reaction. If the JSON parses
                        // to null, data stays null and the request carries null.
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
        // With no opened message, sendbirdMessageData is null and Gson writes the text "null".
        val messageData = GsonInstrumentation.toJson(Gson(), sendbirdMessageData)
        val chatRoomId = chatItem?.id ?: ""
        val channelUrl = mChannelUrl ?: ""
        // A null message id becomes the string "null" here.
        val messageId = this.currentOpenedReaction?.messageId.toString()
        val senderId = userManager.userId
        // File messages are reported as FILE, and every other message type as MESG.
        val messageType = if (this.currentOpenedReaction is FileMessage) "FILE" else "MESG"
        val request =
            UpdateChatReactionRequest(chatRoomId, channelUrl, messageId, senderId, messageData, messageType, "HEART")
        groupViewModel.postReactionUpdate(request)
    }

    /**
     * getString needs an attached fragment, so this returns early when the fragment is detached.
     */
    fun updateUiForUsers() {
        if (!isAdded) {
            return
        }
        context?.logWithTag("method", "handleUiForUsers called")
        if (isChatOpen) {
            binding?.chatEndedView?.hide()
            binding?.messageInputLayout?.show()
            binding?.messageTypeView?.show()
        } else {
            binding?.chatEndedView?.setData(getString(R.string.chat_room_not_active))
            binding?.chatEndedView?.show()
            binding?.messageInputLayout?.hide()
            binding?.messageTypeView?.hide()
        }
        // The switch mirrors the isOpen flag. That flag is separate from the chatActive value that
        // isChatOpen reads.
        binding?.chatRoomSwitch?.isChecked = channelMetaData?.isOpen == true
        if (channelMetaData?.isOpen == true) {
            // isOpen can only be true when channelMetaData was parsed from a non-null mChannel. A
            // null channel makes the JSON null and the parse null. So the assertion holds unless
            // mChannel changes between the two reads.
            showLiveMembers(mChannel!!)
        } else if (!userManager.isMentor() && !userManager.isAdmin()) {
            binding?.chatRoomSwitch?.hide()
        } else {
            showChatEndedState()
        }
        // Read-only users never see the switch, even if they are admins.
        if (userManager.isReadOnly()) {
            binding?.chatRoomSwitch?.hide()
        }
    }

    /**
     * The join is asynchronous. The title and description below are set at once, before the join
     * callback runs.
     */
    fun joinChannel() {
        context?.logWithTag("joinChannel", "called")
        mChannel?.join { e ->
            if (e != null) {
                context?.logWithTag("joinChannel", "failed")
            } else {
                context?.logWithTag("joinChannel", "success")
                val channel = mChannel!!
                // The collection uses mLastRead as its viewpoint, so the first fetch starts at the
                // stored last-read time.
                mMessageCollection = MessageCollection(channel, mMessageFilter, mLastRead)
                mMessageCollection?.setCollectionHandler(mMessageCollectionHandler)
                mChannel = channel
                context?.logWithTag("showChat", isChatOpen.toString())
                mChatAdapter?.setChannel(mChannel)
                mChatAdapter?.notifyDataSetChanged()
                mMessageCollection?.resetViewpointTimestamp(mLastRead)
                fetchInitialMessages(mLastRead, true)
                updateUiForUsers()
                // PushTriggerOption OFF means muted. The icon is changed only if the fragment is
                // still attached with a channel.
                mChannel?.getMyPushTriggerOption { pushTriggerOption, error ->
                    if (error == null) {
                        isMuted = pushTriggerOption == GroupChannel.PushTriggerOption.OFF
                        if (isAdded && mChannel != null) {
                            if (isMuted) {
                                binding?.ivNotification?.setImageDrawable(
                                    DimensionUtils.getDrawableCompat(requireContext(), R.drawable.noti_off),
                                )
                            } else {
                                binding?.ivNotification?.setImageDrawable(
                                    DimensionUtils.getDrawableCompat(requireContext(), R.drawable.noti_on),
                                )
                            }
                            binding?.ivNotification?.show()
                        }
                    } else {
                        error.printStackTrace()
                    }
                }
            }
        }
        // A chatItem passed in arguments or saved state takes priority over the channel's own
        // name. Its description otherwise falls back to the metadata's meta field.
        if (chatItem != null) {
            name = chatItem?.messageChatRoom?.name ?: ""
            des = chatItem?.messageChatRoom?.description ?: ""
        } else {
            name = mChannel?.name ?: ""
            des = channelMetaData?.meta ?: ""
        }
        binding?.tvChannelName?.text = name
    }

    /**
     * The reply stays pending until sendUserMessage uses it or the close-reply button clears it.
     */
    fun setReplyMessage(
        replyMessage: BaseMessage?,
        isSwipe: Boolean,
    ) {
        binding?.replyLayout?.show()
        binding?.tvReplyName?.text = replyMessage?.sender?.nickname
        binding?.tvReplyMessage?.text = replyMessage?.message
        if (replyMessage is FileMessage) {
            binding?.ivReplyImage?.show()
            binding?.ivReplyImage?.loadImage(replyMessage.url)
        } else {
            binding?.ivReplyImage?.hide()
        }
        this.replyMessage = replyMessage
        val source = if (isSwipe) "Swipe" else "Click"
        getAnalytics().trackAction("CLICK ON REPLY", "Chat Room", source)
    }

    /**
     * Analytics are recorded before the channel check, so attempts without a channel are still
     * counted. Thumbnails are requested at 240 and 320 px squares.
     */
    fun sendMediaMessage(uri: Uri?) {
        getAnalytics().trackAction("SENT MESSAGE FROM CHAT ROOM", type = "Media")
        if (mChannel == null) {
            return
        }
        val thumbnailSizes = ArrayList<FileMessage.ThumbnailSize>()
        thumbnailSizes.add(FileMessage.ThumbnailSize(240, 240))
        thumbnailSizes.add(FileMessage.ThumbnailSize(320, 320))
        val fileInfo = FileUtils.getFileInfo(activity, uri)
        if (fileInfo != null && !fileInfo.isEmpty) {
            // "Sendbird File" is used when the file info has no name entry.
            val fileName = if (fileInfo.containsKey("name")) fileInfo["name"] as String? else "Sendbird File"
            val path = fileInfo["path"] as String?
            val file = File(path)
            val mime = fileInfo["mime"] as String?
            val size = fileInfo["size"] as Int
            // A null or empty path shows wrong_file_path. The return below keeps wrong_file_info
            // for a null or empty info map only.
            if (path != null && path != "") {
                var fileMessage: FileMessage? = null
                mChannel?.let {
                    val params = FileMessageParams(file)
                    params.setFileName(fileName)
                    params.setMimeType(mime)
                    params.setFileSize(size)
                    params.setData("")
                    params.setCustomType(null)
                    params.setThumbnailSizes(thumbnailSizes)
                    fileMessage =
                        it.o(params, null) { sentMessage, e ->
                            mMessageCollection?.H(sentMessage, e)
                            mMessageCollection?.y(null)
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
                // The temp message is stored with its URI so that retryFailedMessage can resend it
                // from getTempFileMessageUri.
                mChatAdapter?.addTempFileMessageInfo(fileMessage, uri)
                mMessageCollection?.u(fileMessage)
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

    fun showChatEndedState() {
        binding?.tvToggleText?.text = getString(R.string.toogle_switch_text_chat_room)
        binding?.tvToggleText?.show()
        binding?.liveAnimation?.hide()
        binding?.tvOnlineCount?.hide()
        binding?.chatRoomSwitch?.show()
        binding?.liveAvatarContainer?.hide()
    }

    fun showLiveMembers(channel: GroupChannel) {
        context?.logWithTag("method", "showLiveMemberCount called")

        val members = channel.members

        // distinct drops duplicate members before counting, and only ONLINE members are counted.
        val onlineMembers =
            members?.distinct()?.toList()?.filter {
                it.connectionStatus == User.ConnectionStatus.ONLINE
            }
        val onlineCount = onlineMembers?.size ?: 0
        // For example, 8 online members give "+3 more are online". Five or fewer give no
        // remainder, and 0 online gives an empty text.
        val remCount = onlineCount - 5
        binding?.liveAnimation?.show()
        // This gives "is online" for 1, "are online" for 2 to 5, and empty for 0. It is replaced
        // by the "+N more" text above 5.
        var onlineMembersCountMessage = if (onlineCount == 1) "is online" else if (onlineCount >= 1) "are online" else ""

        // if more than 5 members are online then show the diff count of those which are not shown
        // in the container beside
        if (remCount > 0) {
            onlineMembersCountMessage = "+$remCount more are online"
        }

        context?.logWithTag("members count", onlineMembers?.size.toString())
        if ((onlineMembers?.size ?: 0) > 0) {
            binding?.liveAvatarContainer?.show()
            binding?.liveAvatarContainer?.c()
            // The URL set is cleared along with the container, so a redraw can add each URL again.
            userAvatarUrls.clear()
            binding?.liveAvatarContainer?.setBubbleBorderWidth(0)

            onlineMembers?.forEachIndexed { index, membersItem ->
                if (index < 5) {
                    context?.logWithTag("members ", "setting bubble at index: $index")
                    // A generated avatar is built for every member, but it is used only when there
                    // is no usable profile URL.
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
                        Glide.with(this).asBitmap()
                            .load(getMemberProfileUrl(membersItem))
                            .into(
                                object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?,
                                    ) {
                                        // Glide delivers results asynchronously, and two members
                                        // can share a URL. The set keeps a URL from adding two
                                        // bubbles.
                                        if (userAvatarUrls.contains(url)) {
                                            context?.logWithTag("profile url", "already exists")
                                        } else {
                                            userAvatarUrls.add(url)
                                            binding?.liveAvatarContainer?.a(resource)
                                        }
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                },
                            )
                    } else {
                        context?.logWithTag("profile setting avatar", "done")
                        binding?.liveAvatarContainer?.b(drawable)
                    }
                    context?.logWithTag("member added", "added View in upper container")
                }
            }
            binding?.liveAvatarContainer?.invalidate()
        }
        binding?.tvToggleText?.hide()
        binding?.tvOnlineCount?.show()
        binding?.tvOnlineCount?.text = onlineMembersCountMessage
    }

    /**
     * Update the viewpoint of last_read settings
     */
    fun updateLastRead() {
        // This stores wall-clock milliseconds under "last_read" plus the channel URL. Without a
        // URL, nothing is stored and mLastRead is left unchanged.
        val ts = System.currentTimeMillis()
        if (mChannelUrl != null) {
            sharedPrefHelper.putLong("last_read" + mChannelUrl, ts)
            mLastRead = ts
        }
    }

    fun fetchInitialMessages(
        lastRead: Long,
        highlightLastRead: Boolean,
    ) {
        context?.logWithTag("method", "fetchInitialMessages() called")
        // The progress view is shown only for an empty collection. onInitialMessagesFetched hides
        // it again.
        if (mMessageCollection?.messageCount == 0) {
            context?.logWithTag("method", "messagecount = 0")
            binding?.rvChat?.gone()
            binding?.progressView?.show()
        }
        // The three fetches run one after another. onInitialMessagesFetched runs only once the
        // failed-message fetch completes.
        mMessageCollection?.A(1) { _, _ ->
            mMessageCollection?.A(2) { _, _ ->
                mMessageCollection?.fetchFailedMessages {
                    onInitialMessagesFetched(lastRead, highlightLastRead)
                }
            }
        }
    }

    private fun onInitialMessagesFetched(
        lastRead: Long,
        highlightLastRead: Boolean,
    ) {
        mChatAdapter?.markAllMessagesAsRead()
        val position = mChatAdapter?.getLastReadPosition(lastRead)!!
        if (mLayoutManager != null) {
            val height = binding?.rvChat?.height ?: 0
            // This puts the last-read message half a list height from the edge. For example, a
            // 1200 px list gives a 600 px offset, and a missing binding gives an offset of 0.
            mLayoutManager?.scrollToPositionWithOffset(position, height / 2)
        }
        context?.logWithTag("SyncManager", "Scroll to$position")
        if (binding?.progressView?.visibility == View.VISIBLE) {
            context?.logWithTag("SyncManager", "Hide visibility")
            binding?.rvChat?.show()
            binding?.progressView?.hide()
        }
        // The highlight is used only when the last-read message is more than 5 positions from the
        // newest. It is posted so the scroll lays out first, and highlightMessage then waits
        // another 500 ms.
        if (position > 5 && highlightLastRead) {
            binding?.rvChat?.post { highlightMessage(position) }
        }
    }

    private fun scrollToLatest() {
        binding?.rvChat?.w0(0)
    }

    private fun notifyChatAdapter() {
        mChatAdapter?.notifyDataSetChanged()
    }

    /**
     * If the position isn't laid out yet, the view holder is null and nothing is highlighted. A
     * non-null holder is assumed to be a GroupChatViewHolder.
     */
    internal fun highlightMessage(position: Int) {
        binding?.rvChat?.postDelayed({
            val viewHolder = binding?.rvChat?.K(position)
            if (viewHolder != null) {
                (viewHolder as GroupChatViewHolder).highlight()
            }
        }, 500L)
    }

    internal fun deleteMessage(message: BaseMessage) {
        // A messageId of 0 means the message never reached the server, so it is only removed from
        // the local collection. Otherwise the server delete must succeed before the local copy is
        // removed.
        if (message.messageId == 0L) {
            mMessageCollection?.x(message)
        } else {
            mChannel?.deleteMessage(message) { e ->
                if (e != null) {
                    Toast.makeText(
                        activity,
                        getString(R.string.sendbird_error_with_code, e.code, e.message),
                        Toast.LENGTH_SHORT,
                    ).show()
                } else {
                    mMessageCollection?.x(message)
                }
            }
        }
    }

    internal fun showTypingIndicator(typingUsers: List<User>) {
        // For example, 4 typing users give "3 others". The value is built before the size check
        // but is used only when 3 or more users are typing. It fills the second name slot of the
        // two-user template.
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
            binding?.tvTyping?.text = typingText
            binding?.tvTyping?.show()
        } else {
            binding?.tvTyping?.gone()
        }
    }

    internal fun editMessage(
        message: BaseMessage,
        text: String?,
    ) {
        mChannel?.updateUserMessage(message.messageId, text, null, null) { userMessage, e ->
            if (e != null) {
                Toast.makeText(
                    activity,
                    getString(R.string.sendbird_error_with_code, e.code, e.message),
                    Toast.LENGTH_SHORT,
                ).show()
            } else {
                mMessageCollection?.updateMessage(userMessage)
            }
        }
    }

    internal fun enableChatToggle() {
        binding?.chatRoomSwitch?.isClickable = true
        binding?.chatRoomSwitch?.isEnabled = true
    }

    internal fun onPopupItemClicked(
        item: PopupItem,
        message: BaseMessage,
    ) {
        chatRoomHashMap["source"] = "Chat Room"
        // This branches on the enum ordinal, so reordering the popup item types changes which
        // action runs. Ordinal 2, and anything above 3, does nothing.
        when (item.type.ordinal) {
            0 -> {
                // The delete confirmation is shown only while a network is available.
                if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    val dialogContext = requireContext()
                    val title = resources.getString(R.string.delete_message)
                    val description = resources.getString(R.string.delete_message_description)
                    val positiveText = getString(R.string.delete_message)
                    val positiveCallback = DeleteMessageAction(this, message)
                    val negativeText = getString(R.string.cancel)
                    val negativeCallback = DeleteDialogCancelAction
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
                    builder.setPositiveButton(positiveText, PositiveButtonListener(positiveCallback))
                    builder.setNegativeButton(negativeText, NegativeButtonListener(negativeCallback))
                    val dialog = builder.create()
                    AlertDialogHelper.showWithButtonColor(buttonColor, dialog)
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

    internal fun onFileMessageClicked(message: FileMessage) {
        // The type is lowercased first. Images open the photo viewer and videos the player. Any
        // other file needs storage permission before the download dialog.
        val type = message.type.lowercase(Locale.getDefault())
        val date = DateUtils.getFormattedDate(message.createdAt, "dd MMMM, hh:mm aa", true) ?: ""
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
                snackbar.setAction(getString(R.string.accept_permission), PermissionRequestClickListener(this, 1))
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
     * A user message is resent through the channel. A file message is sent again from its stored
     * temp URI, and then the failed entry is dropped. Choosing delete removes the message locally
     * only.
     */
    internal fun retryFailedMessage(message: BaseMessage) {
        context?.logWithTag("method", "retryFailedMessage() called")
        androidx.appcompat.app.AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.request_retry_send_message))
            .setPositiveButton(R.string.resend_message) { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (message is UserMessage) {
                        mChannel?.r(message) { userMessage, e ->
                            mMessageCollection?.H(userMessage, e)
                        }
                    } else if (message is FileMessage) {
                        sendMediaMessage(mChatAdapter?.getTempFileMessageUri(message))
                        mChatAdapter?.removeFailedMessages(listOf(message))
                    }
                }
            }
            .setNegativeButton(R.string.delete_message) { _, which ->
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    if (message is UserMessage) {
                        mMessageCollection?.x(message)
                    } else if (message is FileMessage) {
                        mChatAdapter?.removeFailedMessages(listOf(message))
                    }
                }
            }
            .show()
    }

    /**
     * A pending reply is turned into JSON in the message data and cleared before sending. The next
     * message is not a reply even if this send fails.
     */
    internal fun sendUserMessage(text: String) {
        getAnalytics().trackAction("SENT MESSAGE FROM CHAT ROOM", type = "Text")
        if (mChannel != null) {
            var userMessage: UserMessage? = null
            val data: String
            if (replyMessage != null) {
                val item = GroupChatResponse.ChatItem()
                item.message = replyMessage?.message
                item.type = "TEXT"
                if (replyMessage is FileMessage) {
                    item.message = (replyMessage as FileMessage).url
                    item.fileUrl = (replyMessage as FileMessage).url
                    item.type = "FILE"
                }
                // This holds the string form of the replied-to message's createdAt.
                item.createdAt = replyMessage?.createdAt.toString()
                val objectId = userManager.objectId
                val senderName = replyMessage?.sender?.nickname.toString()
                val senderId = replyMessage?.sender?.userId.toString()
                item.sender = GroupChatResponse.Sender(objectId, senderName, null, senderId, null)
                val replyMessageRequest = ReplyMessageRequestSendbird(item)
                data = GsonInstrumentation.toJson(Gson(), replyMessageRequest)
                binding?.replyLayout?.hide()
                replyMessage = null
            } else {
                data = ""
            }
            mChannel?.let {
                val params = UserMessageParams(text)
                params.setData(data)
                params.setCustomType("")
                params.l = null
                userMessage =
                    it.p(params, null) { sentMessage, e ->
                        if (isAdded) {
                            if (mMessageCollection != null) {
                                updateLastRead()
                                mMessageCollection?.H(sentMessage, e)
                                mMessageCollection?.y(null)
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
            // The pending message is added to the collection right after the send call returns,
            // before the server callback. This makes it show immediately.
            mMessageCollection?.u(userMessage)
        }
    }

    internal fun setPushTriggerOption(option: GroupChannel.PushTriggerOption) {
        mChannel?.setMyPushTriggerOption(option, PushTriggerUpdateCallback)
    }

    /**
     * Any uiState other than the two handled here leaves the state unchanged.
     */
    internal fun setState(
        uiState: Int,
        editingMessage: BaseMessage?,
        position: Int,
    ) {
        when (uiState) {
            STATE_NORMAL -> {
                mCurrentState = STATE_NORMAL
                mEditingMessage = null
                binding?.messageTypeView?.editText?.setText("")
            }
            STATE_EDIT -> {
                mCurrentState = STATE_EDIT
                mEditingMessage = null
                val text = ""
                binding?.messageTypeView?.editText?.setText(text)
                if (text.isNotEmpty()) {
                    binding?.messageTypeView?.editText?.setSelection(0, text.length)
                }
                binding?.messageTypeView?.editText?.requestFocus()
            }
        }
    }

    /**
     * The text watcher calls this on every change. Empty text ends typing, and any other text
     * starts it.
     */
    internal fun setTypingStatus(isTyping: Boolean) {
        mChannel?.let {
            if (isTyping) {
                it.startTyping()
            } else {
                it.endTyping()
            }
        }
    }

    /**
     * This only asks the view model to change the room. The metadata write and the UI update
     * happen later in the chatRoomStatus observer set up in onCreate.
     */
    internal fun toggleChatRoom(isOpen: Boolean) {
        mChannel?.let {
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
        SendBird.B(false)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A photo result from request code 302 is cropped to 9:16. The crop result then
                // arrives under UCrop.REQUEST_CROP and is sent as media.
                302 -> {
                    val path = getCurrentPhotoPath()!!
                    getPhotoUri(path)?.let { uri ->
                        ImageCropper.crop(uri, this, "9x16", 9f, 16f, false, true)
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

    /**
     * Saved state takes priority over arguments, so a recreated fragment reopens the same channel
     * and chat item.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
            chatRoomHashMap["channelUrl"] = chatItem?.id ?: ""
        }

        chatRoomHashMap["sendBirdChannelUrl"] = mChannelUrl ?: ""

        mIMM = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The stored last-read time is loaded before the views exist, so both channel-loading
        // paths in onCreateView use it.
        mLastRead = sharedPrefHelper.getLastRead(mChannelUrl)
        mChatAdapter = MessageListAdapter(activity, userManager.userId)
        mChatAdapter?.setItemClickListener(ChatItemClickListener(this))
        mChatAdapter?.setItemLongClickListener(LongClickHandler())

        // Observe Live/Closed status of current room
        groupViewModel.chatRoomStatus.observe(requireActivity()) { resource ->
            if (isAdded) {
                // This branches on the status ordinal. Ordinal 0 writes the switch's new open or
                // closed state into the channel metadata, 1 only hides the progress view, and 2
                // shows it.
                when (resource.status.ordinal) {
                    0 -> {
                        binding?.progressView?.hide()
                        // By now the switch already shows the requested state, so it decides the
                        // written value. When the current metadata can't be parsed, it starts from
                        // an empty ChannelMetaData instead.
                        val isChecked = binding?.chatRoomSwitch?.isChecked == true
                        val metaData = channelMetaData ?: ChannelMetaData("", "")
                        ArrayList<Any>()
                        if (isChecked) {
                            metaData.chatActive = "OPEN"
                            metaData.meta = chatItem?.messageChatRoom?.description
                            mChannel?.let { showLiveMembers(it) }
                        } else {
                            metaData.chatActive = "CLOSED"
                            metaData.meta = chatItem?.messageChatRoom?.description
                            showChatEndedState()
                        }
                        val metaDataJson = GsonInstrumentation.toJson(Gson(), metaData)
                        mChannel?.let {
                            com.sendbird.android.f_2.a(
                                com.sendbird.android.q2(
                                    it, null, null, null, null, null, null,
                                    metaDataJson, null, null, null, null, null,
                                    ChannelMetaUpdateHandler(this),
                                ),
                            )
                        }
                    }
                    1 -> binding?.progressView?.hide()
                    2 -> binding?.progressView?.show()
                }
            }
        }
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettingsBuilder = FirebaseRemoteConfigSettings.Builder()
        configSettingsBuilder.d(10800L)
        firebaseRemoteConfig.setConfigSettingsAsync(configSettingsBuilder.build())
        firebaseRemoteConfig.setDefaultsAsync(RemoteConfigs.configMap)
        firebaseRemoteConfig.e().addOnCompleteListener(RemoteConfigFetchListener)
        // Remote config returns an empty string for an unknown key, which falls back to the
        // default. The fetch started above is asynchronous, so this reads whatever values are
        // already active.
        val remoteValue = firebaseRemoteConfig.getString(RemoteConfigs.liveChatConfig.key)
        val liveChatConfigJson =
            if (remoteValue.isEmpty()) RemoteConfigs.liveChatConfig.defaultValue.toString() else remoteValue
        val liveChatConfig =
            GsonInstrumentation.fromJson(
                Gson(),
                liveChatConfigJson,
                LiveChatConfig::class.java,
            )
        // The limits 5 and 50 are kept when the config JSON parses to null.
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
        // mChannel survive them.
        retainInstance = true

        binding?.tvChannelName?.text = chatItem?.messageChatRoom?.name
        binding?.messageTypeView?.editText?.addAfterTextChangedListener {
            if (it.isEmpty()) {
                setTypingStatus(false)
            } else {
                setTypingStatus(true)
            }
        }

        mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager!!.R1(true)
        mLayoutManager?.S1(false)

        binding?.rvChat?.layoutManager = mLayoutManager
        binding?.rvChat?.adapter = mChatAdapter

        // flag shared with the scroll listener
        val scrollFlag = Ref.BooleanRef()

        binding?.rvChat?.let {
            ScrollHelper.attach(
                it,
                ScrollListenerCallback(
                    this,
                ),
            )
        }

        // Turning off change animations stops items from cross-fading when messages update in
        // place.
        binding?.rvChat?.let {
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        binding?.rvChat?.addOnScrollListener(
            ChatRoomScrollListener(
                this@ChatRoomFragment,
                scrollFlag,
            ),
        )

        val channelUrl = mChannelUrl
        // On success, joinChannel builds the message collection for the fetched channel.
        GroupChannel.getChannel(mChannelUrl) { channel, e ->
            if (e != null) {
                // falls back to the locally synced collection
                MessageCollection.create(channelUrl, mMessageFilter, mLastRead) { messageCollection, error ->
                    if (isAdded) {
                        if (error == null) {
                            mMessageCollection?.a0()
                            mMessageCollection = messageCollection
                            messageCollection?.setCollectionHandler(mMessageCollectionHandler)
                            mChannel = mMessageCollection?.channel
                            context?.logWithTag("MessageCollectionCreateHandler error", "")
                            context?.logWithTag("showChat", isChatOpen.toString())
                            mChatAdapter?.setChannel(mChannel)
                            if (activity != null) {
                                // The adapter is notified on the UI thread, because this callback
                                // may arrive off the main thread.
                                requireActivity().runOnUiThread { notifyChatAdapter() }
                                joinChannel()
                            }
                        } else {
                            Toast.makeText(context, getString(R.string.get_channel_failed), Toast.LENGTH_SHORT).show()
                            // After a failure, the adapter is notified again after one second so
                            // the list reflects whatever is already loaded.
                            Handler(Looper.getMainLooper()).postDelayed({ notifyChatAdapter() }, 1000L)
                        }
                    }
                }
            } else {
                mMessageCollection?.a0()
                mChannel = channel
                joinChannel()
            }
        }

        val editText = binding?.messageTypeView?.editText
        if (editText != null) {
            // Using two identical colours gives a solid fill with 17 dp rounded corners.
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

        binding?.ivBack?.setOnClickListener(ButtonClickListener(this, 0))
        // The switch is disabled on the first touch until enableChatToggle runs. An unchecked
        // switch means the user is starting the room. Returning false leaves the event unconsumed.
        binding?.chatRoomSwitch?.setOnTouchListener { _, _ ->
            binding?.chatRoomSwitch?.isEnabled = false
            binding?.chatRoomSwitch?.isClickable = false
            val shouldStartChat = binding?.chatRoomSwitch?.isChecked == false
            chatRoomHashMap["type"] = shouldStartChat.toString()
            if (shouldStartChat) {
                DialogUtils.showCustomDialog(
                    requireContext(),
                    "The chat room will be made live again and members will be able to send messages. \n\nAre you sure you want to make the chat room live?",
                    "Start Chat Room",
                    true,
                    getString(R.string.start_chat_room),
                    StartChatRoomAction(this, shouldStartChat),
                    getString(R.string.cancel),
                    StartChatRoomCancelAction(this),
                    StartChatRoomDismissAction(this),
                )
            } else {
                DialogUtils.showCustomDialog(
                    requireContext(),
                    "Members will not be able to send messages once the chat room has ended. \n\nAre you sure you want to end chat room?",
                    "End Chat Room",
                    true,
                    "End Chat Room",
                    EndChatRoomAction(this, shouldStartChat),
                    getString(R.string.cancel),
                    EndChatRoomCancelAction(this),
                    EndChatRoomDismissAction(this),
                )
            }
            false
        }
        binding?.ivBack?.setOnClickListener(NavigationClickListener(this, 2))
        // Unmuting takes effect at once. Muting first asks for confirmation.
        binding?.ivNotification?.setOnClickListener {
            if (mChannel != null) {
                if (isMuted) {
                    binding?.ivNotification?.setImageDrawable(
                        DimensionUtils.getDrawableCompat(requireContext(), R.drawable.noti_on),
                    )
                    getAnalytics().trackEvent("CHAT ROOM UNMUTED", chatRoomHashMap)
                    isMuted = false
                    setPushTriggerOption(GroupChannel.PushTriggerOption.DEFAULT)
                } else {
                    DialogUtils.showAlertDialog(
                        requireContext(),
                        getString(R.string.mute_channel_message),
                        getString(R.string.mute_live_chat),
                        true,
                        getString(R.string.confirm),
                        MuteNotificationsAction(this),
                        MuteDialogCancelAction,
                        null,
                    )
                }
            }
        }
        binding?.ivNewMessages?.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({ scrollToLatest() }, 500L)
            binding?.ivNewMessages?.hide()
            getAnalytics().trackEvent("CLICKED ON NEW MESSAGES CHAT ROOM", chatRoomHashMap)
        }
        binding?.messageTypeView?.setListener(MessageInputCallback(this))
        binding?.tvChannelName?.setOnClickListener {
            // The name and description shown here were set in joinChannel.
            DialogUtils.showInfoDialog(requireContext(), SpannableString(des), name, false, InfoDialogCloseAction)
        }
        binding?.ibCloseReply?.setOnClickListener {
            binding?.replyLayout?.hide()
            replyMessage = null
        }
        mChatAdapter?.setContext(activity)
        return binding?.root
    }

    /**
     * The handler is detached before the collection is released, so no callbacks reach a destroyed
     * fragment.
     */
    override fun onDestroy() {
        requireContext().logWithTag("method", "onDestroy()")
        if (mMessageCollection != null) {
            mMessageCollection?.setCollectionHandler(null)
            mMessageCollection?.a0()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        requireContext().logWithTag("method", "onDestroyView()")
        EventBus.getDefault().unregister(EventSubscriber.getInstance())
        super.onDestroyView()
    }

    /**
     * Stops typing and removes the connection and channel handlers while the fragment is paused.
     */
    override fun onPause() {
        // Handlers are removed while paused and added again in onResume under the same fixed IDs.
        requireContext().logWithTag("method", "onPause()")
        mChannel?.endTyping()
        SendBird.removeConnectionHandler(CONNECTION_HANDLER_ID)
        SendBird.removeChannelHandler(CHANNEL_HANDLER_ID)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        context?.logWithTag("LiveChatFragment", "onResume")
        val connectionHandler = SendbirdReconnectHandler(this)
        SendBird.addConnectionHandler(CONNECTION_HANDLER_ID, connectionHandler)
        SendBird.addChannelHandler(
            CHANNEL_HANDLER_ID,
            LiveChatChannelHandler(this),
        )
    }

    /**
     * These are the three values onCreate reads back from saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(STATE_CHANNEL_URL, mChannelUrl)
        outState.putString(STATE_CHANNEL_COVER_URL, mChannelCoverImageUrl)
        outState.putParcelable(STATE_CHAT_ITEM, chatItem)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private val LOG_TAG = ChatRoomFragment::class.java.simpleName
        private const val CHANNEL_HANDLER_ID = "CHANNEL_HANDLER_GROUP_CHANNEL_CHAT"
        private const val CONNECTION_HANDLER_ID = "CONNECTION_HANDLER_GROUP_CHAT"
        private const val EXTRA_GROUP_CHANNEL_COVER_URL = "channelCoverUrl"
        private const val CHAT_ITEM = "chatItem"
        private const val STATE_CHANNEL_URL = "STATE_CHANNEL_URL"
        private const val STATE_CHANNEL_COVER_URL = "STATE_CHANNEL_COVER_URL"
        private const val STATE_CHAT_ITEM = "STATE_CHAT_ITEM"

        private const val STATE_NORMAL = 0
        private const val STATE_EDIT = 1
    }
}
