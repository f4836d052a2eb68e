/*
 * Shows a group's chat as a reversed message list with an input bar, an info banner and a
 * pinned-message bar, and turns user actions into GroupViewModel and ExamViewModel requests.
 * onViewCreated binds the banner, asks for pinned messages and the first page, builds the adapter,
 * then registers LiveData observers on the view lifecycle; each result handler checks isAdded,
 * updates the adapter or views and tracks an analytics event. Chat gestures arrive through the
 * GroupChatListener overrides and the long-press popup. State carried between calls includes
 * shouldRefresh, currentOpenReaction, countDownTimer and the page counters.
 */
package app.groups.ui2

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.ClipboardHelper
import app.analytics.DeepLinkRouter
import app.analytics.FileUtils
import app.analytics.ImageCropper
import app.analytics.LogUtils
import app.analytics.OnboardPrefs
import app.analytics.ViewUtils
import app.databinding2.ChatFragmentBinding
import app.callbacks.LiveDataObserver
import app.callbacks.LiveDataObserver2
import app.callbacks.LiveDataObserver3
import app.callbacks.LiveDataObserver4
import app.common.resource.Resource
import app.dialog.DateUtils
import app.dialog.DimensionUtils
import app.dialog.NegativeButtonListener
import app.dialog.PopupDialogs
import app.dialog.PositiveButtonListener
import app.dialog.bitmapToDataUri
import app.dialog.loadUrl
import unnamed.EventNames
import app.feed2.MembershipObserver
import app.groupchat.GroupChatUtils
import app.groups.chat.GroupChatListener
import app.chat.ui.ReactionsBottomSheet
import app.groups.ui.GroupChatAdapter
import app.home.tap.TapActionHandler
import app.listeners.BaseMediaFragment
import app.listeners.NavigationClickListener
import app.listeners.LiveDataObserverDispatcher
import app.network.NetworkUtils
import app.observers.ClickRouter
import app.observers.DialogUtils
import app.observers.FlowRouterObserver
import app.observers.GroupRouterObserver
import app.observers.NavClickDispatcher
import app.observers.ProfileClickRouter
import app.observers.ResultObserverRouter
import app.observers.RouterObserver
import app.observers.SettingsRouterObserver
import app.store.ChannelStore
import com.syvedex.R
import com.syvedex.groups.data.AddGroupChatReactionRequest
import com.syvedex.groups.data.AddGroupChatReactionResponse
import com.syvedex.groups.data.BaseModelPosition
import com.syvedex.groups.data.ChannelCreatePostResponse
import com.syvedex.groups.data.DeeplinkCreateResponse
import com.syvedex.groups.data.ExamDataResponse
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.data.GroupResponse
import com.syvedex.groups.data.ImageRequest
import com.syvedex.groups.data.ImageUploadResponse
import com.syvedex.groups.data.PinMessageRequest
import com.syvedex.groups.data.PinnedMessagesResponse
import com.syvedex.groups.data.PostMessageRequest
import com.syvedex.groups.data.ReactionEmoji
import com.syvedex.groups.data.ReactionEvent
import com.syvedex.groups.data.ReactionUser
import com.syvedex.groups.data.VoteResponse
import com.syvedex.groups.data.WidgetModel
import com.syvedex.groups.data.WidgetType
import com.syvedex.groups.data.WidgetsResponse
import com.syvedex.groups.ui.LiveChatActivity
import com.syvedex.groups.ui.PhotoViewerActivity
import com.syvedex.groups.viewmodel.ExamViewModel
import com.syvedex.groups.viewmodel.GroupViewModel
import com.syvedex.uikit.data.ChatAction
import com.syvedex.uikit.data.OBBanner
import com.syvedex.uikit.data.PopupItem
import com.syvedex.uikit.utils.appendDrawableSpan
import com.syvedex.workshop.ui.FeedbackActivity
import com.google.gson.Gson
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.SendBird
import com.sendbird.android.UserMessage
import com.yalantis.ucrop.UCrop
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone

/**
 * Passed to GroupChatAdapter as onChatItemClick, so rows can call the GroupChatListener overrides
 * below; as a ReactionsBottomSheet listener it receives onDismissed from the sheet opened in
 * onReactionsClicked.
 */
class GroupChatFragment2:BaseMediaFragment(),GroupChatListener,ReactionsBottomSheet.ReactionsSheetListener {
    /**
     * Both view models come from sharedViewModel, so they are scoped to the host activity:
     * currentGroupItem and the LiveData streams are shared with other screens of that activity
     * rather than owned by this fragment.
     */
    val groupViewModel: GroupViewModel by sharedViewModel()
    val examViewModel:ExamViewModel by sharedViewModel()
    /**
     * Set in onCreateView and read through ?. or an early return everywhere, so view work
     * requested without a view silently does nothing.
     */
    var binding: ChatFragmentBinding? = null
        private set
    var adapter: GroupChatAdapter? = null
    val userManager:OnboardPrefs by inject()
    /**
     * The host activity, cast in onAttach; it is told about showcase messages and asked to refresh
     * after a banner tap.
     */
    private var newMessageListener: ChatItemListener? = null
    /**
     * Set by a banner tap in bindBannerContent and consumed once in onResume, so coming back from
     * the banner's tap action triggers exactly one refresh request.
     */
    private var shouldRefresh = false
    /**
     * The message whose reaction list is open; onDismissed sends a heart removal for it.
     */
    private var currentOpenReaction:GroupChatResponse.ChatItem? = null
    /**
     * Kept so onDismissed can close the sheet that onReactionsClicked opened.
     */
    private var reactionsListDialog : ReactionsBottomSheet? = null
    /**
     * Replaced in startBannerCountdown after cancelling the previous one, and cancelled in both
     * onDestroyView and onDestroy.
     */
    private var countDownTimer:CountDownTimer?=null

    /**
     * Contract the host activity must fulfil; onAttach casts the context to it and fails for any
     * other host.
     */
    interface ChatItemListener{
        /**
         * fromSwipe is false when a showcase message is found in a first page load and true when
         * the user's own showcase post has just succeeded.
         */
        fun onChatItemSelected(feedItem: GroupChatResponse.ChatItem, fromSwipe: Boolean)
        fun onRefreshRequested()
    }


    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Analytics source label attached to most events in this class; nothing here reassigns it.
         */
        private var source = "Group Chat"
        @JvmStatic
        fun getSource() = source

        // The entries the Java observers (app.callbacks LiveDataObserver, 2 and 3) call.
        @JvmStatic
        fun onGroupChatLoaded(fragment: GroupChatFragment2, result: Resource<GroupChatResponse>) =
            fragment.onGroupMessagesResult(result)

        @JvmStatic
        fun onChannelPostCreated(fragment: GroupChatFragment2, result: Resource<ChannelCreatePostResponse>) =
            fragment.onChannelCreateResult(result)

