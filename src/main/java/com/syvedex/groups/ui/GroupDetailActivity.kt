/*
 * Shows one chat group as a tabbed pager with a header holding its time, name and cover image.
 * loadInitialState reads the channel URL and options from the intent or saved state, inflates the
 * layout, and either asks the view model for the channel data or adds the user as a member.
 * onGroupDataResult then builds the tabs from the group's flags and type, fills the header and
 * wires the tab and showcase listeners. Back presses go through confirmExit, which checks the top
 * fragment for an unsaved poll or a running exam first. channelUrl, groupItem, defaultSelected and
 * postId survive recreation through onSaveInstanceState.
 */
package com.syvedex.groups.ui

import app.groups.ui.GroupTabsAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.observers.AssignmentMembersFragment
import app.observers.DialogUtils
import app.listeners.BaseActivity
import app.callbacks.LiveDataObserver
import app.callbacks.LiveDataObserver2
import com.syvedex.R
import com.syvedex.groups.data.AddMemberRequest
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.data.GroupDataResponse
import com.syvedex.groups.data.GroupResponse
import com.syvedex.groups.data.TabObj
import com.syvedex.groups.viewmodel.ExamViewModel
import com.syvedex.groups.viewmodel.GroupViewModel
import com.syvedex.uikit.views.ABTextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import app.databinding2.TabsBinding
import app.analytics.LogUtils
import app.analytics.hide
import app.analytics.showToast
import app.feed2.FeatureClickListener
import app.groups.ui2.ChatRoomFragment
import app.groups.ui2.CreateChatRoomFragment
import app.groups.ui2.CreateExamFragment
import app.groups.ui2.CreatePollFragment
import app.groups.ui2.CreateWidgetFragment
import app.groups.ui2.ExamMcqFragment
import app.groups.ui2.ExamReviewFragment
import app.groups.ui2.FeedbackCreateFragment
import app.groups.ui2.GroupChatFragment2
import app.groups.ui2.GroupDetailFragment
import app.groups.ui2.ShowcaseFragment
import app.groups.ui2.ShowcaseWidgetFragment
import app.groupchat.GroupChatUtils
import app.listeners2.GroupDetailTabListener
import app.network.NetworkUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.resource.Resource
import app.dialog.DateUtils
import app.dialog.DimensionUtils
import app.dialog.NegativeButtonListener
import app.dialog.PopupDialogs
import app.dialog.PositiveButtonListener
import app.dialog.loadUrlSized
import app.dialog.setLetterAvatar
import app.home2.WorkshopDetailFragment
import app.home2.WorkshopDetailFragment.Companion.WorkshopSource

@Suppress("DEPRECATION")
class GroupDetailActivity : BaseActivity(), GroupChatFragment2.ChatItemListener {
    /**
     * Public so that code outside the activity can reach the same group state; onGroupDataResult
     * stores the loaded group here as selectedGroupItem and currentGroupItem.
     */
    val groupViewModel: GroupViewModel by viewModel()
    /**
     * Read only when leaving an exam, to log the exam id and how many questions were answered.
     */
    private val examViewModel: ExamViewModel by viewModel()

    /**
     * Set by loadInitialState; it stays null until then, so every view access goes through safe
     * calls.
     */
    var binding: TabsBinding? = null
    private var postId: String? = null
    /**
     * Index of the pager page opened after the tabs are built; 0 is the Chat tab, which is always
     * added first.
     */
    private var defaultSelected = 0
    private var channelUrl: String? = null
    private var groupItem: GroupResponse.GroupItem? = null
    private var groupAdapter: GroupTabsAdapter? = null
    /**
     * Only an explicit false loads channel data directly; true or null takes the join branch in
     * loadInitialState.
     */
    private var shouldAddMember: Boolean? = false
    private var markAttendance: Boolean? = false
    /**
     * Kept so a later group-data result can detach the previous listener before adding a new one.
     */
    private var tabSelectedListener: GroupDetailTabListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHideKeyBoard(true)

        eventTracker

