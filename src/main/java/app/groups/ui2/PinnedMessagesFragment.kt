/*
 * Shows a group's pinned messages in a list and turns taps, long presses and widget buttons on
 * those rows into analytics events, navigation and view-model calls. onViewCreated builds a
 * GroupChatAdapter with this fragment as its listener and observes
 * groupViewModel.pinnedMessagesLiveData, whose successful results applyPinnedMessages loads into
 * the adapter. Long presses open a role-dependent popup whose choices call view-model actions such
 * as pinMessage, and widget button taps branch on the widget type to start activities, add
 * fragments or set view-model flags. Both view models come from sharedViewModel, so
 * currentGroupItem and the pinned list are state shared with the host activity. Every tracked
 * event is labelled with the "Pin Message Screen" source.
 */
package app.groups.ui2

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.ClipboardHelper
import app.analytics.OnboardPrefs
import app.analytics.gone
import app.analytics.logWithDefaultTag
import app.analytics.logWithTag
import app.analytics.showToast
import app.analytics.visible
import app.chat.ui.ReactionsBottomSheet
import app.common.resource.Resource
import app.common.resource.Status
import app.databinding2.ToolbarListBinding
import app.dialog.DateUtils
import app.dialog.NegativeButtonListener
import app.dialog.PopupDialogs
import app.dialog.PositiveButtonListener
import app.dialog.getColorCompat
import app.groupchat.GroupChatUtils
import app.groups.chat.GroupChatListener
import app.groups.ui.GroupChatAdapter
import app.listeners.BaseMediaFragment
import app.network2.isConnected
import app.observers.DialogUtils
import com.syvedex.R
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.data.PinMessageRequest
import com.syvedex.groups.data.PinnedMessagesResponse
import com.syvedex.groups.data.ReactionUser
import com.syvedex.groups.data.WidgetType
import com.syvedex.groups.ui.LiveChatActivity
import com.syvedex.groups.ui.PhotoViewerActivity
import com.syvedex.groups.viewmodel.ExamViewModel
import com.syvedex.groups.viewmodel.GroupViewModel
import com.syvedex.uikit.data.ChatAction
import com.syvedex.uikit.data.PopupItem
import com.syvedex.workshop.ui.FeedbackActivity
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.UserMessage
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Hosts the pinned list and acts as both the adapter's GroupChatListener and a reactions sheet
 * listener, so each row interaction ends up in one of the overrides below.
 */
@Instrumented
class PinnedMessagesFragment : BaseMediaFragment(), GroupChatListener, ReactionsBottomSheet.ReactionsSheetListener {

    /**
     * Set in onCreateView and read only through safe calls, so code that runs without a view does
     * nothing instead of throwing.
     */
    private var binding: ToolbarListBinding? = null
    /**
     * Shared with the host activity. currentGroupItem, the pinned list LiveData and the pin, vote
     * and showcase actions all come from this one instance.
     */
    val groupViewModel: GroupViewModel by sharedViewModel()
    /**
     * Stays null until onViewCreated, and a result that arrived before then would be dropped by
     * the adapter?. call.
     */
    private var adapter: GroupChatAdapter? = null
    /**
     * Gives the current user's id, used as fromId, along with the role checks that decide the
     * popup items and the showcase flag.
     */
    private val userManager: OnboardPrefs by inject()
    /**
     * Used only by the end-exam confirmation in onWidgetCtaClicked.
     */
    private val examViewModel: ExamViewModel by sharedViewModel()

    companion object {
        const val UNSET = 0

        /** The pinned messages result, for app.callbacks.LiveDataObserver2. */
        @JvmStatic
        fun applyPinnedMessages(fragment: PinnedMessagesFragment, resource: Resource<PinnedMessagesResponse>) =
            fragment.applyPinnedMessages(resource)
    }