        @JvmStatic
        fun onDeeplinkCreated(fragment: GroupChatFragment2, result: Resource<DeeplinkCreateResponse>) =
            fragment.onDeeplinkCreateResult(result)
    }

    /**
     * page and maximumPages are overwritten from each successful message response in
     * onGroupMessagesResult, which is also the only place here that clears isLoading.
     */
    var page: Int = 1
    var isLoading = false
    var maximumPages: Int = 1
        private set

    /**
     * The cast throws ClassCastException unless the host implements ChatItemListener, so this
     * fragment can only be attached to such an activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        newMessageListener = context as ChatItemListener
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        binding = ChatFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Pairs with the EventBus registration at the end of onViewCreated and stops the banner
     * countdown together with the view.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        countDownTimer?.cancel()
        super.onDestroyView()
    }
    /**
     * Delivered on the main thread because both branches touch views or view-bound state. A
     * new-message event shows titleText, which onNewMessagesClicked hides again; a refresh event
     * reloads page 1 with 10 items, which onGroupMessagesResult treats as a full replace.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        if(message == EventNames.newMessageEvent()){
            binding?.titleText?.let { ViewUtils.show(it) }
        }else if(message == EventNames.refreshEvent()){
            groupViewModel.loadChatGroupMessages(1, 10)
        }
    }

    /**
     * The flag is cleared right after use, so only the first resume after a banner tap asks the
     * host to refresh.
     */
    override fun onResume() {
        super.onResume()
        if (shouldRefresh) {
            newMessageListener?.onRefreshRequested()
            shouldRefresh = false
        }
    }

    /**
     * With no banner data the banner is hidden and nothing is logged. Otherwise the visibility
     * event is tracked first, for every type, including types the else branch then hides; TIMER
     * goes through the countdown and LIVE binds text, icon and CTA at once.
     */
    fun bindInfoBanner(banner: GroupResponse.GroupItem.InfoBanner?) {
        if (banner?.data == null) {
            binding?.leftLayout?.let { ViewUtils.hide(it) }
            return
        }

        val attributes = HashMap<String, String>()
        attributes["type"] = banner.type?.name ?: ""
        attributes["cta"] = banner.data?.cta?.text ?: ""
        attributes["occurrenceId"] = groupViewModel.currentGroupItem?.parseData()?.occurenceId ?: ""
        attributes["itemCode"] = groupViewModel.currentGroupItem?.parseData()?.itemCode ?: ""
        attributes["source"] = "Group Screen"
        // tapAction is serialized to JSON so the attribute map stays String to String; a null
        // tapAction is written as the text null by Gson.
        attributes["ctaTapAction"] = Gson().toJson(banner.data?.cta?.tapAction)

        eventTracker.trackEvent("INFO BANNER VISIBLE", attributes)

        when (banner.type) {
            GroupResponse.INFOBANNERTYPE.TIMER -> startBannerCountdown(banner)
            GroupResponse.INFOBANNERTYPE.LIVE -> {
                binding?.leftLayout?.let { ViewUtils.show(it) }
                bindBannerContent(
                    text = banner.data?.text ?: "",
                    icon = banner.data?.icon,
                    cta = banner.data?.cta
                )
            }

            else -> {
                binding?.leftLayout?.let { ViewUtils.hide(it) }
            }
        }
    }

    /**
     * A null banner hides the layout. endTime is taken from the banner's startDate; when that is
     * missing it equals now, so the expired check is false and a countdown of zero milliseconds is
     * started.
     */
    fun startBannerCountdown(banner: GroupResponse.GroupItem.InfoBanner?) {
        if (banner == null) {
            binding?.leftLayout?.let { ViewUtils.hide(it) }
            return
        }
        binding?.leftLayout?.let { ViewUtils.show(it) }

        val now = System.currentTimeMillis()
        val endTime = banner.data?.startDate ?: now

        // The icon is shown or hidden here before the branch below, so it is set for both the
        // expired and the counting case.
        if (banner.data?.icon.isNullOrEmpty()) {
            binding?.attachmentImage?.let { ViewUtils.hide(it) }
        } else {
            binding?.attachmentImage?.let { it.loadUrl(banner.data?.icon ?: "") }
            binding?.attachmentImage?.let { ViewUtils.show(it) }
        }

        // Once the start time has passed, no timer runs and postTimerText replaces the text.
        // Example: now 10,000 with startDate 4,000 takes this branch; startDate 70,000 instead
        // leads to a 60,000 ms countdown below.
        if (now > endTime) {
            val text = banner.data?.postTimerText ?: ""
            bindBannerContent(
                text = text,
                icon = banner.data?.icon,
                cta = banner.data?.cta
            )
            return
        } else {
            // Until the countdown ends, statusText shows the banner's regular text.
            binding?.statusText?.text = banner.data?.text
        }
        // Stored in countDownTimer so onDestroyView and onDestroy can cancel it. Any earlier timer
        // is cancelled first.
        countDownTimer?.cancel()
        // The duration endTime - now is never negative here, because every case with now past
        // endTime returned above.
        countDownTimer = BannerCountdownTimer(
            endTime - now,
            this,
            banner
        ).start()
    }

    /**
     * Fills the banner with a text, an optional icon and an underlined CTA label, and wires the
     * banner click. Returns at once when there is no view.
     */
    fun bindBannerContent(
        text: String,
        icon: String?,
        cta: OBBanner.Cta?
    ) {
        val b = binding ?: return

        b.statusText.text = text

        if (!icon.isNullOrEmpty()) {
            b.attachmentImage.loadUrl(icon)
            ViewUtils.show(b.attachmentImage)
        } else {
            ViewUtils.hide(b.attachmentImage)
        }


        // A null cta leaves the label empty, and the click below then hands a null tapAction to
        // TapActionHandler.
        b.hintText.text = cta?.text
        b.hintText.paint?.isUnderlineText = true


        // to handle click listener
        b.leftLayout.setOnClickListener {
            // After the tap action runs, shouldRefresh makes the next onResume ask the host for
            // one refresh.
            TapActionHandler.handleAction(requireActivity(), cta?.tapAction, eventTracker)
            shouldRefresh = true
        }
    }

    /**
     * Loads are requested before the adapter and observers exist; their results reach the handlers
     * through the observers registered below, which LiveData feeds with the latest value once the
     * view lifecycle is active.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = groupViewModel.currentGroupItem
        // Lowercased with Locale.ROOT, so matching against the canType and widgets lists does not
        // depend on the device language.
        val userType = userManager.getType().lowercase(Locale.ROOT)
        bindInfoBanner(item?.infoBanner)
        groupViewModel.loadPinnedMessages()
        // First page of 10 messages; a page 1 response replaces the adapter's items in
        // onGroupMessagesResult.
        groupViewModel.loadChatGroupMessages(1, 10)
        // reverseLayout = true puts position 0 at the bottom, so item 0 is the newest message and
        // scrollToPosition(0) shows the latest post.
        val layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, true
        )
        val userId = userManager.id
        // Starts empty and is filled by onGroupMessagesResult. hasUserReacted reads the same
        // preference key that onHeartToggled sets to true.
        adapter = GroupChatAdapter(
            items = ArrayList(),
            groupItem = groupViewModel.currentGroupItem,
            onChatItemClick = this,
            currentUserId = userId,
            isNormalUser = userManager.isRegularUser,
            hasUserReacted = userManager.getBoolean("has_user_reacted", false),
            sharingMessageCallBack = ShareMessageClickHandler(this, userId)
        )
        binding?.rVReviewResponses?.layoutManager = layoutManager
        binding?.rVReviewResponses?.adapter = adapter

        // The list is attached to ChannelStore only for admins, influencers, or users whose
        // lowercased type appears in the group's canType list.
        if (GroupChatUtils.isAdminOrInfluencer || item?.capabilities?.canType?.contains(userType) == true) {
            binding?.rVReviewResponses?.let { ChannelStore.attach(it, ConnectionListener(this)) }
        }

        // Role-based defaults; when the group has capabilities the block below overrides them.
        // Example: a regular user whose type is listed in canType ends with the input shown and
        // chatClosed hidden.
        if(userManager.isRegularUser){
            binding?.chatClosed?.setData(getString(R.string.group_chat_not_available))
            binding?.chatClosed?.let { ViewUtils.show(it) }
            binding?.sendMessageView?.let { ViewUtils.hide(it) }
        }else{
            binding?.chatClosed?.let { ViewUtils.hide(it) }
            binding?.sendMessageView?.let { ViewUtils.show(it) }
            binding?.sendMessageView?.setUploadButtonVisible(true)
        }
        val capabilities = item?.capabilities
        if (capabilities != null) {
            if (capabilities.canType?.contains(userType) == true) {

                binding?.chatClosed?.let {
                    ViewUtils.hide(it)
                }
                binding?.sendMessageView?.let {
                    ViewUtils.show(it)
                }

                // Within a typing-allowed group, the upload button shows only for types also
                // listed in widgets.
                if(capabilities.widgets?.contains(userType) == true){
                    binding?.sendMessageView?.setUploadButtonVisible(true)
                }else{
                    binding?.sendMessageView?.setUploadButtonVisible(false)
                }

            } else {
                // A type not listed in canType sees the chat as closed, whatever the role default
                // set above.
                binding?.chatClosed?.let { ViewUtils.show(it) }
                binding?.sendMessageView?.let { ViewUtils.hide(it) }
            }
        }

        // Missing group flags fall back to false and an empty course state.
        adapter?.apply {
            setFeedbackFrozen(groupViewModel.currentGroupItem?.feedbackFrozen ?: false)
            setTapToAllowUpload(groupViewModel.currentGroupItem?.tapToUploadAllow ?: false)
            setShowcaseEnabled(groupViewModel.currentGroupItem?.showcaseEnabled ?: false)
            setCourseState(groupViewModel.currentGroupItem?.userCourseState ?: "")
        }
        // Giving the gradient the same color at both ends yields a solid rounded rectangle with
        // 20dp corners behind titleText.
        binding?.titleText?.let {
            val radius = DimensionUtils.dpToPx(20f).toFloat()
            val color = DimensionUtils.getColor(requireContext(), R.color.black_merlin_color)
            val drawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(color, color))
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = radius
            it.background = drawable
        }
        // These observers use the view's lifecycle as owner, so they end with the view. Each
        // handler still checks isAdded before touching views.
        groupViewModel.pinnedMessagesLiveData.observe(viewLifecycleOwner, ObserverAdapter(this, 0))

        groupViewModel.postMessageLiveData.observe(viewLifecycleOwner) { result ->
            if (isAdded) {
                when (result.status) {
                    Resource.Status.SUCCESS -> {
                        // The link preview is cleared on any SUCCESS delivery, even when the
                        // server response says the post failed.
                        binding?.urlPreview?.clearData()
                        val attributes = HashMap<String, String>()
                        groupViewModel.currentGroupItem?.channelUrl?.let { attributes["channelUrl"] = it }
                        val responseDto = result.data
                        // type starts as Media and is overwritten for widget and text posts, so a
                        // file post is logged as Media.
                        if (responseDto?.isSuccess == true) {
                            attributes["type"] = "Media"
                            GroupFragment.setUpdatedSomething(true)
                            // For file posts the adapter gets the server id, the localMsgId
                            // created in handleImageUri and the stored data, and the status
                            // SUCCEEDED, for the pending item already in the list instead of a new
                            // row.
                            if (result.data?.data?.isFile() == true) {
                                adapter?.updateSendingStatus(
                                    result.data!!.data!!._id,
                                    result.data!!.data!!.localMsgId,
                                    result.data!!.data!!.data,
                                    GroupChatResponse.SendingStatus.SUCCEEDED
                                )
                            }else{
                                if(result.data?.data?.hasWidgetType() == true){
                                    attributes["type"] = "Widget"
                                }else if(result.data?.data?.isTextMessage() == true){
                                    attributes["type"] = "Text"
                                }
                                // Other posts are inserted at the start of the list and the view
                                // jumps to position 0, the bottom of the reversed layout.
                                adapter?.prependPostedMessage(result.data)
                                binding?.rVReviewResponses?.scrollToPosition(0)
                               // A new top-level post whose widget is a showcase is handed to the
                               // host with fromSwipe true.
                               if(result.data?.data?.hasReply() == false && result.data!!.data!!.hasWidgetType()){
                                   val model = result.data!!.data!!.parseWidgetModel()
                                   if(model != null && model.isShowcase){
                                       newMessageListener?.onChatItemSelected(result.data!!.data!!,true)
                                   }
                               }
                            }
                            eventTracker.trackEvent("SENT MESSAGE FROM GROUP CHAT", attributes)
                        } else {
                            eventTracker.trackEvent("MESSAGE FAILED FROM GROUP CHAT", attributes)
                        }
                    }
                    // The toast uses the response's error message when present, otherwise the
                    // generic string; the failure is tracked either way.
                    Resource.Status.ERROR ->{
                        context?.let { context ->
                            val errorMsg = result.data?.error?.message ?: getString(R.string.something_went_wrong)
                            ViewUtils.showToast(context, errorMsg)
                        }
                        val attributes = HashMap<String, String>()
                        groupViewModel.currentGroupItem?.channelUrl?.let { attributes["channelUrl"] = it }
                        eventTracker.trackEvent("MESSAGE FAILED FROM GROUP CHAT", attributes)
                    }
                    else -> {}
                }
            }
        }

        groupViewModel.saveImageLiveData.observe(viewLifecycleOwner, StateObserverAdapter(this, 0))

        groupViewModel.channelCreateLiveData.observe(viewLifecycleOwner, LiveDataObserver2(this, 2))
        groupViewModel.groupMessageLiveData.observe(viewLifecycleOwner, LiveDataObserver(this, 2))
        groupViewModel.pinnedMsgLiveData.observe(viewLifecycleOwner, LiveDataObserver4(this, 2))
        groupViewModel.deleteMsgLiveData.observe(viewLifecycleOwner, ResultObserverRouter(this, 1))
        groupViewModel.deeplinkCreateLiveData.observe(viewLifecycleOwner, LiveDataObserver3(this, 2))
        groupViewModel.getUpdateChatsDueToChange().observe(viewLifecycleOwner, MembershipObserver(this, 1))
        groupViewModel.currentGroupItemLiveData.observe(viewLifecycleOwner, GroupRouterObserver(this, 3))
        groupViewModel.addReactionLiveData.observe(viewLifecycleOwner, LiveDataObserverDispatcher(this, 1))
        groupViewModel.voteCreateLiveData.observe(viewLifecycleOwner, RouterObserver(this, 2))
        examViewModel.updateExamLiveData.observe(viewLifecycleOwner, SettingsRouterObserver(this, 2))
        // retryCount is captured by the observer below and shared by its SUCCESS and ERROR
        // branches, so admins and influencers get at most three widget refetches in total while
        // this view exists.
        var retryCount = 3
        // The value held before observing is remembered and skipped by identity: LiveData hands a
        // new observer its current value, and a successful one would otherwise reopen the widget
        // sheet for an earlier request.
        val staleWidgets = groupViewModel.widgetsListLiveData.value
        groupViewModel.widgetsListLiveData.observe(viewLifecycleOwner){ result ->
            if(isAdded && result !== staleWidgets) {
                when(result.status){
                    Resource.Status.SUCCESS->{
                        binding?.progressBar?.let { ViewUtils.hide(it) }
                        if(result.data?.isSuccess == true){
                            activity?.supportFragmentManager?.let { fragmentManager ->
                                @Suppress("UNCHECKED_CAST")
                                val widgetList = groupViewModel.widgetsListLiveData.value?.data?.data?.widgets as ArrayList<WidgetsResponse.Widget>
                                val listener = WidgetTypeSelectListener(this)
                                val args = Bundle()
                                args.putParcelableArrayList("widget_list", widgetList)
                                // The sheet gets the widgets through its arguments and reports the
                                // chosen type to WidgetTypeSelectListener.
                                val dialogFragment = WidgetsBottomSheet()
                                dialogFragment.arguments = args
                                dialogFragment.onItemClick = listener
                                dialogFragment.show(fragmentManager, "Widgets")
                            }
                        }else{
                            // A response that arrived but is not successful is retried only for
                            // admins and influencers; other users see nothing.
                            if(GroupChatUtils.isAdminOrInfluencer){
                                if(retryCount > 0) {
                                    retryCount--
                                    groupViewModel.fetchWidgets(groupViewModel.currentGroupItem?.channelUrl ?: "")
                                }
                            }
                        }
                    }
                    Resource.Status.ERROR->{
                        binding?.progressBar?.let { ViewUtils.hide(it) }
                        // Example: an admin's first three errors each refetch and the fourth shows
                        // the toast; for other users the first error shows it.
                        if(GroupChatUtils.isAdminOrInfluencer && retryCount > 0){
                            retryCount--
                            groupViewModel.fetchWidgets(groupViewModel.currentGroupItem?.channelUrl ?: "")
                        } else{
                            context?.let { ViewUtils.showToast(it, getString(R.string.something_went_wrong)) }
                        }
                    }
                    Resource.Status.LOADING->{
                        binding?.progressBar?.let{ViewUtils.show(it)}
                    }
                }
            }
        }
        examViewModel.updateAnswerLiveData.observe(viewLifecycleOwner, FlowRouterObserver(this, 2))
        binding?.headerLayout?.setOnClickListener(ClickRouter(this, 2))
        binding?.sendMessageView?.setMessageTypeClickListener(GroupChatInputListener(this))

        // Ref.BooleanRef is a mutable box starting at false, so the scroll listener can change the
        // flag it was given.
        val isLastPageReached = Ref.BooleanRef()
        binding?.rVReviewResponses?.addOnScrollListener(PaginationScrollListener(isLastPageReached, this))
        binding?.sendButton?.setOnClickListener(NavClickDispatcher(this, 2))
        binding?.titleText?.setOnClickListener(ProfileClickRouter(this, 1))
        context?.let { LogUtils.log(it, "userType", userManager.getType()) }
        // Registered after the views and adapter are set up, so string events only arrive once the
        // screen is built; onDestroyView unregisters.
        EventBus.getDefault().register(this)
    }

    /**
     * On success the pinned bar is reloaded from the server and the message with the returned id
     * gets its pinned flag flipped locally; a returned position of -1 skips the local flip. The
     * row is found by id, not by position.
     */
    fun onPinMessageResult(result: Resource<BaseModelPosition>) {
        if (!isAdded) return
        when (result.status) {
            Resource.Status.SUCCESS -> {
                if (result.data?.isSuccess == true) {
                    groupViewModel.loadPinnedMessages()
                    if (result.data!!.position != -1) {
                        val messageId = result.data!!.id
                        val index = adapter?.getItems()?.indexOfFirst { it._id == messageId }
                        if (index != null && index != -1) {
                            val chatItem = adapter?.getItems()?.get(index)
                            val pinned = chatItem?.pinned ?: false
                            chatItem?.pinned = !pinned
                            adapter?.notifyItemChanged(index)
                        }
                    }
                } else {
                    ViewUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
                }
            }
            Resource.Status.ERROR -> {
                ViewUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
            }
            else -> {}
        }
    }

    /**
     * The adapter update is posted to the list's view, so it runs on a later main-loop pass
     * instead of inside the observer callback.
     */
    fun onAddReactionResult(result: Resource<AddGroupChatReactionResponse>) {
        if (isAdded && result.status == Resource.Status.SUCCESS) {
            if (result.data?.isSuccess == true) {
                binding?.rVReviewResponses?.post { applyReactionResult(result) }
            } else {
                ViewUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * A successful channel creation is followed by a chat-room post only when both the group's
     * channelUrl and groupViewModel.chatRoom are present; otherwise nothing further happens.
     */
    fun onChannelCreateResult(result: Resource<ChannelCreatePostResponse>) {
        if (!isAdded) return
        when (result.status) {
            Resource.Status.SUCCESS -> {
                if (result.data?.isSuccess == true) {
                    val channelUrl = groupViewModel.currentGroupItem?.channelUrl
                    if (channelUrl != null) {
                        binding?.sendMessageView?.getEditText()?.setText("")
                        val widgetModel = WidgetModel(WidgetType.CHATROOM.type)
                        if (groupViewModel.chatRoom != null) {
                            val chatRoom = groupViewModel.chatRoom!!
                            // The new channel's url is sent as sendbirdChannel, which
                            // onWidgetCtaClicked uses to open a chat-room widget in
                            // LiveChatActivity.
                            val postId = result.data!!.data?.channelUrl
                            val request = PostMessageRequest(
                                channelUrl, widgetModel.toString(), chatRoom.toString(), null, null,
                                sendbirdChannel = postId
                            )
                            groupViewModel.postMessage(request)
                        }
                    }
                } else {
                    ViewUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
                }
            }
            Resource.Status.ERROR -> {
                ViewUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
            }
            else -> {}
        }
    }

    /**
     * Hides the pinned bar only until the next onPinnedMessagesResult sets its visibility again.
     */
    fun onPinnedCloseClicked(view: View) {
        binding?.headerLayout?.let { ViewUtils.hide(it) }
    }

    /**
     * Shares a fixed invitation text ending in the created deeplink and logs both link forms; the
     * progress bar follows LOADING, SUCCESS and ERROR.
     */
    fun onDeeplinkCreateResult(result: Resource<DeeplinkCreateResponse>) {
        if (!isAdded) return
        when (result.status) {
            Resource.Status.SUCCESS -> {
                binding?.progressBar?.let { ViewUtils.hide(it) }
                if (result.data?.isSuccess == true) {
                    val attributes = HashMap<String, String>()
                    attributes["rawLink"] = result.data!!.data?.rawLink ?: ""
                    attributes["dynamicLink"] = result.data!!.data?.deeplink ?: ""
                    eventTracker.trackEvent("DYNAMIC LINK CREATED", attributes)
                    val context = context
                    if (context != null) {
                        val response = result.data!!
                        groupViewModel.currentGroupItem
                        userManager.name
                        var quotedText = ""
                        if (response.data?.chatItem?.isTextMessage() == true) {
                            val chatItem = response.data!!.chatItem
                            val text = chatItem?.message.toString()
                            // lines() always returns at least one element, so [0] exists even for
                            // an empty message. Example: a message of Great look plus a second
                            // line quotes only Great look.
                            quotedText = "\"" + text.lines()[0] + "\""
                        }
                        // first line of a text post is quoted inside the share text
                        val shareText = "Hi! I loved this post from Lumora Beauty Circle, India's largest Makeup Artist Community. Learn new makeup skills and techniques from top experts, unlock live classes, grow your network and find interesting opportunities!\n" +
                            quotedText + "\nDownload the app using this invite link to see the full post here: " +
                            response.data?.deeplink
                        ViewUtils.share(context, shareText, "Share Via")
                    }
                } else {
                    ViewUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
                }
            }
            Resource.Status.ERROR -> {
                binding?.progressBar?.let { ViewUtils.hide(it) }
                ViewUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
            }
            Resource.Status.LOADING -> {
                binding?.progressBar?.let { ViewUtils.show(it) }
            }
        }
    }

    /**
     * Reapplies the group's showcaseEnabled flag and redraws every row; the changed argument is
     * not read.
     */
    fun onShowcaseStateChanged(changed: Boolean?) {
        adapter?.setShowcaseEnabled(groupViewModel.currentGroupItem?.showcaseEnabled ?: false)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Only reached from onVoteResult after isSuccess was true; the adapter matches the poll by
     * messageId.
     */
    private fun applyVoteResult(result: Resource<VoteResponse>) {
        adapter?.updatePollData(result.data!!.data?.messageId, result.data!!.data?.pollData)
    }

    /**
     * Looks up the row whose examData id matches the returned exam, swaps in the new examData and
     * redraws that row.
     */
    fun onExamUpdateResult(result: Resource<ExamDataResponse>) {
        if (!isAdded) return
        when (result.status) {
            Resource.Status.SUCCESS -> {
                val index = adapter?.getItems()?.indexOfFirst { it.examData?._id == result.data?.data?._id }
                if (index == null || index != -1) {
                    val chatItem = adapter?.getItems()?.get(index!!)
                    chatItem?.examData = result.data?.data
                    adapter?.notifyItemChanged(index!!)
                }
            }
            else -> {}
        }
    }

    /**
     * The poll update is posted to the list's view like the reaction update in
     * onAddReactionResult.
     */
    fun onVoteResult(result: Resource<VoteResponse>) {
        if (isAdded && result.status == Resource.Status.SUCCESS) {
            if (result.data?.isSuccess == true) {
                binding?.rVReviewResponses?.post { applyVoteResult(result) }
            } else {
                ViewUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Only successful responses change the bar; errors and loading states leave it as it was.
     */
    fun onPinnedMessagesResult(result: Resource<PinnedMessagesResponse>) {
        if (isAdded && result.status == Resource.Status.SUCCESS) {
            val response = result.data
            if (response != null && response.isSuccess) {
                val pinnedMessages = response.data
                if (!pinnedMessages.isNullOrEmpty()) {
                    val pinnedLayout = binding?.headerLayout
                    if (pinnedLayout != null) {
                        // the pinned bar only shows while the info banner is hidden
                        val bannerLayout = binding?.leftLayout
                        pinnedLayout.visibility =
                            if (bannerLayout != null && bannerLayout.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                    }
                    // One pin shows its preview, with the poll marker swapped for a 14dp icon;
                    // several show only the count. Example: 3 pins format pinned_msg_text with 3
                    // and hide the preview.
                    if (pinnedMessages.size == 1) {
                        binding?.footerText?.text = getString(R.string.pinned_msg_text_single)
                        binding?.subtitleText?.text = getMessagePreview(pinnedMessages[0])
                        if (binding?.subtitleText?.text?.contains("[pollIcon]") == true) {
                            binding?.subtitleText?.appendDrawableSpan(
                                "[pollIcon]", R.drawable.ic_poll_small,
                                DimensionUtils.dpToPx(14f), DimensionUtils.dpToPx(14f)
                            )
                        }
                        binding?.subtitleText?.let { ViewUtils.show(it) }
                        // Selecting the TextView lets marquee scrolling run when its ellipsize is
                        // set to marquee.
                        binding?.subtitleText?.isSelected = true
                    } else {
                        binding?.footerText?.text = getString(R.string.pinned_msg_text, pinnedMessages.size)
                        binding?.subtitleText?.let { ViewUtils.hide(it) }
                    }
                    // The click opens the full pinned list through NavigationClickListener.
                    binding?.image?.setOnClickListener(NavigationClickListener(this, 1))
                } else {
                    binding?.headerLayout?.let { ViewUtils.hide(it) }
                }
            }
        }
    }

    /**
     * Page 1 replaces the list; any other page number, or none, appends. Example: page 3 of 5
     * appends, then sets page = 3 and maximumPages = 5; a missing totalPages falls back to 1.
     */
    fun onGroupMessagesResult(result: Resource<GroupChatResponse>) {
        if (!isAdded) return
        when (result.status) {
            Resource.Status.SUCCESS -> {
                val response = result.data
                if (response != null && response.isSuccess) {
                    val chats = response.data?.items
                    if (chats != null) {
                        val currentPage = response.data!!.page
                        if (currentPage == null || currentPage != 1) {
                            adapter?.appendPage(chats)
                        } else {
                            if (chats.isNotEmpty()) {
                                // In the reversed list chats[0] is the newest message, logged as
                                // the last one seen.
                                val lastMessage = chats[0]
                                val attributes = HashMap<String, String>()
                                attributes["lastMessageId"] = lastMessage._id ?: ""
                                attributes["channelUrl"] = lastMessage.channelUrl ?: ""
                                attributes["channelName"] = groupViewModel.currentGroupItem?.channelName ?: ""
                                eventTracker.trackEvent("LAST MESSAGE SEEN", attributes)
                                // Only the first top-level showcase message of a first page goes
                                // to the host, before replaceItems fills the list.
                                val showcaseItem = chats.firstOrNull {
                                    it?.hasReply() == false && it.hasWidgetType() && it.parseWidgetModel()?.isShowcase == true
                                }
                                if (showcaseItem != null) {
                                    newMessageListener?.onChatItemSelected(showcaseItem, false)
                                }
                            }
                            adapter?.replaceItems(chats)
                        }
                    }
                    // Cleared only after a successful response; an unsuccessful response or an
                    // error leaves isLoading as it was.
                    isLoading = false
                    page = response.data?.page ?: 1
                    maximumPages = response.data?.totalPages ?: 1
                }
                binding?.loadingView?.let { ViewUtils.hide(it) }
            }
            Resource.Status.ERROR -> {
                // On error the adapter's loader row is removed and the full-screen loader hidden.
                adapter?.removeLoader()
                binding?.loadingView?.let { ViewUtils.hide(it) }
                context?.let { ViewUtils.showToast(it, getString(R.string.something_went_wrong)) }
            }
            Resource.Status.LOADING -> {
                // The full-screen loader appears only for a first load into an empty list.
                if (page == 1 && adapter?.itemCount == 0) {
                    binding?.loadingView?.let { ViewUtils.show(it) }
                }
            }
        }
    }

    /**
     * Reached only after isSuccess was true; the adapter matches the message by messageId.
     */
    private fun applyReactionResult(result: Resource<AddGroupChatReactionResponse>) {
        adapter?.updateReactions(result.data!!.data?.messageId, result.data!!.data?.reactionData)
    }

    /**
     * Clears the reply target that showReplyView stored in the view model.
     */
    fun onReplyCloseClicked(view: View) {
        binding?.inputContainer?.let { ViewUtils.hide(it) }
        groupViewModel.setReplyItem(null)
    }

    /**
     * Reloading page 1 replaces the list with the newest messages and hides the new-messages pill
     * shown by onEvent.
     */
    fun onNewMessagesClicked(view: View) {
        groupViewModel.loadChatGroupMessages(1, 10)
        binding?.titleText?.let { ViewUtils.hide(it) }
        eventTracker.logEvent("CLICKED ON NEW MESSAGES GROUP CHAT")
    }

    /**
     * Shows the result popup only when the answer response carries a result and a context exists,
     * then always updates the exam row by messageId.
     */
    private fun applyExamAnswerResult(result: Resource<ExamDataResponse>) {
        if (result.data!!.data!!.result != null && context != null) {
            val content = result.data!!.data!!.result!!.popup
            PopupDialogs.showLottiePopup(
                requireContext(), content?.titleText, content?.centerText, content?.cta, content?.icon,
                ExamResultCtaAction(this),
                NoOpAction, null
            )
        }
        adapter?.updateExamData(result.data!!.data!!.messageId, result.data!!.data!!)
    }

    /**
     * On success the message with the returned id is removed from the adapter's list and its
     * removal animated; a position of -1 skips the local removal but still marks GroupFragment as
     * updated.
     */
    fun onDeleteMessageResult(result: Resource<BaseModelPosition>) {
        if (!isAdded) return
        when (result.status) {
            Resource.Status.SUCCESS -> {
                if (result.data?.isSuccess == true) {
                    GroupFragment.setUpdatedSomething(true)
                    if (result.data!!.position != -1) {
                        val messageId = result.data!!.id
                        val index = adapter?.getItems()?.indexOfFirst { it._id == messageId }
                        if (index != null && index != -1) {
                            adapter?.getItems()?.removeAt(index)
                            adapter?.notifyItemRemoved(index)
                        }
                        context?.let { LogUtils.log(it, "position removed", result.data!!.position.toString()) }
                    }
                } else {
                    ViewUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
                }
            }
            Resource.Status.ERROR -> {
                ViewUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
            }
            else -> {}
        }
    }

    /**
     * Delete and End Poll check connectivity, then ask for confirmation; the positive button runs
     * DeleteMessageAction or PollEndedAction, and without a network only a toast appears.
     */
    private fun onPopupItemSelected(popupItem: PopupItem, position: Int, chatItem: GroupChatResponse.ChatItem) {
        when (popupItem.type) {
            ChatAction.DELETE -> {
                if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    val context = requireContext()
                    val title = resources.getString(R.string.delete_message)
                    val message = resources.getString(R.string.delete_message_description)
                    val positiveText = getString(R.string.delete_message)
                    val positiveCallback = DeleteMessageAction(this, chatItem, position)
                    val negativeText = getString(R.string.cancel)
                    val negativeCallback = NoOpAction
                    val buttonColor = ContextCompat.getColor(requireContext(), R.color.error_red)
                    // From API 22 the dialog is built on the device default alert theme through a
                    // ContextThemeWrapper; older versions use the fragment's context theme.
                    val builder = if (Build.VERSION.SDK_INT >= 22) {
                        AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Dialog_Alert))
                    } else {
                        AlertDialog.Builder(context)
                    }
                    builder.setTitle(title)
                    builder.setMessage(message)
                    builder.setPositiveButton(positiveText, PositiveButtonListener(positiveCallback))
                    builder.setNegativeButton(negativeText, NegativeButtonListener(negativeCallback))
                    val dialog = builder.create()
                    DialogUtils.showDialog(buttonColor, dialog)
                } else {
                    context?.let { ViewUtils.showToast(it, getString(R.string.please_connect_to_internet)) }
                }
            }
            ChatAction.COPY -> {
                // Only text messages with content are copied, but the copy event is tracked for
                // every COPY pick.
                if (chatItem.isTextMessage() && chatItem.message != null) {
                    ClipboardHelper.copyToClipboard(requireContext(), chatItem.message!!, "Lumora")
                    ViewUtils.showToast(requireContext(), getString(R.string.message_copied))
                }
                eventTracker.trackEventWithSource("CLICK ON COPY MESSAGE", source)
            }
            ChatAction.PIN -> {
                if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    // Requests the opposite of the current pinned state; the local flag flips only
                    // later, when onPinMessageResult succeeds.
                    val request = PinMessageRequest(chatItem._id!!, !chatItem.pinned, position)
                    groupViewModel.pinMessage(request)
                } else {
                    context?.let { ViewUtils.showToast(it, getString(R.string.please_connect_to_internet)) }
                }
                // The event follows the state before the request: an unpinned message logs PIN, a
                // pinned one UNPIN.
                if (!chatItem.pinned) {
                    eventTracker.trackEventWithSource("CLICK ON PIN MESSAGE", source)
                } else {
                    eventTracker.trackEventWithSource("CLICK ON UNPIN MESSAGE", source)
                }
            }
            ChatAction.REPLY -> {
                showReplyView(chatItem, false)
            }
            ChatAction.END_POLL -> {
                if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    val context = requireContext()
                    val title = resources.getString(R.string.stop_poll_title)
                    val message = resources.getString(R.string.stop_poll_description)
                    val positiveText = getString(R.string.stop_poll)
                    val positiveCallback = PollEndedAction(this, chatItem)
                    val negativeText = getString(R.string.cancel)
                    val negativeCallback = NoOpAction
                    val buttonColor = ContextCompat.getColor(requireContext(), R.color.error_red)
                    val builder = if (Build.VERSION.SDK_INT >= 22) {
                        AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Dialog_Alert))
                    } else {
                        AlertDialog.Builder(context)
                    }
                    builder.setTitle(title)
                    builder.setMessage(message)
                    builder.setPositiveButton(positiveText, PositiveButtonListener(positiveCallback))
                    builder.setNegativeButton(negativeText, NegativeButtonListener(negativeCallback))
                    val dialog = builder.create()
                    DialogUtils.showDialog(buttonColor, dialog)
                } else {
                    context?.let { ViewUtils.showToast(it, getString(R.string.please_connect_to_internet)) }
                }
            }
            // No connectivity check or confirmation here; the event is tracked before removeVote.
            // Example: a poll with 4 options logs noOfOptions 4, a missing poll logs 0.
            ChatAction.REMOVE_VOTE -> {
                val map = HashMap<String, String>()
                map["channelUrl"] = groupViewModel.currentGroupItem?.channelUrl.orEmpty()
                map["channelName"] = groupViewModel.currentGroupItem?.channelName.orEmpty()
                map["isAnonymous"] = chatItem.pollData?.isAnonymous?.toString()?.lowercase(Locale.getDefault()) ?: ""
                map["isMultipleChoice"] = chatItem.pollData?.isMultiSelection?.toString()?.lowercase(Locale.getDefault()) ?: ""
                map["action"] = "Unvoted"
                map["pollId"] = chatItem.pollData?._id ?: ""
                map["source"] = source
                map["noOfOptions"] = (chatItem.pollData?.options?.size ?: 0).toString()
                eventTracker.trackEvent("POLL RESPONDED", map)
                groupViewModel.removeVote(chatItem)
            }
            else -> {}
        }
    }

    /**
     * The adapter update is posted to the list's view on success; a response that is not
     * successful or an error shows the generic toast.
     */
    fun onExamAnswerResult(result: Resource<ExamDataResponse>) {
        if (!isAdded) return
        when (result.status) {
            Resource.Status.SUCCESS -> {
                if (result.data?.isSuccess == true) {
                    binding?.rVReviewResponses?.post { applyExamAnswerResult(result) }
                } else {
                    ViewUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
                }
            }
            Resource.Status.ERROR -> {
                ViewUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
            }
            else -> {}
        }
    }

    /**
     * Opens the full pinned list in the group container.
     */
    fun onPinnedMessagesClicked(view: View) {
        baseActivity.addFragment(R.id.container_group, PinnedMessagesFragment(), "Pinned Fragment")
        eventTracker.trackEventWithSource("CLICK ON PINNED MESSAGES", source)
    }

    /**
     * The uploaded url becomes both message and data of a FILE post, and the upload result's
     * localMsgId is carried along so the post result can mark the pending item. The input text is
     * cleared before posting.
     */
    fun onImageUploadResult(result: Resource<ImageUploadResponse>) {
        if (isAdded && result.status == Resource.Status.SUCCESS) {
            val channelUrl = groupViewModel.currentGroupItem?.channelUrl
            if (channelUrl != null) {
                val url = result.data?.url
                val request = PostMessageRequest(channelUrl, url, result.data?.url!!, "FILE", result.data!!.localMsgId)
                binding?.sendMessageView?.getEditText()?.setText("")
                groupViewModel.postMessage(request)
            }
        }
    }

    /**
     * Tracks the link with the current group, then routes the url through DeepLinkRouter.
     */
    override fun onLinkClicked(url: String) {
        val map = HashMap<String,String>()
        map["url"] = url
        map["source"] = source
        map["channelUrl"] = groupViewModel.currentGroupItem?.channelUrl.orEmpty()
        map["channelName"] = groupViewModel.currentGroupItem?.channelName.orEmpty()
        eventTracker.trackEvent("LINK PRESSED",map)
        DeepLinkRouter.route(requireContext(), Uri.parse(url), false, true)
    }

    /**
     * Opens poll results for this poll, passing the sender and the poll id, which is empty when
     * the poll has none.
     */
    override fun onPollResultsClicked(item: GroupChatResponse.ChatItem) {
        baseActivity.addFragment(
            R.id.container_group,
            PollResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("sender",item.sender)
                    putString("poll_id",item.pollData?._id.orEmpty())
                }
            },
            "Result Fragment"
        )
    }

    /**
     * Left empty: these callbacks have no effect on this screen.
     */
    override fun onUserMessageClicked(message: UserMessage) {

    }

    override fun onMessageSingleTapped(item: UserMessage, reqId: String) {

    }

    override fun onMessageReactionsClicked(item: BaseMessage, users: List<ReactionUser>) {
    }

    override fun onMessageOptionsClicked(item: BaseMessage, view: View) {

    }

    override fun onFileMessageTapped(message: FileMessage) {

    }

    /**
     * Dismissing the sheet always sends REMOVE for the heart on the message last opened by
     * onReactionsClicked, and toggles that heart locally.
     */
    override fun onDismissed() {
        val userId = userManager.id
        val displayName = userManager.name
        val photoUrl = userManager.profileImage
        // With no open reaction, only the sheet is dismissed.
        currentOpenReaction?.let {
            val request = AddGroupChatReactionRequest(it._id.orEmpty(), userId, ReactionEmoji.HEART.name, ReactionEvent.REMOVE.name)
            // The local toggle happens before the request, as in onHeartToggled.
            adapter?.toggleReaction(it, userId, displayName, photoUrl)
            groupViewModel.addReactionToGroupChatMessage(request)
            val attributes = HashMap<String, String>()
            attributes["chatRoomId"] = currentOpenReaction?.channelUrl.orEmpty()
            attributes["messageId"] = currentOpenReaction?._id.orEmpty()
            attributes["reactionType"] = ReactionEmoji.HEART.toString()
            attributes["state"] = ReactionEvent.REMOVE.toString()
            eventTracker.trackEvent(
                "CHAT REACTION UPDATED",attributes
            )
        }
        reactionsListDialog?.dismiss()
    }

    /**
     * Double taps are only logged.
     */
    override fun onMessageDoubleTapped(item: BaseMessage) {
        context?.let {
            LogUtils.log(it,"Group chat","Double click")
        }
    }

    override fun onExamLinkCopied(item: GroupChatResponse.ChatItem) {
        val map = HashMap<String,String>()
        map["examId"] = item.examData?._id.orEmpty()
        map["channelUrl"] = groupViewModel.currentGroupItem?.channelUrl.orEmpty()
        map["batchCode"] = groupViewModel.currentGroupItem?.parseData()?.itemCode.orEmpty()
        map["source"] = source
        eventTracker.trackEvent("EXAM LINK COPIED",map)
    }

    /**
     * Admins and influencers get Pin or Unpin, Reply and Delete, plus End Poll and Remove Vote on
     * active polls; other users get only Remove Vote on an answered active poll and Copy on text.
     */
    override fun onMessageLongClicked(chatItem: GroupChatResponse.ChatItem, position: Int, view: View) {
        val activeStatus = GroupChatResponse.PollStatus.ACTIVE
        val popupItems = ArrayList<PopupItem>()
        if (!userManager.isAdmin && !userManager.isInfluencer) {
            if (chatItem.pollData?.pollAnswered == true && chatItem.pollData?.status == activeStatus) {
                popupItems.add(PopupItem(R.drawable.ic_cross, "Remove Vote", ChatAction.REMOVE_VOTE))
            }
            if (chatItem.isTextMessage()) {
                popupItems.add(PopupItem(R.drawable.ic_copy, "Copy", ChatAction.COPY))
            }
        } else {
            if (chatItem.pinned) {
                popupItems.add(PopupItem(R.drawable.ic_pin_white, "Unpin", ChatAction.PIN))
            } else {
                popupItems.add(PopupItem(R.drawable.ic_pin_white, "Pin", ChatAction.PIN))
            }
            if (chatItem.parseWidgetModel()?.isPoll == true && chatItem.pollData?.status == activeStatus) {
                popupItems.add(PopupItem(R.drawable.ic_end_poll, "End Poll", ChatAction.END_POLL))
            }
            if (chatItem.pollData?.pollAnswered == true && chatItem.pollData?.status == activeStatus) {
                popupItems.add(PopupItem(R.drawable.ic_cross, "Remove Vote", ChatAction.REMOVE_VOTE))
            }
            popupItems.add(PopupItem(R.drawable.ic_reply, "Reply", ChatAction.REPLY))
            if (chatItem.isTextMessage()) {
                popupItems.add(PopupItem(R.drawable.ic_copy, "Copy", ChatAction.COPY))
            }
            popupItems.add(PopupItem(R.drawable.ic_delete_white, "Delete", ChatAction.DELETE))
        }
        // Example: a regular user holding a photo gets an empty list, so no popup opens and no
        // long-press event is logged.
        if (popupItems.isEmpty()) {
            return
        }
        PopupDialogs.showChatPopupWindow(requireContext(), popupItems) { popupItem ->
            onPopupItemSelected(popupItem, position, chatItem)
        }.showAtLocation(view, Gravity.CENTER, 0, 0)
        eventTracker.logEvent("CLICK ON LONG PRESS")
    }

    /**
     * Only widget messages are handled and logged; the widget type decides where the CTA leads.
     */
    override fun onWidgetCtaClicked(item: GroupChatResponse.ChatItem, ctaText: String) {
        val attributes = HashMap<String, String>()
        groupViewModel.currentGroupItem?.channelUrl?.let { attributes["groupUrl"] = it }
        attributes["userType"] = userManager.getType()
        attributes["cta"] = ctaText
        attributes["source"] = source
        if (item.hasWidgetType()) {
            when (item.parseWidgetModel()?.widgetType) {
                WidgetType.CHATROOM.type -> {
                    attributes["type"] = "Chat Room"
                    item.sendbirdChannel?.let { attributes["sendbirdChannelUrl"] = it }
                    val context = requireContext()
                    val channelUrl = item.sendbirdChannel
                    val groupId = groupViewModel.currentGroupItem?._id
                    // clubType comes from the host activity's intent here, while the feedback
                    // branch takes it from the group item.
                    val clubType = activity?.intent?.getStringExtra("clubType")
                    startActivity(LiveChatActivity.newIntent(context, channelUrl, groupId, item, clubType))
                }
                WidgetType.FEEDBACK.type -> {
                    attributes["type"] = "Feedback"
                    // Feedback opens only for a COMPLETED course with both itemCode and
                    // occurenceId; a missing code gives a toast, an unfinished course an
                    // explanatory dialog.
                    if (groupViewModel.currentGroupItem?.userCourseState == "COMPLETED") {
                        if (groupViewModel.currentGroupItem?.parseData()?.itemCode != null &&
                            groupViewModel.currentGroupItem?.parseData()?.occurenceId != null
                        ) {
                            val context = requireContext()
                            val itemCode = groupViewModel.currentGroupItem?.parseData()?.itemCode!!
                            val occurrenceId = groupViewModel.currentGroupItem?.parseData()?.occurenceId!!
                            val channelName = groupViewModel.currentGroupItem?.channelName
                            val influencerName = groupViewModel.currentGroupItem?.influencerName
                            val clubType = groupViewModel.currentGroupItem?.clubType
                            startActivity(FeedbackActivity.newIntent(context, itemCode, occurrenceId, channelName, influencerName, clubType))
                        } else {
                            context?.let { ViewUtils.showToast(it, getString(R.string.something_went_wrong)) }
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
                WidgetType.SHOWCASE.type -> {
                    attributes["type"] = "Showcase"
                    // showShowcase(true) is sent only for a regular user with a COMPLETED course
                    // in a showcase-enabled group; every other case sends false.
                    if (userManager.isRegularUser) {
                        if (groupViewModel.currentGroupItem?.userCourseState == "COMPLETED") {
                            if (groupViewModel.currentGroupItem?.showcaseEnabled == true) {
                                groupViewModel.showShowcase(true)
                            } else {
                                groupViewModel.showShowcase(false)
                            }
                        } else {
                            groupViewModel.showShowcase(false)
                        }
                    } else {
                        groupViewModel.showShowcase(false)
                    }
                }
                WidgetType.EXAM.type -> {
                    attributes["type"] = "Exam"
                    val examAttributes = HashMap<String, String>()
                    examAttributes["examId"] = item.examData?._id ?: ""
                    examAttributes["channelUrl"] = groupViewModel.currentGroupItem?.channelUrl ?: ""
                    examAttributes["batchCode"] = groupViewModel.currentGroupItem?.parseData()?.itemCode ?: ""
                    examAttributes["source"] = source
                    // Admins and influencers can only end an ACTIVE exam, through a confirmation
                    // dialog; everyone else opens the exam, logged as resumed or started by
                    // isAttempting.
                    if (GroupChatUtils.isAdminOrInfluencer) {
                        if (item.examData?.examStatus == GroupChatResponse.ExamStatus.ACTIVE) {
                            eventTracker.trackEvent("EXAM ENDED", examAttributes)
                            PopupDialogs.showChatRoomDialog(
                                requireContext(),
                                getString(R.string.end_exam_message),
                                getString(R.string.end_exam),
                                true,
                                getString(R.string.end_exam),
                                { examViewModel.endExam(item._id ?: "", item.examData) },
                                getString(R.string.cancel),
                                NoOpAction,
                                NoOpAction,
                                false
                            )
                        }
                    } else {
                        if (item.examData?.isAttempting == true) {
                            eventTracker.trackEvent("EXAM RESUMED", examAttributes)
                        } else {
                            eventTracker.trackEvent("EXAM STARTED", examAttributes)
                        }
                        baseActivity.addFragment(
                            R.id.container_group,
                            ExamMcqFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelable("data", item.examData)
                                }
                            },
                            "Exam Fragment"
                        )
                    }
                }
            }
            // Tracked after the branch ran; widget types not matched above are logged with only
            // the base attributes.
            eventTracker.trackEvent("CLICKED ON WIDGET CTA", attributes)
        }
    }

    /**
     * Logs the item as JSON, then handles files, replies and text in that order.
     */
    override fun onChatItemTapped(item: GroupChatResponse.ChatItem) {
        if (!isAdded) {
            return
        }
        context?.let { LogUtils.log(it, "<item>", Gson().toJson(item)) }
        val attributes = HashMap<String, String>()
        attributes["messageId"] = item._id ?: ""
        context?.let { LogUtils.logMessage(it, message = Gson().toJson(item).toString()) }
        if (item.isFile()) {
            // createdAt must be set for file messages; it is shown in the viewer in the dd MMMM,
            // hh:mm aa form.
            val createdAt = DateUtils.formatDate(item.createdAt!!, "dd MMMM, hh:mm aa")
            attributes["type"] = "image"
            startActivity(
                PhotoViewerActivity.newIntent(
                    requireContext(), item.sender?.nickname, "image", createdAt, item.data, item.localImageUri
                )
            )
        } else if (item.hasReply()) {
            attributes["type"] = "reply"
            val parentId = item.parseReplyChatItem()?._id
            // A parent not in the loaded pages gives -1, so no scroll happens.
            val index = adapter?.getItems()?.indexOfFirst { it._id == parentId } ?: -1
            if (index != -1) {
                binding?.rVReviewResponses?.scrollToPosition(index)
            }
        } else if (item.isTextMessage()) {
            attributes["type"] = "text"
        }
        eventTracker.trackEvent("CLICK ON GROUP MESSAGE", attributes)
    }

    /**
     * Tracks the vote with the poll's settings, then submits it through the view model with the
     * current user.
     */
    override fun onPollVoted(item: GroupChatResponse.ChatItem) {
        val map = HashMap<String,String>()
        map["channelUrl"] = groupViewModel.currentGroupItem?.channelUrl.orEmpty()
        map["channelName"] = groupViewModel.currentGroupItem?.channelName.orEmpty()
        map["isAnonymous"] = item.pollData?.isAnonymous?.toString()?.lowercase(Locale.getDefault()) ?: ""
        map["isMultipleChoice"] = item.pollData?.isMultiSelection?.toString()?.lowercase(Locale.getDefault()) ?:""
        map["action"] = "Voted"
        map["pollId"] = item.pollData?._id ?:""
        map["source"] = source
        map["noOfOptions"] = item.pollData?.options?.size?.toString() ?: "0"
        eventTracker.trackEvent(
            "POLL RESPONDED",map
        )
        groupViewModel.submitVote(item,userManager)
    }

    /**
     * Tracks POLL VIEWED on every call for a poll item.
     */
    override fun onChatItemBound(item: GroupChatResponse.ChatItem) {
        if (item.parseWidgetModel()?.isPoll == true) {
            val map = HashMap<String, String>()
            map["pollId"] = item.pollData?._id ?: ""
            map["channelUrl"] = item.channelUrl ?: ""
            map["channelName"] = groupViewModel.currentGroupItem?.channelName ?: ""
            map["source"] = source
            eventTracker.trackEvent("POLL VIEWED", map)
        }
    }

    /**
     * The event is REMOVE when the current user is among the first reaction's users, otherwise
     * ADD. Example: reactions[0].users contains this userId, so REMOVE is sent; an empty or
     * missing reactions list leaves ADD.
     */
    override fun onHeartToggled(reaction: GroupChatResponse.ChatItem) {
        val userId = userManager.id
        val displayName = userManager.name
        val photoUrl = userManager.profileImage
        var event:ReactionEvent = ReactionEvent.ADD
        val belongs = reaction.reactionData?.let {
            it.reactions?.let { it1 ->
                if (it1.isNotEmpty()) {
                    it1[0].users.filter {
                        it.userId == userId
                    }
                } else {
                    null
                }
            }
        }
        belongs?.let {
            if(it.isNotEmpty())
                event = ReactionEvent.REMOVE
        }
        val request = AddGroupChatReactionRequest(reaction._id.orEmpty(),userId,ReactionEmoji.HEART.name,event.toString())
        // The adapter is toggled before the request, so the heart changes on screen without
        // waiting for the server.
        adapter?.toggleReaction(reaction, userId, displayName, photoUrl)
        groupViewModel.addReactionToGroupChatMessage(request)
        eventTracker.trackEvent(
            "CHAT REACTION UPDATED",
            hashMapOf(
                "chatRoomId" to (reaction.channelUrl ?: ""),
                "messageId" to (reaction._id ?: ""),
                "reactionType" to ReactionEmoji.HEART.toString(),
                "state" to event.toString()
            )
        )
        // Read back by the adapter's hasUserReacted when the next adapter is built in
        // onViewCreated.
        userManager.putBoolean2("has_user_reacted", true)
    }

    /**
     * Cancels the countdown again in case it was started after the view was destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Shows the reply bar with the sender and a preview, plus a thumbnail for files, and stores
     * the item as the reply target.
     */
    fun showReplyView(item: GroupChatResponse.ChatItem, fromSwipe: Boolean) {
        binding?.inputContainer?.let { ViewUtils.show(it) }
        binding?.nameText?.text = item.sender?.nickname
        binding?.timeText?.text = getMessagePreview(item)
        // Passes the poll marker so a poll preview gets its icon; other previews carry no marker.
        binding?.timeText?.appendDrawableSpan(
            "[pollIcon]", R.drawable.ic_poll_small,
            DimensionUtils.dpToPx(14f), DimensionUtils.dpToPx(14f)
        )
        if (item.isFile()) {
            binding?.avatarImage?.let { ViewUtils.show(it) }
            binding?.avatarImage?.loadUrl(item.data.toString())
        } else {
            binding?.avatarImage?.let { ViewUtils.hide(it) }
        }
        groupViewModel.setReplyItem(item)
        val action = if (fromSwipe) "Swipe" else "Click"
        eventTracker.trackEventWithSource("CLICK ON REPLY", source, action)
    }

    /**
     * Checks run in order file, reply, widget, text; a null message yields the text null.
     */
    fun getMessagePreview(item: GroupChatResponse.ChatItem): String {
        if (item.isFile()) {
            val data = item.data
            // matches needs the whole string to fit. Example: a path starting with https: and
            // ending in .mp4 gives Video, but one with a query string gives Photo because ? and =
            // fall outside the allowed characters.
            if (data != null &&
                Regex("(http(s?):)([/|.|\\w|\\s|-])*\\.(?:webm|mpg|mp2|mpeg|mpe|mpv|ogg|mp4|m4p|m4v|avi|wmv|mov|qt|flv|swf|avchd)")
                    .matches(data)
            ) {
                return "Video"
            }
            return "Photo"
        }
        if (item.hasReply()) {
            return item.message.toString()
        }
        if (item.hasWidgetType()) {
            return when (item.parseWidgetModel()?.widgetType) {
                WidgetType.CHATROOM.type -> getString(R.string.chat_room)
                WidgetType.SHOWCASE.type -> getString(R.string.showcase)
                WidgetType.FEEDBACK.type -> getString(R.string.feedback)
                // Poll previews start with the [pollIcon] marker, which callers replace with a
                // drawable.
                WidgetType.POLL.type -> "[pollIcon] Poll: " + item.message
                else -> ""
            }
        }
        if (item.isTextMessage()) {
            return item.message.toString()
        }
        return item.message.toString()
    }

    /**
     * Builds a pending FILE item and an upload request for one picked or cropped image.
     */
    fun handleImageUri(imageUri: Uri?) {
        // check if we have file info by giving url
        val fileInfo: Hashtable<String, Any>? = FileUtils.copyUriToCache(activity, imageUri)
        // copyUriToCache must return a non-empty table with a non-empty path, or the image is
        // dropped with a toast; the path is only checked, while the pending item shows
        // imageUri.path.
        if (fileInfo == null || fileInfo.isEmpty) {
            Toast.makeText(activity, getString(R.string.wrong_file_info), Toast.LENGTH_LONG).show()
            return
        }

        val path = fileInfo["path"] as String?

        if (path == null || path == "") {
            Toast.makeText(activity, getString(R.string.wrong_file_path), Toast.LENGTH_LONG).show()
            return
        }
        val context = requireContext()
        val onImageReady: (ImageRequest, GroupChatResponse.ChatItem) -> Unit = { imageRequest, message ->
            groupViewModel.saveImage(imageRequest)
            adapter?.prependItem(message)
            binding?.rVReviewResponses?.scrollToPosition(0)
        }
        // pending local message shown until the upload finishes
        val chatItem = GroupChatResponse.ChatItem()
        val sender = GroupChatUtils.sender
        chatItem.type = "FILE"
        chatItem.data = imageUri?.path
        chatItem.sender = sender
        val date = Date(System.currentTimeMillis())
        // UTC timestamp with milliseconds and a literal Z, formatted with Locale.US so the digits
        // do not follow the device locale.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        chatItem.createdAt = dateFormat.format(date)
        chatItem.sendingStatus = GroupChatResponse.SendingStatus.PENDING
        // The same localMsgId goes on the pending item and on the upload request, linking the
        // later upload and post results back to this item.
        val localMsgId = FileUtils.uniqueId()
        chatItem.localMsgId = localMsgId
        try {
            val imageStream = context.contentResolver.openInputStream(imageUri!!)
            // use closes the stream; an undecodable stream gives null, which the non-null Bitmap
            // type turns into an exception handled by the catch below.
            val bitmap: Bitmap = imageStream.use { BitmapFactory.decodeStream(it) }
            val image = bitmapToDataUri(bitmap)
            val request = ImageRequest()
            request.localMsgId = localMsgId
            request.file = image ?: ""
            // Only after encoding succeeds is the upload started and the pending item shown at the
            // bottom of the list.
            onImageReady(request, chatItem)
        } catch (e: Exception) {
            ViewUtils.showToast(context, context.getString(R.string.something_went_wrong))
        }
    }

    /**
     * Every result turns off SendBird's automatic background detection before resultCode is
     * checked; results other than RESULT_OK do nothing further.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        SendBird.setAutoBackgroundDetection(false)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    if (data != null) {
                        val output = UCrop.getOutput(data)
                        if (output != null) {
                            handleImageUri(output)
                        }
                    }
                }
                301 -> {
                    // Several picks arrive in clipData and each becomes its own pending message; a
                    // single pick arrives in data.
                    if (data?.clipData != null) {
                        val count = data.clipData?.itemCount ?: 0
                        for (i in 0 until count) {
                            handleImageUri(data.clipData?.getItemAt(i)?.uri)
                        }
                    } else if (data?.data != null) {
                        handleImageUri(data.data)
                    }
                }
                302 -> {
                    // The file at currentPhotoPath is scanned into a uri and sent for a 9:16 crop;
                    // a null uri stops here.
                    val uri = scanFileAndGetUri(currentPhotoPath!!)
                    if (uri != null) {
                        ImageCropper.cropImage(uri, this, "9x16", 9f, 16f, false, true)
                    }
                }
            }
        }
    }

    /**
     * The reaction choice for a held message. The chat has one reaction, the heart, so choosing
     * it toggles the heart as a tap on it does.
     */
    fun openEmojiRv(item: GroupChatResponse.ChatItem) = onHeartToggled(item)

    /**
     * Remembers the message for onDismissed and shows its reacting users; the list must be an
     * ArrayList for the cast. The open event is tracked even without an activity to host the
     * sheet.
     */
    override fun onReactionsClicked(reaction: GroupChatResponse.ChatItem, users: List<ReactionUser>) {
        currentOpenReaction = reaction
        activity?.supportFragmentManager?.let { fragmentManager ->
            @Suppress("UNCHECKED_CAST") val userList: ArrayList<ReactionUser> = users as ArrayList<ReactionUser>
            val dialogFragment = ReactionsBottomSheet()
            val args = Bundle()
            args.putParcelableArrayList("user_list", userList)
            dialogFragment.arguments = args
            dialogFragment.setListener(this)
            reactionsListDialog = dialogFragment
            dialogFragment.show(fragmentManager, "Reactions")
        }
        eventTracker.trackEvent("REACTION LIST OPENED", hashMapOf(
            "chatRoomId" to (reaction.channelUrl ?: ""),
            "messageId" to (reaction._id ?: "")
        ))
    }

}