        // All setup, including setContentView, happens in loadInitialState so that onNewIntent can
        // rerun it.
        loadInitialState(savedInstanceState, intent)
    }

    /**
     * Handles one Resource update for the group: loading shows the spinner, an error or a result
     * without isSuccess shows a toast and closes the screen, and a successful result rebuilds the
     * whole tab set. A non-empty screenName also logs an analytics event named by it.
     */
    fun onGroupDataResult(groupDataResponseResource: Resource<GroupDataResponse?>, screenName: String) {
        when (groupDataResponseResource.status) {
            Resource.Status.LOADING -> {
                binding?.progressBar?.visibility = View.VISIBLE
            }
            Resource.Status.SUCCESS -> {
                binding?.progressBar?.visibility = View.GONE
                if (groupDataResponseResource.data?.isSuccess == true) {
                    // The tabs are built only when a channel URL is known; loadInitialState sets
                    // it to at least an empty string, so after that it is never null.
                    if (channelUrl != null) {
                        groupViewModel.selectedGroupItem = groupDataResponseResource.data?.data
                        groupViewModel.currentGroupItemLiveData.value = groupDataResponseResource.data?.data
                        val adapter: GroupTabsAdapter
                        val item = groupDataResponseResource.data?.data
                        val currentGroupItemString = Gson().toJson(item)
                        LogUtils.logWithTag(this, "Current Group", currentGroupItemString)

                        // A new adapter is made on each successful result, so a repeated result
                        // replaces every tab instead of adding to them.
                        adapter = GroupTabsAdapter(supportFragmentManager)
                        groupAdapter = adapter

                        val chatFragment = GroupChatFragment2()
                        val showcaseFragment = ShowcaseFragment()
                        val assignmentFragment = AssignmentMembersFragment.newInstance(
                            true,
                            null
                        )
                        val groupDetailFragment = GroupDetailFragment()

                        // Course and occurrence ids come from the group's parsed metadata; an
                        // empty string stands in for each when it is missing.
                        val workshopDetailFragment = WorkshopDetailFragment.newInstance(
                            item?.parseData()?.courseId.orEmpty(),
                            item?.parseData()?.occurenceId.orEmpty(),
                            "",
                            true,
                            source = WorkshopSource.GROUP
                        )

                        groupViewModel.currentGroupItem = item

                        // Tab order: Chat, then Showcase if enabled, Assignment for influencers or
                        // reviewers, then details, then workshop details. For example, a course
                        // group with both features seen by a reviewer has 5 tabs, while a SUPPORT
                        // group with neither has 2.
                        adapter.addTab(TabObj(chatFragment, "Chat"))

                        if (item?.showcaseEnabled == true) adapter.addTab(
                            TabObj(
                                showcaseFragment,
                                getString(R.string.showcase)
                            )
                        )

                        if (item?.assignmentEnabled == true && userManager.isInfluencerOrReviewer) {
                            adapter.addTab(
                                TabObj(
                                    assignmentFragment,
                                    getString(R.string.assignment)
                                )
                            )
                        }

                        // UNIVERSAL, SUPPORT and BROADCAST groups get the plain Details title;
                        // every other type gets Group details.
                        if (item?.customType in listOf(
                                "UNIVERSAL",
                                "SUPPORT",
                                "BROADCAST",
                        )) {
                            adapter.addTab(
                                TabObj(
                                    groupDetailFragment,
                                    getString(R.string.details)
                                )
                            )
                        } else
                            adapter.addTab(
                                TabObj(
                                    groupDetailFragment,
                                    getString(R.string.group_details)
                                )
                            )

                        // The same three types as above are left out here, so only the remaining
                        // group types get a workshop tab.
                        if (item?.customType != "UNIVERSAL" && item?.customType != "BROADCAST" && item?.customType != "SUPPORT")
                            adapter.addTab(
                                TabObj(
                                    workshopDetailFragment,
                                    getString(R.string.workshop_details)
                                )
                            )

                        // Keeps three pages on each side of the current one alive, so switching
                        // among up to 7 tabs does not rebuild fragments.
                        binding?.viewPager?.offscreenPageLimit = 3
                        binding?.viewPager?.apply {
                            setAdapter(groupAdapter)
                            binding?.tabLayout?.setupWithViewPager(this)
                        }

                        binding?.viewPager?.currentItem = defaultSelected
                        // Removing the old listener first stops a repeated result from stacking
                        // tab listeners.
                        tabSelectedListener?.let { binding?.tabLayout?.removeOnTabSelectedListener(it) }
                        tabSelectedListener = GroupDetailTabListener(this).also { binding?.tabLayout?.addOnTabSelectedListener(it) }

                        binding?.iconView?.setOnClickListener(FeatureClickListener(this, 2))

                        // Header views with the group's time, name and cover image
                        val toolbar = binding?.root
                        val timeView: TextView? = toolbar?.findViewById<ABTextView>(R.id.group_time)
                        val nameView: TextView? = toolbar?.findViewById<ABTextView>(R.id.group_name)
                        val imgView: ImageView? = toolbar?.findViewById<ImageView>(R.id.group_cover_image)
                        val channelMetaData = item?.parseData()
                        val startDate = channelMetaData?.startDate
                        val endDate = channelMetaData?.endDate
                        // The header time needs both dates. Inside the start–end window it shows
                        // Live Now; if the window has not ended it shows the formatted start;
                        // after the end it shows Completed when the user finished the course, else
                        // Session ended.
                        if(startDate != null && endDate != null){
                            if(DateUtils.isWithinWindow(startDate ,endDate))
                                timeView?.text = "Live Now"
                            else if(endDate > System.currentTimeMillis())
                                timeView?.text = DateUtils.formatMillis(startDate, "dd MMM, hh:mm aa", true)
                            else if(item?.userCourseState == "COMPLETED")
                                timeView?.text = getString(R.string.completed)
                            else
                                timeView?.text = getString(R.string.session_ended)
                        }

                        // UNIVERSAL groups never show the time line, even when it was filled
                        // above.
                        if (item?.customType == "UNIVERSAL") {
                            timeView?.hide()
                        }

                        nameView?.text = item?.channelName

                        val coverUrl = item?.coverUrl
                        if (coverUrl.isNullOrEmpty()) {
                            // With no cover URL, a letter avatar is drawn from the channel name,
                            // or from New Group when the name is null.
                            val firstLetter = item?.channelName ?: "New Group"
                            imgView?.setLetterAvatar(firstLetter, DimensionUtils.dpToPx(36f))
                        } else {
                            imgView?.loadUrlSized(coverUrl, R.drawable.group_image_placeholder, 36)
                        }

                        // The elvis binds tighter than the comparison, so this reads (count or 0)
                        // <= 3. With 2 or 3 tabs, each tab view gets weight 1 so the tabs share
                        // the bar's width.
                        if (groupAdapter?.count ?: 0 <= 3) {
                            binding?.tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
                            for (i in 0 until binding?.tabLayout?.tabCount!!) {
                                // The TabLayout's first child is the strip that holds one view per
                                // tab, so child i of it is tab i.
                                val tab = (binding?.tabLayout!!.getChildAt(0) as ViewGroup).getChildAt(i)
                                val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
                                layoutParams.weight = 1f
                                tab.layoutParams = layoutParams
                            }
                        }


                        // A true value opens page 1 and starts the showcase picker when page 1
                        // holds Showcase. Any other value only opens page 1.
                        groupViewModel.switchToShowCaseLiveData.removeObservers(this)
                        groupViewModel.switchToShowCaseLiveData.observe(this) {
                            if (it == true) {
                                // Only page 1 can hold Showcase, since it follows Chat; when it is
                                // a different tab, a true value does nothing.
                                val currentShowcase = groupAdapter?.getItem(1) as? ShowcaseFragment
                                if (currentShowcase != null) {
                                    binding?.viewPager?.currentItem = 1
                                    currentShowcase.checkPermissionAndPickMedia()
                                }
                            } else {
                                binding?.viewPager?.currentItem = 1
                            }
                        }


                        // The groupId, groupName and groupUrl keys are added only when each value
                        // is non-null; source is always Deeplink here.
                        if (screenName.isNotEmpty()) {
                            val eventParams = HashMap<String, String>().also {
                                groupDataResponseResource.data?.data?._id?.let { id ->
                                    it["groupId"] = id
                                }
                                groupDataResponseResource.data?.data?.channelName?.let { name ->
                                    it["groupName"] = name
                                }
                                groupDataResponseResource.data?.data?.channelUrl?.let { url ->
                                    it["groupUrl"] = url
                                }
                                it["source"] = "Deeplink"
                            }
                            eventParams.let { eventTracker.logEvent(screenName, it) }
                        }
                    }
                } else {
                    showToast(getString(R.string.something_went_wrong))
                    finish()
                }
            }

            Resource.Status.ERROR -> {
                showToast(getString(R.string.something_went_wrong))
                finish()
            }
        }
    }

    /**
     * Reloads the group; the new result passes through onGroupDataResult again, which rebuilds the
     * tabs.
     */
    override fun onRefreshRequested() {
        channelUrl?.let { groupViewModel.loadChannelData(it) }
    }

    /**
     * The first chat item selected while page 1 is not Showcase inserts a Showcase tab at index 1
     * and marks the group as showcase-enabled. Later calls find Showcase at page 1 and do nothing.
     * The SHOWCASE LIVE event is logged only when the item came from a popup.
     */
    override fun onChatItemSelected(message: GroupChatResponse.ChatItem, clickedFromPopup: Boolean) {
        if (groupAdapter?.getItem(1) !is ShowcaseFragment) {
            groupItem?.showcaseEnabled = true
            groupAdapter?.insertTab(1, TabObj(ShowcaseFragment(), "Showcase"))
            if (clickedFromPopup) {
                val eventParams = HashMap<String, String>()
                message.message?.let { eventParams.put("message", it) }
                message.channelUrl?.let { eventParams.put("sessionOccurenceId", it) }
                eventTracker.logEvent("SHOWCASE LIVE", eventParams)
            }
        }
    }

    override fun onBackPressed() {
        confirmExit()
    }

    /**
     * The last entry in the fragment list is treated as the visible screen. With no fragments, the
     * screen pops or exits at once.
     */
    fun confirmExit() {
        val fm = supportFragmentManager
        if (fm.fragments.isEmpty()) {
            popBackStackOrExit(false)
            return
        }
        val currentFragment = fm.fragments[fm.fragments.size - 1]
        // A poll counts as unsaved only while pollCreationStarted is true; otherwise leaving a
        // poll screen needs no confirmation.
        if (currentFragment is CreatePollFragment && groupViewModel.pollCreationStarted) {
            discardPollAlert()
        } else if (currentFragment is ExamMcqFragment) {
            val title = getString(R.string.leave_exam_msg)
            val message = getString(R.string.leave_exam)
            val agreeOption = getString(R.string.leave_exam)
            // Runs only when the user confirms leaving the exam. Missing ids are logged as empty
            // strings, and with no question data answeredCount is null, so it is logged as the
            // text null.
            val onConfirm =  {
                val eventParams = HashMap<String, String>()
                val examName = examViewModel.questionData?._id ?: ""
                eventParams["examId"] = examName
                val channelUrl = groupViewModel.currentGroupItem?.channelUrl ?: ""
                eventParams["channelUrl"] = channelUrl
                val batchCode = groupViewModel.currentGroupItem?.parseData()?.courseId ?: ""
                eventParams["batchCode"] = batchCode
                val answeredCount = examViewModel.questionData?.questions?.count { it.isAnswered == true }
                val answeredQuestions = answeredCount.toString()
                eventParams["answeredCount"] = answeredQuestions
                eventTracker.logEvent("EXAM EXITED", eventParams)
                this@GroupDetailActivity.popBackStackOrExit(false)
            }
            val cancelOption = getString(R.string.cancel)
            // Both cancel actions do nothing, so dismissing the dialog keeps the exam open.
            val onCancel = {}
            val onSimpleCancel = {}
            PopupDialogs.showChatRoomDialog(
                this,
                title,
                message,
                true,
                agreeOption,
                onConfirm,
                cancelOption,
                onCancel,
                onSimpleCancel
            )
        } else {
            popBackStackOrExit(false)
        }
    }

    /**
     * Asks before throwing away a poll in progress. Confirming clears pollCreationStarted before
     * popping, so a later back press is not asked again.
     */
    private fun discardPollAlert() {
        val title = getString(R.string.discard_poll)
        val message = getString(R.string.discard_poll_message)
        val agreeOption = getString(R.string.yes)
        val onConfirm = {
            groupViewModel.pollCreationStarted = false
            popBackStackOrExit(false)
        }
        val cancelOption = getString(R.string.no)
        val onCancel  = {}
        val red = DimensionUtils.getColor(this, R.color.error_red)
        // From API 22 the dialog uses the device default alert theme; older versions use the
        // activity's own theme.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            android.app.AlertDialog.Builder(ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault_Dialog_Alert))
        } else {
            android.app.AlertDialog.Builder(this)
        }

        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(agreeOption, PositiveButtonListener(onConfirm))
        builder.setNegativeButton(cancelOption, NegativeButtonListener(onCancel))
        val alertDialog = builder.create()
        // The error red color is handed over with the dialog; DialogUtils shows it.
        DialogUtils.showDialog(red, alertDialog)
    }

    /**
     * Runs on first creation, on recreation and on every new intent. Fresh state comes from intent
     * extras, restored state from the bundle. shouldAddMember and markAttendance are read only
     * from the intent, so a recreated activity keeps their false defaults and loads the data
     * directly.
     */
    fun loadInitialState(savedInstanceState: Bundle?, intent: Intent?) {
        if (savedInstanceState == null) {
            channelUrl = intent?.extras?.getString("channelUrl")
            shouldAddMember = intent?.extras?.getBoolean("shouldAddMember")
            markAttendance = intent?.extras?.getBoolean("markAttendance")
            // Bundle.getInt gives 0 for a missing key, so DEFAULT_PAGE_INDEX is used only when the
            // intent has no extras at all.
            defaultSelected = intent?.extras?.getInt("default_selected") ?: DEFAULT_PAGE_INDEX
            postId = intent?.extras?.getString("showcaseId")
            groupItem = intent?.extras?.getParcelable("data")
        } else {
            channelUrl = savedInstanceState.getString("channelUrl")
            groupItem = savedInstanceState.getParcelable("data")
            defaultSelected = savedInstanceState.getInt("default_selected")
            postId = savedInstanceState.getString("showcaseId")
        }

        // Sets the content view each time this runs, so the binding is replaced on every new
        // intent.
        binding = DataBindingUtil.setContentView<TabsBinding>(this, R.layout.activity_group_detail).also {
            // Sets a shared flag on GroupChatUtils: only non-regular users count as admin or
            // influencer.
            GroupChatUtils.isAdminOrInfluencer = !userManager.isRegularUser
        }

        val hasComeFromNotification : Boolean = intent?.extras?.getBoolean("from_notification")?:false
        val eventParams = HashMap<String, String>()
        // The URL falls back to the passed group item's, then to an empty string, so the non-null
        // assertion below always holds.
        if (channelUrl == null) channelUrl = groupItem?.channelUrl ?: ""
        eventParams.put("channelUrl", channelUrl!!)
        // Without extras shouldAddMember is null, which is not false, so the join branch runs with
        // the current user's name, id and the attendance flag.
        if (shouldAddMember == false) {
            this.channelUrl?.let {
                groupViewModel.loadChannelData(it)
                binding?.progressBar?.visibility = View.GONE
            }
        } else channelUrl?.let { joinGroup ->
            val addMemberRequest =
                AddMemberRequest(userManager.name, joinGroup, userManager.id, null, markAttendance?:false)
            groupViewModel.addMemberToGroup(addMemberRequest)
        }
        val source = intent?.extras?.getString("source")
        // Analytics source priority: a notification first, then a non-empty source extra, then
        // Group Chat.
        if (hasComeFromNotification){
            eventParams.put("source","Notification")
        } else if (!source.isNullOrEmpty()) {
            eventParams.put("source", source)
        } else {
            eventParams.put("source", "Group Chat")
        }
        eventParams.put("defaultSelected",defaultSelected.toString())
        eventTracker.logEvent("CHATGROUP LANDED", eventParams)

        // Observers are cleared and added again because this method runs again on every new
        // intent.
        groupViewModel.addMemberLiveData.removeObservers(this)
        groupViewModel.addMemberLiveData.observe(this, LiveDataObserver2(this, 1))

        groupViewModel.groupDataLiveData.removeObservers(this)
        groupViewModel.groupDataLiveData.observe(this, LiveDataObserver(this, 1))

        // The load or join request has already been sent; without a network the screen shows a
        // toast and closes anyway.
        if (!NetworkUtils.isConnected(this)) {
            showToast(getString(R.string.please_check_your_internet_connection))
            finish()
        }

        // A showcase post id asks for page 1, the Showcase position when that tab exists.
        if (!postId.isNullOrEmpty()) binding?.viewPager?.currentItem = 1
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.logWithTag(this, "GroupDetail", "OnNewIntent")
        // Passing a null bundle makes the new intent's extras take over channel URL, page and
        // flags.
        loadInitialState(null ,intent)
    }

    /**
     * These keys match the ones read back in the saved-state branch of loadInitialState.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("data", groupItem)
        outState.putString("channelUrl", channelUrl)
        outState.putInt("default_selected", defaultSelected)
        outState.putString("showcaseId", postId)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Suppress("UNUSED_PARAMETER")
    fun popSupportedFragments() {
        val backStackSize = supportFragmentManager.backStackEntryCount
        for (i in 0 until backStackSize) {
            supportFragmentManager.executePendingTransactions()
            val fragment = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
            val fName = fragment::class.java.toString()
            LogUtils.logWithTag(this, "fragment", fName)
            when (fragment) {
                is CreateChatRoomFragment -> { supportFragmentManager.popBackStack() }
                is ExamMcqFragment -> { supportFragmentManager.popBackStack() }
                is ExamReviewFragment -> { supportFragmentManager.popBackStack() }
                is ChatRoomFragment -> { supportFragmentManager.popBackStack() }
                is CreateExamFragment -> { supportFragmentManager.popBackStack() }
                is CreateWidgetFragment -> { supportFragmentManager.popBackStack() }
                is FeedbackCreateFragment -> { supportFragmentManager.popBackStack() }
                is ShowcaseWidgetFragment -> { supportFragmentManager.popBackStack() }
                is CreatePollFragment -> { supportFragmentManager.popBackStack() }
            }
        }
    }


    companion object {
        /**
         * Page index used when the intent has no extras; it points to the Chat tab.
         */
        const val DEFAULT_PAGE_INDEX = 0

    }
}