    /**
     * Inflates with attachToRoot false because the fragment framework attaches the returned root
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ToolbarListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // reverseLayout is true, so position 0 sits at the bottom and later positions stack
        // upward. With the asReversed call below, a server list [A, B, C] becomes [C, B, A], so C
        // is drawn at the bottom and A at the top.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)

        // The same user id goes to the adapter and to SendChatItemHandler.
        val fromId = userManager.id
        // The adapter starts empty. Rows arrive only through replaceItems in applyPinnedMessages,
        // and passing this fragment routes the row callbacks to the overrides below.
        adapter = GroupChatAdapter(
            mutableListOf(),
            groupViewModel.currentGroupItem,
            this,
            fromId,
            userManager.isRegularUser(),
            true,
            SendChatItemHandler(this, fromId)
        )
        binding?.listView?.layoutManager = layoutManager
        binding?.listView?.adapter = adapter
        binding?.toolbar?.setTitle(getString(R.string.pinned_messages))

        // The observer is tied to the fragment view's lifecycle, so it ends with the view.
        // applyPinnedMessages still checks isAdded first.
        groupViewModel.pinnedMessagesLiveData.observe(viewLifecycleOwner) {
            applyPinnedMessages(it)
        }
    }

    /**
     * Only a SUCCESS resource whose payload reports isSuccess true changes the screen. Every other
     * status, and any failed payload, leaves the current rows and empty-state view as they are.
     */
    private fun applyPinnedMessages(resource: Resource<PinnedMessagesResponse>) {
        if (!isAdded) {
            return
        }
        when (resource.status) {
            Status.SUCCESS -> {
                // A null payload, or an isSuccess of false or null, returns here. That is what
                // makes the cast on the next line hold.
                if (resource.data?.isSuccess != true) {
                    return
                }
                // This cannot be null here, because the check above passes only when data is
                // present.
                val result = (resource.data as PinnedMessagesResponse).data

                // A null or empty list shows the toolbarInclude view, and this branch does not
                // touch the adapter. A non-empty list replaces the rows and hides that view.
                if (result.isNullOrEmpty()) {
                    binding?.toolbarInclude?.root?.visible()
                } else {
                    // Newest pinned message first
                    adapter?.replaceItems(result.asReversed())
                    binding?.toolbarInclude?.root?.gone()
                }
            }
            else -> {
            }
        }
    }

    override fun onDismissed() {
    }

    /**
     * The event is tracked before the context check, so it is recorded even if the fragment has
     * detached. A missing current group sends empty strings for the channel fields.
     */
    override fun onLinkClicked(url: String) {
        val params = HashMap<String, Any>()
        params["url"] = url
        params["source"] = "Pin Message Screen"
        params["channelUrl"] = groupViewModel.currentGroupItem?.channelUrl ?: ""
        params["channelName"] = groupViewModel.currentGroupItem?.channelName.orEmpty()
        eventTracker.trackEvent("LINK PRESSED", params)

        // Returns without opening the link when the fragment is not attached.
        val context = context ?: return
        ClipboardHelper.openLink(context, url)
    }

    /**
     * Only records analytics here. Nothing is copied or opened by this method.
     */
    override fun onExamLinkCopied(item: GroupChatResponse.ChatItem) {
        val params = HashMap<String, Any>()
        params["examId"] = item.examData?._id.orEmpty()
        params["channelUrl"] = groupViewModel.currentGroupItem?.channelUrl ?: ""
        params["batchCode"] = groupViewModel.currentGroupItem?.parseData()?.courseId ?: ""
        params["source"] = "Pin Message Screen"
        eventTracker.trackEvent("EXAM LINK COPIED", params)
    }

    /**
     * Admins and influencers get Pin or Unpin, plus Copy when isEmptyText() is true. Everyone else
     * can get only Copy. For example, a regular user long-pressing a row where isEmptyText() is
     * false gets an empty list, returns at the check below, and no popup or long-press event
     * follows.
     */
    override fun onMessageLongClicked(chatItem: GroupChatResponse.ChatItem, position: Int, view: View) {
        val popupActionList = ArrayList<PopupItem>()
        if (!userManager.isAdmin() && !userManager.isInfluencer()) {
            if (chatItem.isEmptyText()) {
                popupActionList.add(PopupItem(R.drawable.ic_copy, "Copy", ChatAction.COPY))
            }
        } else {
            if (chatItem.pinned) {
                popupActionList.add(PopupItem(R.drawable.ic_pin_white, "Unpin", ChatAction.PIN))
            } else {
                popupActionList.add(PopupItem(R.drawable.ic_pin_white, "Pin", ChatAction.PIN))
            }
            if (chatItem.isEmptyText()) {
                popupActionList.add(PopupItem(R.drawable.ic_copy, "Copy", ChatAction.COPY))
            }
        }
        // With nothing to offer, no popup is shown and the long-press event further down is not
        // tracked.
        if (popupActionList.isEmpty()) return

        // The lambda runs later, when the user picks an item, and branches on that item's
        // ChatAction type.
        PopupDialogs.showChatPopupWindow(requireContext(), popupActionList) {
            when (it.type) {
                ChatAction.COPY -> {
                    // Copies only when the same isEmptyText() condition holds and message is
                    // non-null. The copy event below is tracked either way.
                    if (chatItem.isEmptyText() && chatItem.message != null) {
                        ClipboardHelper.copyToClipboard(requireContext(), chatItem.message!!, "Lumora")
                        requireContext().showToast(getString(R.string.message_copied))
                    }
                    eventTracker.trackEventWithSource("CLICK ON COPY MESSAGE", "Pin Message Screen")
                }
                // Offline, this only shows a toast. Online, it builds a confirmation dialog whose
                // positive button runs DeletePinnedMessageAction with the row and its position,
                // and whose negative button runs NoOpAction.
                ChatAction.DELETE -> {
                    if (requireContext().isConnected) {
                        val dialogContext = requireContext()
                        val title = resources.getString(R.string.delete_message)
                        val description = resources.getString(R.string.delete_message_description)
                        val positiveText = getString(R.string.delete_message)
                        val positiveCallback = DeletePinnedMessageAction(this, chatItem, position)
                        val negativeText = getString(R.string.cancel)
                        val negativeCallback = NoOpAction
                        val buttonColor = requireContext().getColorCompat(R.color.error_red)
                        // From API 22 the builder uses a context wrapped in the device-default
                        // alert dialog theme. Older versions use the plain context.
                        val builder = if (Build.VERSION.SDK_INT >= 22) {
                            AlertDialog.Builder(
                                ContextThemeWrapper(dialogContext, android.R.style.Theme_DeviceDefault_Dialog_Alert)
                            )
                        } else {
                            AlertDialog.Builder(dialogContext)
                        }
                        builder.setTitle(title)
                        builder.setMessage(description)
                        builder.setPositiveButton(positiveText, PositiveButtonListener(positiveCallback))
                        builder.setNegativeButton(negativeText, NegativeButtonListener(negativeCallback))
                        val dialog = builder.create()
                        // The dialog is shown through DialogUtils.showDialog with the error_red
                        // color resolved above.
                        DialogUtils.showDialog(buttonColor, dialog)
                    } else {
                        context?.showToast(getString(R.string.please_connect_to_internet))
                    }
                }
                ChatAction.PIN -> {
                    if (requireContext().isConnected) {
                        // The requested pin state is the inverse of the current one, so tapping
                        // Unpin on a pinned row sends false. The row position goes along with it.
                        // _id must be non-null, because the !! throws otherwise.
                        val request = PinMessageRequest(chatItem._id!!, !chatItem.pinned, position)
                        groupViewModel.pinMessage(request)
                    } else {
                        context?.showToast(getString(R.string.please_connect_to_internet))
                    }
                    // The event name follows the state before the toggle, and it is tracked even
                    // when the offline toast was shown. For example, pinned = true sends "CLICK ON
                    // UNPIN MESSAGE".
                    if (!chatItem.pinned) {
                        eventTracker.trackEventWithSource("CLICK ON PIN MESSAGE", "Pin Message Screen")
                    } else {
                        eventTracker.trackEventWithSource("CLICK ON UNPIN MESSAGE", "Pin Message Screen")
                    }
                }
                // Uses the same connectivity check and dialog setup as DELETE, but confirming runs
                // PollEndedTracker for this row.
                ChatAction.END_POLL -> {
                    if (requireContext().isConnected) {
                        val dialogContext = requireContext()
                        val title = resources.getString(R.string.stop_poll_title)
                        val description = resources.getString(R.string.stop_poll_description)
                        val positiveText = getString(R.string.stop_poll)
                        val positiveCallback = PollEndedTracker(this@PinnedMessagesFragment, chatItem)
                        val negativeText = getString(R.string.cancel)
                        val negativeCallback = NoOpAction
                        val buttonColor = requireContext().getColorCompat(R.color.error_red)
                        val builder = if (Build.VERSION.SDK_INT >= 22) {
                            AlertDialog.Builder(
                                ContextThemeWrapper(dialogContext, android.R.style.Theme_DeviceDefault_Dialog_Alert)
                            )
                        } else {
                            AlertDialog.Builder(dialogContext)
                        }
                        builder.setTitle(title)
                        builder.setMessage(description)
                        builder.setPositiveButton(positiveText, PositiveButtonListener(positiveCallback))
                        builder.setNegativeButton(negativeText, NegativeButtonListener(negativeCallback))
                        val dialog = builder.create()
                        DialogUtils.showDialog(buttonColor, dialog)
                    } else {
                        context?.showToast(getString(R.string.please_connect_to_internet))
                    }
                }
                // There is no connectivity check here. Poll booleans are sent as lowercase
                // strings, for example true becomes "true". Missing poll fields become "", and a
                // missing options list counts as "0".
                ChatAction.REMOVE_VOTE -> {
                    val params = HashMap<String, Any>()
                    params["channelUrl"] = groupViewModel.currentGroupItem?.channelUrl.orEmpty()
                    params["channelName"] = groupViewModel.currentGroupItem?.channelName.orEmpty()
                    params["isAnonymous"] =
                        chatItem.pollData?.isAnonymous?.toString()?.lowercase(Locale.getDefault()).orEmpty()
                    params["isMultipleChoice"] =
                        chatItem.pollData?.isMultiSelection?.toString()?.lowercase(Locale.getDefault()).orEmpty()
                    params["action"] = "Unvoted"
                    params["source"] = "Pin Message Screen"
                    params["pollId"] = chatItem.pollData?._id.orEmpty()
                    params["noOfOptions"] = (chatItem.pollData?.options?.size ?: 0).toString()
                    eventTracker.trackEvent("POLL RESPONDED", params)
                    groupViewModel.removeVote(
                            chatItem
                    )
                }

                else -> {
                }
            }
        }.showAtLocation(view, Gravity.CENTER, 0, 0)

        // Reached only when the popup was built, so this event is never recorded for an empty
        // action list.
        eventTracker.trackAction("CLICK ON LONG PRESS")

    }

    /**
     * This override and the empty ones after it leave those interactions without any handling on
     * this screen.
     */
    override fun onMessageOptionsClicked(item: BaseMessage, view: View) {
    }

    override fun onMessageDoubleTapped(item: BaseMessage) {
        // Only writes a log line, and only while a context is available.
        context?.logWithTag("Pinned message", "Double click")
    }

    override fun onMessageSingleTapped(item: UserMessage, messageId: String) {

    }

    override fun onUserMessageClicked(message: UserMessage) {
    }

    override fun onMessageReactionsClicked(item: BaseMessage, reactions: List<ReactionUser>) {
    }

    override fun onReactionsClicked(item: GroupChatResponse.ChatItem, reactions: List<ReactionUser>) {
    }

    override fun onFileMessageTapped(message: FileMessage) {
    }

    override fun onHeartToggled(item: GroupChatResponse.ChatItem) {
    }

    /**
     * Records the vote event first, then passes the row and userManager to submitVote. Missing
     * poll data fills the same "" and "0" defaults as the unvote event.
     */
    override fun onPollVoted(item: GroupChatResponse.ChatItem) {

        val params = HashMap<String, Any>()
        params["channelUrl"] = groupViewModel.currentGroupItem?.channelUrl.orEmpty()
        params["channelName"] = groupViewModel.currentGroupItem?.channelName.orEmpty()
        params["isAnonymous"] = item.pollData?.isAnonymous?.toString()?.lowercase(Locale.getDefault()).orEmpty()
        params["isMultipleChoice"] =
            item.pollData?.isMultiSelection?.toString()?.lowercase(Locale.getDefault()).orEmpty()
        params["action"] = "Voted"
        params["Source"] = "Pin Message Screen"
        params["pollId"] = item.pollData?._id.orEmpty()
        params["noOfOptions"] = (item.pollData?.options?.size ?: 0).toString()

        eventTracker.trackEvent("POLL RESPONDED", params)

        groupViewModel.submitVote(
                item,
                userManager
        )
    }

    /**
     * Only rows whose parsed widget reports isPoll true are tracked. A null widget or a non-poll
     * widget returns early. The channel URL comes from the row itself, while the name comes from
     * the current group.
     */
    override fun onChatItemBound(item: GroupChatResponse.ChatItem) {
        val widget = item.parseWidgetModel()
        if (widget?.isPoll != true) return

        val data = HashMap<String, Any?>()
        data["pollId"] = item.pollData?._id.orEmpty()
        data["channelUrl"] = item.channelUrl.orEmpty()
        data["channelName"] = groupViewModel.currentGroupItem?.channelName.orEmpty()
        data["source"] = "Pin Message Screen"
        eventTracker.trackEvent("POLL VIEWED", data)
    }

    /**
     * Adds PollResultFragment into container_group with the sender and poll id as arguments. A
     * missing poll id is passed as "".
     */
    override fun onPollResultsClicked(item: GroupChatResponse.ChatItem) {
        baseActivity.addFragment(R.id.container_group, PollResultFragment().apply {
            arguments = Bundle().apply {
                putParcelable("sender", item.sender)
                putString("poll_id", item.pollData?._id.orEmpty())
            }
        }, "Result Fragment")
    }

    /**
     * Returns when detached, because requireContext below would throw. The branches are checked in
     * order: file, then widget, then text. A row that matches none is tracked with only its
     * messageId.
     */
    override fun onChatItemTapped(item: GroupChatResponse.ChatItem) {
        if (!isAdded) return
        requireContext().logWithDefaultTag(message = GsonInstrumentation.toJson(Gson(), item))
        val eventData = HashMap<String, Any>()
        eventData["messageId"] = item._id ?: ""
        requireContext().logWithDefaultTag(message = GsonInstrumentation.toJson(Gson(), item))
        when {
            item.isFile() -> {
                // File rows must carry createdAt, because the !! throws otherwise.
                val timestamp = item.createdAt!!
                // The pattern gives a two-digit day, the full month name, and a 12-hour time with
                // an AM or PM marker.
                val dateFormat = "dd MMMM, hh:mm aa"
                val formattedDate = DateUtils.formatDate(timestamp, dateFormat)
                eventData["type"] = "image"
                startActivity(
                        PhotoViewerActivity.newIntent(
                                requireContext(),
                                item.sender?.nickname,
                                "image",
                                formattedDate,
                                item.data,
                                item.localImageUri
                        )
                )
            }
            item.hasWidgetType() -> eventData["type"] = "Widget"
            item.isEmptyText() -> eventData["type"] = "text"
        }
        eventTracker.trackEvent("CLICK ON GROUP MESSAGE", eventData)
    }

    /**
     * Collects the common event fields, then branches on the parsed widget type. The summary event
     * at the end is tracked for every call, including rows without a widget type and types with no
     * branch.
     */
    override fun onWidgetCtaClicked(item: GroupChatResponse.ChatItem, cta: String) {
        val data = HashMap<String, Any>()
        groupViewModel.currentGroupItem?.channelUrl?.let {
            // groupUrl is added only when the current group has a channel URL.
            data["groupUrl"] = it
        }
        data["userType"] = userManager.getType()

        data["cta"] = cta
        data["source"] = "Pin Message Screen"
        if (item.hasWidgetType()) {
            val widgetModel = item.parseWidgetModel()
            when (widgetModel?.widgetType) {
                // Opens LiveChatActivity for the row's channel, passing the group cover and the
                // clubType extra from the host activity's intent, which may be null.
                WidgetType.CHATROOM.type -> {
                    data["type"] = "Chat Room"
                    item.sendbirdChannel?.let {
                        data["sendbirdChannelUrl"] = it
                    }
                    startActivity(
                        LiveChatActivity.newIntent(
                            requireContext(),
                            item.sendbirdChannel,
                            groupViewModel.currentGroupItem?.coverUrl,
                            item,
                            activity?.intent?.getStringExtra("clubType")
                        )
                    )
                }

                // Feedback opens only when userCourseState is exactly "COMPLETED" and both
                // courseId and occurenceId parse to non-null values. Missing ids show an error
                // toast, and any other state shows the not-able-to-submit dialog.
                WidgetType.FEEDBACK.type -> {
                    data["type"] = "Feedback"
                    if (groupViewModel.currentGroupItem?.userCourseState == "COMPLETED") {
                        if (groupViewModel.currentGroupItem?.parseData()?.courseId != null && groupViewModel.currentGroupItem?.parseData()?.occurenceId != null) {
                            startActivity(FeedbackActivity.newIntent(
                                    requireContext(),
                                    groupViewModel.currentGroupItem?.parseData()?.courseId!!,
                                    groupViewModel.currentGroupItem?.parseData()?.occurenceId!!,
                                    groupViewModel.currentGroupItem?.channelName,
                                    groupViewModel.currentGroupItem?.influencerName,
                                    groupViewModel.currentGroupItem?.clubType
                            ))
                        } else {
                            context?.showToast(getString(R.string.something_went_wrong))
                        }
                    } else {
                        PopupDialogs.showFullScreenTextDialog(
                            requireContext(),
                            SpannableString(getString(R.string.feedback_not_able_to_submit_msg)),
                            "",
                            true
                        )
                    }

                }

                // The showcase switch becomes true only for a regular user whose course state is
                // "COMPLETED" and whose group has tapToUploadAllow set to true. Every other path
                // sets it to false.
                WidgetType.SHOWCASE.type -> {
                    data["type"] = "Showcase"
                    if (userManager.isRegularUser()) {
                        if (groupViewModel.currentGroupItem?.userCourseState == "COMPLETED") {
                            if (groupViewModel.currentGroupItem?.tapToUploadAllow == true) {
                                groupViewModel.setSwitchToShowCase(true)
                            } else {
                                groupViewModel.setSwitchToShowCase(false)
                            }
                        } else {
                            groupViewModel.setSwitchToShowCase(false)
                        }
                    } else {
                        groupViewModel.setSwitchToShowCase(false)
                    }
                }

                // Admins and influencers act only on an ACTIVE exam, via a confirmation dialog
                // whose confirm button asks examViewModel to update the exam status using the row
                // id or "". Other users go to ExamMcqFragment.
                WidgetType.EXAM.type -> {
                    data["type"] = "Exam"
                    val analyticsMap = HashMap<String, Any?>()
                    analyticsMap["examId"] = item.examData?._id.orEmpty()
                    analyticsMap["channelUrl"] = groupViewModel.currentGroupItem?.channelUrl ?: ""
                    analyticsMap["batchCode"] = groupViewModel.currentGroupItem?.parseData()?.courseId ?: ""
                    analyticsMap["source"] = "Pin Message Screen"

                    if (GroupChatUtils.isAdminOrInfluencer) {
                        if (item.examData?.examStatus == GroupChatResponse.ExamStatus.ACTIVE) {
                            eventTracker.trackEvent("EXAM ENDED", analyticsMap)

                            PopupDialogs.showChatRoomDialog(
                                    requireContext(),
                                    getString(R.string.end_exam_message),
                                    getString(R.string.end_exam),
                                    true,
                                    getString(R.string.end_exam),
                                    {
                                        examViewModel.updateExamWidgetExamStatus(item._id.orEmpty(), item.examData)
                                    },
                                    getString(R.string.cancel),
                                    {},
                                    {},
                                    false
                            )
                        }
                    } else if (item.examData?.isAttempting == true) {
                        // Both the attempting and non-attempting paths open the same ExamMcqFragment
                        // with the same examData. Only the tracked event name differs.
                        eventTracker.trackEvent("EXAM STARTED", analyticsMap)
                        baseActivity.addFragment(R.id.container_group, ExamMcqFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("data", item.examData)
                            }
                        }, "Exam Fragment")
                    } else {
                        eventTracker.trackEvent("EXAM RESUMED", analyticsMap)
                        baseActivity.addFragment(R.id.container_group, ExamMcqFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("data", item.examData)
                            }
                        }, "Exam Fragment")
                    }
                }
            }
        }
        // Runs after whichever branch ran, with the type field left out when no branch set it.
        eventTracker.trackEvent("CLICKED ON WIDGET CTA", data)
    }
}
