/*
 * Holds the state of the group screens and turns their actions into GroupRepo calls, each
 * published on a LiveData stream of its own. Most loaders follow one path: post a LOADING resource
 * on the main thread, call the repo on Dispatchers.IO, then post the repo's resource back on the
 * main thread. Shared state shapes these requests. The open group's channel url is needed by the
 * chat, member, pinned-message, pin, reaction and delete calls. The search text and the selected
 * admin filters, turned into a query string, shape the groups list. So the screens must set the
 * group, search text and filters before calling the loaders that read them.
 */
package com.syvedex.groups.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvedex.assignment.data.SessionResponse
import com.syvedex.data.BaseModel
import com.syvedex.groups.data.AddGroupChatReactionRequest
import com.syvedex.groups.data.AddGroupChatReactionResponse
import com.syvedex.groups.data.AddMemberRequest
import com.syvedex.groups.data.AdminFilter
import com.syvedex.groups.data.BaseModelPosition
import com.syvedex.groups.data.ChannelCreatePostResponse
import com.syvedex.groups.data.CommentShowCaseResponse
import com.syvedex.groups.data.DeeplinkCreateRequest
import com.syvedex.groups.data.DeeplinkCreateResponse
import com.syvedex.groups.data.FeedbackFetchResponse
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.data.GroupDataResponse
import com.syvedex.groups.data.GroupMembersResponse
import com.syvedex.groups.data.GroupResponse
import com.syvedex.groups.data.ImageUploadResponse
import com.syvedex.groups.data.MessageChatRoom
import com.syvedex.groups.data.PinMessageRequest
import com.syvedex.groups.data.PinnedMessagesResponse
import com.syvedex.groups.data.PostMessageRequest
import com.syvedex.groups.data.PostMessageResponse
import com.syvedex.groups.data.QuickFilter
import com.syvedex.groups.data.SessionOccurenceResponse
import com.syvedex.groups.data.ShowCaseCommentListResponse
import com.syvedex.groups.data.ShowCaseImageRequest
import com.syvedex.groups.data.ShowCasePostImageResponse
import com.syvedex.groups.data.ShowcaseCommentRequest
import com.syvedex.groups.data.ShowcaseResponse
import com.syvedex.groups.data.ShowcaseSingleResponse
import com.syvedex.groups.data.VoteRequest
import com.syvedex.groups.data.VoteResponse
import com.syvedex.groups.data.WidgetsResponse
import com.syvedex.workshop.data.AddCommunityCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.analytics.OnboardPrefs
import app.groups.repo.GroupRepo
import app.common.resource.Resource
import app.groups.coroutines.MatchFilterTask
import app.groups.coroutines.PostReactionUpdateTask
import app.groups.coroutines.SaveImageInCloudinary
import app.groups.coroutines.ToggleSendBirdChat
import app.groups.coroutines.UploadFileToDatabase
import app.upload.FileHolder
import com.syvedex.groups.data.ImageRequest
import com.syvedex.groups.data.UpdateChatReactionRequest
import kotlin.jvm.internal.Ref

/**
 * Every request goes through the GroupRepo passed in; this class only moves results between
 * threads and LiveData. All LiveData here is written with setValue, which must run on the main
 * thread. viewModelScope dispatches on the main thread, so code that follows a
 * withContext(Dispatchers.IO) block may set values directly.
 */
open class GroupViewModel(val groupRepo: GroupRepo) : ViewModel() {
    /**
     * Only the reference is private to set. Its value is public and any caller may post to it;
     * screens read it as quickFiltersChangedLiveData.
     */
    var quickFilterAdapterUpdateLiveData: MutableLiveData<Boolean> = MutableLiveData()
        private set
    /**
     * matchFilters sets it true or false depending on whether any option title was collected;
     * screens read it as filterSelectedLiveData.
     */
    var updateFilterIconLiveData: MutableLiveData<Boolean> = MutableLiveData()
        private set
    /**
     * clearAllFilters sets it to true; screens read it as groupChangesLiveData.
     */
    var clearAllFilterLiveData: MutableLiveData<Boolean> = MutableLiveData()
        private set
    // These setters have JVM names of their own: the screens call the setX functions below.
    @set:JvmName("assignQuickFilters")
    var quickFilters: List<QuickFilter>? = null
    @set:JvmName("assignCurrentFilters")
    var currentFilters: List<AdminFilter>? = null
    /**
     * buildQueryString replaces it wholesale on each run and never appends to it; matchFilters
     * decides the filter icon from whether it is empty.
     */
    var currentSelectedFilterValues: MutableList<String> = mutableListOf()
        private set
    /**
     * Plain copy of the filter icon state, written by matchFilters on the main thread next to
     * updateFilterIconLiveData.
     */
    var isFilterSelected = false
    var pollCreationStarted = false
    /**
     * submitVote, removeVote and endPoll all post to voteCreateLiveData, so the stream alone does
     * not show which call produced a value.
     */
    internal val widgetsListLiveData: MutableLiveData<Resource<WidgetsResponse>> = MutableLiveData()
    internal val voteCreateLiveData: MutableLiveData<Resource<VoteResponse>> = MutableLiveData()
    internal val voteResultLiveData: MutableLiveData<Resource<VoteResponse>> = MutableLiveData()

    /**
     * Null until setSelectedGroupItem or the selectedGroupItem setter assigns it. Chat, member,
     * pinned-message, pin, reaction, delete and removeVote calls check it when they run. Assign it
     * before calling any of them.
     */
    var currentGroupItem: GroupResponse.GroupItem? = null
    @set:JvmName("assignMessageChatRoom")
    var messageChatRoom: MessageChatRoom? = null
    /**
     * Set through setReplyItem; no method in this class reads it.
     */
    var currentReplyMsg: GroupChatResponse.ChatItem? = null
    /**
     * loadGroupsList feeds groupLiveData and fetchCachedGroups feeds cachedGroupLiveData. The two
     * loaders differ only in the boolean they pass to getGroupsData.
     */
    internal val groupLiveData: MutableLiveData<Resource<GroupResponse>> = MutableLiveData()
    internal val cachedGroupLiveData: MutableLiveData<Resource<GroupResponse>> = MutableLiveData()
    internal val groupDataLiveData: MutableLiveData<Resource<GroupDataResponse>> = MutableLiveData()
    /**
     * Carries the same type as groupDataLiveData but is a separate stream, so an add-member answer
     * never reaches channel-data observers.
     */
    internal val addMemberLiveData: MutableLiveData<Resource<GroupDataResponse>> = MutableLiveData()
    internal val pinnedMessagesLiveData: MutableLiveData<Resource<PinnedMessagesResponse>> =
        MutableLiveData()
    internal val groupMessageLiveData: MutableLiveData<Resource<GroupChatResponse>> = MutableLiveData()
    internal val groupMembersLiveData: MutableLiveData<Resource<GroupMembersResponse>> = MutableLiveData()
    internal val postMessageLiveData: MutableLiveData<Resource<PostMessageResponse>> = MutableLiveData()
    internal val saveImageLiveData: MutableLiveData<Resource<ImageUploadResponse>> = MutableLiveData()
    internal val channelCreateLiveData: MutableLiveData<Resource<ChannelCreatePostResponse>> =
        MutableLiveData()
    internal val feedbackFetchLiveData: MutableLiveData<Resource<FeedbackFetchResponse>> = MutableLiveData()

    internal val updateFeedbackFetchLiveData: MutableLiveData<Resource<FeedbackFetchResponse>> =
        MutableLiveData()

    /**
     * Pin and delete answers both arrive as BaseModelPosition; deleteMessage hands its position to
     * the repo with the message id.
     */
    internal val pinnedMsgLiveData: MutableLiveData<Resource<BaseModelPosition>> = MutableLiveData()
    internal val deleteMsgLiveData: MutableLiveData<Resource<BaseModelPosition>> = MutableLiveData()
    internal val sessionOccurenceLiveData: MutableLiveData<Resource<SessionOccurenceResponse>> =
        MutableLiveData()
    internal val showcaseLiveData: MutableLiveData<Resource<ShowcaseResponse>> = MutableLiveData()
    internal val toBeReviewedShowcaseLiveData: MutableLiveData<Resource<ShowcaseResponse>> =
        MutableLiveData()
    internal val reviewedShowcaseLiveData: MutableLiveData<Resource<ShowcaseResponse>> = MutableLiveData()
    internal val showcaseSingleLiveData: MutableLiveData<Resource<ShowcaseSingleResponse>> = MutableLiveData()
    internal val postShowCaseCommentLiveData: MutableLiveData<Resource<CommentShowCaseResponse>> =
        MutableLiveData()
    internal val showCaseCommentsListLiveData: MutableLiveData<Resource<ShowCaseCommentListResponse>> =
        MutableLiveData()
    internal val deleteShowCaseImageLiveData: MutableLiveData<Resource<BaseModelPosition>> =
        MutableLiveData()
    internal val updateShowcaseLiveData: MutableLiveData<Resource<BaseModel>> = MutableLiveData()
    internal val uploadShowCaseImageLiveData: MutableLiveData<Resource<ShowCasePostImageResponse>> =
        MutableLiveData()
    /**
     * A plain Boolean with no Resource wrapper, set by switchToShowCase and its two aliases.
     */
    internal val switchToShowCaseLiveData: MutableLiveData<Boolean> = MutableLiveData()
    internal val enableShowCaseLiveData: MutableLiveData<Resource<BaseModel>> = MutableLiveData()
    internal val toggleSendBirdLiveData: MutableLiveData<Resource<BaseModel>> = MutableLiveData()

    /**
     * Private, so outside code can only raise it through triggerChatUpdate or setChatUpdate, and
     * can read it through getUpdateChatsDueToChange.
     */
    private val updateChatsDueToChange: MutableLiveData<Boolean> = MutableLiveData()
    internal val updateChatReactionLiveData: MutableLiveData<Resource<BaseModel>> = MutableLiveData()

    internal val addGroupChatReactionLiveData: MutableLiveData<Resource<AddGroupChatReactionResponse>> =
        MutableLiveData()
    internal val deeplinkCreateLiveData: MutableLiveData<Resource<DeeplinkCreateResponse>> =
        MutableLiveData()
    internal val communityLiveData: MutableLiveData<Resource<AddCommunityCard>> = MutableLiveData()
    /**
     * Public and mutable, unlike its internal neighbours. loadAllShowcaseWorkshops writes it.
     */
    val allShowcaseWorkshopsLiveData: MutableLiveData<Resource<SessionResponse>> =
        MutableLiveData()
    internal val isFeaturedLiveData: MutableLiveData<Resource<CommentShowCaseResponse>> = MutableLiveData()
    internal val showCaseNextPostLiveData: MutableLiveData<Resource<ShowcaseSingleResponse>> =
        MutableLiveData()
    @set:JvmName("assignSearchText")
    var searchText: String? = ""
    var currentGroupItemLiveData: MutableLiveData<GroupResponse.GroupItem> = MutableLiveData()
        private set

    internal val uploadShowcaseFileLiveData: MutableLiveData<Resource<String>> = MutableLiveData()

    /**
     * Marks as selected each admin filter whose key matches the key of a quick filter. It then
     * rebuilds the query string to refresh the selected titles and updates the filter icon. Quick
     * filters with a null or empty key never enter the map. When two share a key, the later one
     * replaces the earlier one, but only the key is used for matching.
     */
    fun matchFilters() {
        val filterMap = hashMapOf<String, QuickFilter>()
        quickFilters?.forEach {
            if (!it.key.isNullOrEmpty()) {
                filterMap[it.key!!] = it
            }
        }

        // The icon is set only after the IO block has returned, so it reflects the titles that
        // block just collected.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                currentFilters?.forEach {
                    // This only ever sets isSelected to true. Selections already present stay
                    // selected.
                    if (filterMap.containsKey(it.key)) {
                        it.isSelected = true
                    }
                }
                // Called for its side effect of replacing currentSelectedFilterValues; its
                // returned string is not used here.
                buildQueryString()
            }

            withContext(Dispatchers.Main) {
                // Titles come only from selected options. A filter marked selected but with no
                // selected options therefore leaves this list empty, and the icon reads as
                // unselected.
                if (currentSelectedFilterValues.isEmpty()) {
                    isFilterSelected = false
                    updateFilterIconLiveData.value = false
                } else {
                    isFilterSelected = true
                    updateFilterIconLiveData.value = true

                }
            }
        }
    }

    // Builds "key:value+value+value::custom,key:..." from the selected admin filters
    // and collects the titles of the selected options into currentSelectedFilterValues.
    internal fun buildQueryString(): String? {
        val queryString = StringBuilder()
        // Collected afresh so that titles from an earlier build do not pile up, and published whole at the end: the list
        // is read on the main thread (a quick filter's analytics) while this runs on an IO thread.
        val titles = mutableListOf<String>()
        // The index counts only selected filters. The first selected filter gets no leading comma
        // even when unselected filters come before it. Two selected filters a and b give e.g.
        // "a:x,b:y".
        currentFilters?.filter { it.isSelected }?.forEachIndexed { index, filter ->
            if (index > 0) {
                queryString.append(",")
            }
            // A selected filter with no selected options still writes its key and colon, e.g.
            // "a:".
            queryString.append(filter.key)
            queryString.append(":")
            // Counts the values written for this filter across all its sub-categories, so "+"
            // separates values from different sub-categories too. Example: sub-category one
            // selects plain x and y; sub-category two selects plain z and a custom option r with
            // custom value 5. The filter writes "key:x+y+z+r::5".
            var optionCount = 0
            // Within each sub-category, the plain values come first as one joined run, then the
            // custom options one by one.
            filter.subCategories?.forEachIndexed { _, category ->
                val plainValues = category.options
                    ?.filter { it.isSelected && it.customValue == null }
                    ?.map { it.value }
                    ?.joinToString(separator = "+")
                val plainTitles = category.options
                    ?.filter { it.isSelected && it.customValue == null }
                    ?.mapNotNull { it.title }
                // Titles are gathered per sub-category, plain first and then custom; options with
                // a null title add nothing.
                if (plainTitles != null) {
                    titles.addAll(plainTitles)
                }
                // Any selected option whose customValue is non-null goes here and never into the
                // plain run.
                val customOptions = category.options
                    ?.filter { it.customValue != null && it.isSelected }
                val customTitles = category.options
                    ?.filter { it.customValue != null && it.isSelected }
                    ?.mapNotNull { it.title }
                if (customTitles != null) {
                    titles.addAll(customTitles)
                }
                // A sub-category with no selected plain options joins to an empty string. It
                // writes nothing and leaves optionCount unchanged.
                if (plainValues != null && plainValues.isNotEmpty()) {
                    if (optionCount > 0) {
                        queryString.append("+")
                    }
                    queryString.append(plainValues)
                    optionCount++
                }
                customOptions?.forEachIndexed { _, option ->
                    if (optionCount > 0) {
                        queryString.append("+")
                    }
                    // Each custom option is written as value::customValue, keeping the custom
                    // value next to the option it belongs to.
                    optionCount++
                    queryString.append("${option.value}::${option.customValue}")
                }
            }
        }
        currentSelectedFilterValues = titles
        // Null when nothing was written, so the groups call gets no filter string rather than an
        // empty one.
        return if (queryString.toString().isEmpty()) null else queryString.toString()
    }

    /**
     * LOADING and the result are posted from one coroutine, so LOADING always comes first. Each
     * call rebuilds the query string from the current filters, so filter changes apply on the next
     * load. Calls in flight are not cancelled; whichever repo call finishes last is posted last.
     */
    fun loadGroupsList(page: Int = 1, limit: Int = 10) {
        // Written inside the IO block and read after it. withContext suspends the coroutine until
        // the block returns, so the read sees the write. Every loader below relies on the same
        // pattern.
        var result: Resource<GroupResponse>? = null
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setValue is allowed here without a
            // switch.
            groupLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                // The fourth argument is true here and false in fetchCachedGroups. Page, limit,
                // search text and filter string are sent the same way by both.
                val groups = groupRepo.getGroupsData(page, limit, searchText, true, buildQueryString())
                result = groups
            }

            withContext(Dispatchers.Main) {
                groupLiveData.value = result
            }

        }
    }

    /**
     * newestFirst picks the stream and is also sent to the repo. Example: a call with newestFirst
     * = false posts LOADING and then its result only to toBeReviewedShowcaseLiveData, and the
     * other two streams keep their values.
     */
    fun loadShowcaseData(
        courseId: String,
        occurenceId: String,
        page: Int,
        limit: Int,
        newestFirst: Boolean?,
    ) {
        var result: Resource<ShowcaseResponse>? = null
        viewModelScope.launch {
            // Only the showcase stream that receives the result goes to LOADING.
            if (newestFirst == true) {
                reviewedShowcaseLiveData.value = Resource(Resource.Status.LOADING, null, null)
            } else if (newestFirst == false) {
                toBeReviewedShowcaseLiveData.value = Resource(Resource.Status.LOADING, null, null)
            } else {
                showcaseLiveData.value = Resource(Resource.Status.LOADING, null, null)
            }
            withContext(Dispatchers.IO) {
                val showcaseResponse = groupRepo.getShowcaseData(
                    courseId,
                    occurenceId,
                    page,
                    limit,
                    newestFirst
                )
                result = showcaseResponse
            }

            // The same three-way test as before the request, so the LOADING state and the result
            // land on the same stream.
            withContext(Dispatchers.Main) {
                if (newestFirst == true) {
                    reviewedShowcaseLiveData.value = result
                } else if (newestFirst == false) {
                    toBeReviewedShowcaseLiveData.value = result
                } else {
                    showcaseLiveData.value = result
                }
            }

        }
    }

    /**
     * Every argument but postId has a default, and all are sent to the repo unchanged. There is
     * one comments stream, so when comments for two posts are loaded together, the answer that
     * arrives last is what observers keep.
     */
    fun loadShowCaseCommentsList(
        postId: String,
        source: String = "GROUP",
        page: Int = 1,
        limit: Int = 10,
        refresh: Boolean = false,
        lookType: String = "MEMBERLOOK",
    ) {
        var result: Resource<ShowCaseCommentListResponse>? = null
        viewModelScope.launch {
            showCaseCommentsListLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                val comments =
                    groupRepo.getShowcaseComments(postId, source, page, limit, refresh, lookType)
                result = comments
            }

            withContext(Dispatchers.Main) {
                showCaseCommentsListLiveData.value = result
            }
        }
    }

    /**
     * postId may be null and is passed on as is. The BaseModel answer goes to
     * updateShowcaseLiveData, not to isFeaturedLiveData.
     */
    fun updateShowcase(postId: String?, isFeatured: Boolean) {
        var result: Resource<BaseModel>? = null
        viewModelScope.launch {
            updateShowcaseLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                val baseModel = groupRepo.updateShowCase(postId, isFeatured)
                result = baseModel
            }

            withContext(Dispatchers.Main) {
                updateShowcaseLiveData.value = result
            }
        }
    }

    /**
     * The body may be null and reaches the repo unchanged; postShowCaseImage is an alias for this
     * method.
     */
    fun uploadShowCaseImage(
        courseId: String,
        occurenceId: String,
        requestBody: ShowCaseImageRequest?,
    ) {
        var result: Resource<ShowCasePostImageResponse>? = null
        viewModelScope.launch {

            uploadShowCaseImageLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                val postShowCaseComment =
                    groupRepo.uploadShowCaseImage(courseId, occurenceId, requestBody)
                result = postShowCaseComment
            }

            withContext(Dispatchers.Main) {
                uploadShowCaseImageLiveData.value = result
            }
        }
    }

    /**
     * category, subCategory and groupPosition go to the repo with the body; this class does
     * nothing else with groupPosition.
     */
    fun postShowCaseComment(category: String?, subCategory: String?, requestBody: ShowcaseCommentRequest?, groupPosition: Int) {
        var result: Resource<CommentShowCaseResponse>? = null
        viewModelScope.launch {

            postShowCaseCommentLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                val postShowCaseComment =
                    groupRepo.postShowCaseComment(category, subCategory, requestBody, groupPosition)
                result = postShowCaseComment
            }

            withContext(Dispatchers.Main) {
                postShowCaseCommentLiveData.value = result
            }
        }
    }

    /**
     * Takes the channel url as an argument instead of reading currentGroupItem, so it works before
     * a group is selected.
     */
    fun loadChannelData(channelUrl: String) {
        var result: Resource<GroupDataResponse>? = null
        viewModelScope.launch {
            groupDataLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                val groupData = groupRepo.getChannelData(channelUrl)
                result = groupData
            }

            withContext(Dispatchers.Main) {
                groupDataLiveData.value = result
            }
        }
    }

    /**
     * When no group is selected, nothing is posted, not even LOADING. A group with a null channel
     * url is still queried, with an empty url.
     */
    fun loadPinnedMessages() {
        currentGroupItem?.let { groupItem ->
            var result: Resource<PinnedMessagesResponse>? = null
            viewModelScope.launch {
                pinnedMessagesLiveData.value = Resource(Resource.Status.LOADING, null, null)
                withContext(Dispatchers.IO) {
                    val pinnedMessages =
                        groupRepo.getPinnedMessagesData(groupItem.channelUrl.orEmpty())
                    result = pinnedMessages
                }

                withContext(Dispatchers.Main) {
                    pinnedMessagesLiveData.value = result
                }
            }
        }
    }

    /**
     * The only loader here that catches exceptions from the repo. A thrown Exception becomes an
     * error resource built from its message and an empty WidgetsResponse, so the stream leaves
     * LOADING even on failure.
     */
    fun fetchWidgets(courseId: String?) {
        var result: Resource<WidgetsResponse>? = null
        viewModelScope.launch {
            widgetsListLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                try {
                    val sessionOccurence =
                        groupRepo.getWidgetList(courseId)
                    result = sessionOccurence
                } catch (e:Exception)
                {
                    result = Resource.error(e.message, WidgetsResponse())

                }
            }

            withContext(Dispatchers.Main) {
                widgetsListLiveData.value = result
            }
        }
    }

    /**
     * Only signals observers. currentFilters and currentSelectedFilterValues are not changed here.
     */
    fun clearAllFilters() {
        clearAllFilterLiveData.value = true
    }

    /**
     * currentGroupItem is read on the IO thread once the request starts, not at the moment of the
     * call.
     */
    fun loadChatGroupMessages(page: Int, limit: Int) {
        var result: Resource<GroupChatResponse>? = null
        viewModelScope.launch {
            groupMessageLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                // When currentGroupItem or its channelUrl is null, no request is made and a success
                // with null data is posted. The member and reaction calls below behave the same way;
                // add-member asks for the request's url instead.
                val groupList = currentGroupItem?.channelUrl?.let {
                    groupRepo.getGroupChatMessagesData(
                        it,
                        page,
                        limit
                    )
                }
                result = groupList ?: Resource.success(null)
            }

            withContext(Dispatchers.Main) {
                groupMessageLiveData.value = result
            }
        }
    }

    /**
     * fetchGroupMembers forwards only the page, so limit stays at 10 on that path.
     */
    fun loadMembersForGroup(page: Int = 1, limit: Int = 10) {
        var result: Resource<GroupMembersResponse>? = null
        viewModelScope.launch {
            groupMembersLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                val membersList = currentGroupItem?.channelUrl?.let {
                    groupRepo.getGroupMembersData(it, page, limit)
                }
                result = membersList ?: Resource.success(null)
            }

            withContext(Dispatchers.Main) {
                groupMembersLiveData.value = result
            }
        }
    }

    /**
     * The request may be null and is passed on; postMessage is an alias for this method.
     */
    fun postUserMessage(request: PostMessageRequest?) {
        var result: Resource<PostMessageResponse>? = null
        viewModelScope.launch {
            postMessageLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                val message = groupRepo.postMessage(request)
                result = message
            }

            withContext(Dispatchers.Main) {
                postMessageLiveData.value = result
            }
        }
    }

    /**
     * courseId is an Int here, unlike the String ids of the other showcase calls.
     */
    fun loadAllShowcaseWorkshops(courseId: Int, page: Int) {
        var result: Resource<SessionResponse>? = null
        viewModelScope.launch {
            allShowcaseWorkshopsLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                val showcase = groupRepo.getAllShowcaseWorkshops(courseId, page)
                result = showcase
            }

            withContext(Dispatchers.Main) {
                allShowcaseWorkshopsLiveData.value = result
            }
        }
    }

    /**
     * Once the url is known to be non-null, the whole request, not just its url, is handed to the
     * repo.
     */
    fun addMemberToGroup(request: AddMemberRequest?) {
        var result: Resource<GroupDataResponse>? = null
        viewModelScope.launch {
            addMemberLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                val message = request?.url
                    ?.let { groupRepo.addMemberToGroup(request) }
                result = message ?: Resource.success(null)
            }

            withContext(Dispatchers.Main) {
                addMemberLiveData.value = result
            }
        }
    }

    /**
     * Posts LOADING and then the answer on voteCreateLiveData. Before posting, the chat item's id
     * is written into the answer's inner data as messageId, so an observer can match the answer to
     * its message. When the answer carries no data, nothing is written.
     */
    fun removeVote(chatItem: GroupChatResponse.ChatItem?) {
        var result: Resource<VoteResponse>? = null
        viewModelScope.launch {
            voteCreateLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                // When currentGroupItem is null, no request is made and a success with null data is
                // posted.
                val groupList = currentGroupItem?.let {
                    groupRepo.removeVote(
                        chatItem?.pollData?._id.toString()
                    ).also { r -> r.data?.data?.messageId = chatItem?._id }
                }
                result = groupList ?: Resource.success(null)
            }

            withContext(Dispatchers.Main) {
                voteCreateLiveData.value = result
            }
        }
    }

    /**
     * Collects each poll option whose isSelected is exactly true; null counts as unselected. Each
     * is tagged with the user's id and profile image from userManager. Example: options A true, B
     * null and C true give a request with A and C. With nothing selected, the request is still
     * sent with an empty list.
     */
    fun submitVote(chatItem: GroupChatResponse.ChatItem, userManager: OnboardPrefs) {
        val selectedOptions = arrayListOf<VoteRequest.SelectedOption>()
        val userId = userManager.id
        val imageUrl = userManager.profileImage
        chatItem.pollData?.options?.forEach {
            if (it.isSelected == true) {
                selectedOptions.add(
                    VoteRequest.SelectedOption(
                        it._id,
                        userId, imageUrl
                    )
                )
            }
        }
        val voteRequest = VoteRequest(selectedOptions)

        // pollId is null when the item has no poll data, and is passed to the repo as is.
        val pollId = chatItem.pollData?._id
        val msgId = chatItem._id
        var result: Resource<VoteResponse>? = null
        // No LOADING state is posted here. The result goes to voteCreateLiveData, which the chat
        // observes; voteResultLiveData carries the results screen's fetch.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val groupList = groupRepo.selectOptionForPoll(voteRequest, pollId, msgId)
                result = groupList
            }

            withContext(Dispatchers.Main) {
                voteCreateLiveData.value = result
            }
        }
    }

    /**
     * Sends a PollData built with only the ENDED status, together with the whole message. The
     * answer shares voteCreateLiveData with the other poll calls.
     */
    fun endPoll(message: GroupChatResponse.ChatItem) {
        val pollData = GroupChatResponse.PollData(
            status = GroupChatResponse.PollStatus.ENDED
        )
        var result: Resource<VoteResponse>? = null
        viewModelScope.launch {
            voteCreateLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                val response = groupRepo.editPollStatusToEnded(message, pollData)
                result = response
            }

            withContext(Dispatchers.Main) {
                voteCreateLiveData.value = result
            }
        }
    }

    /**
     * The request may be null and is passed on unchanged; the channel url only decides whether the
     * call is made.
     */
    fun addReactionToGroupChatMessage(request: AddGroupChatReactionRequest?) {
        var result: Resource<AddGroupChatReactionResponse>? = null
        viewModelScope.launch {
            addGroupChatReactionLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                val message =
                    currentGroupItem?.channelUrl?.let { groupRepo.addGroupChatReaction(request) }
                result = message ?: Resource.success(null)
            }

            withContext(Dispatchers.Main) {
                addGroupChatReactionLiveData.value = result
            }
        }
    }

    /**
     * Without a group or channel url, the repo is not called and result stays null. The stream
     * then goes from LOADING to a null value, not to a success.
     */
    fun deleteMessage(xId: String?, position: Int) {
        var result: Resource<BaseModelPosition>? = null
        viewModelScope.launch {
            deleteMsgLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                currentGroupItem?.channelUrl
                    ?.let { groupRepo.archiveMessage(xId, position) }?.let {
                        result = it
                    }
            }

            withContext(Dispatchers.Main) {
                deleteMsgLiveData.value = result
            }
        }
    }

    /**
     * The filter icon follows whether any filter is selected, and the quick filters redraw. The
     * selections themselves are left as they were.
     */
    fun refreshFilterSelection() {
        // filterMatchFlagUpdate runs only after adminFilterCheck has returned, back on the main
        // thread.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                adminFilterCheck(this@GroupViewModel)
            }
            filterMatchFlagUpdate(this@GroupViewModel)
        }
    }

    /**
     * Puts the channel url, user id and message id, plus tracking parameters, into a query that
     * Uri.Builder encodes. The message id doubles as utm_campaign and the user id as utm_medium.
     */
    fun shareMessage(messageItem: GroupChatResponse.ChatItem, userId: String?) {
        val myBuilder = Uri.Builder()
        myBuilder.appendQueryParameter("channelUrl", messageItem.channelUrl)
            .appendQueryParameter("userId", userId)
            .appendQueryParameter("messageId", messageItem._id)
            .appendQueryParameter("utm_campaign", messageItem._id)
            .appendQueryParameter("utm_medium", userId)
            .appendQueryParameter("utm_source", "MESSAGE_ACQUISITION")
        // The builder has no scheme or host, so build() yields only the "?"-prefixed query, which
        // is appended to the fixed base. The link is sent both inside the request and as its own
        // argument, along with the message.
        val deeplink = "learning.example/sharedFromChatGroup".plus(myBuilder.build())
        val deeplinkCreateRequest = DeeplinkCreateRequest(deeplink)
        var result: Resource<DeeplinkCreateResponse>? = null
        viewModelScope.launch {
            deeplinkCreateLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                val message = groupRepo.createDeeplink(deeplinkCreateRequest, deeplink, messageItem)
                result = message
            }
            withContext(Dispatchers.Main) {
                deeplinkCreateLiveData.value = result
            }
        }
    }

    /**
     * Uses setValue, so call it on the main thread; setSwitchToShowCase and showShowcase are
     * aliases.
     */
    fun switchToShowCase(show: Boolean) {
        switchToShowCaseLiveData.value = show
    }

    /**
     * Always sets true, so observers react to each call rather than to a change of value.
     */
    fun triggerChatUpdate() {
        updateChatsDueToChange.value = true
    }

    /**
     * Replaces the group that every channel-bound call reads; the selectedGroupItem setter does
     * the same.
     */
    fun setSelectedGroupItem(adminChatGroupItem: GroupResponse.GroupItem?) {
        currentGroupItem = adminChatGroupItem
    }

    /**
     * Without a channel url, the stream gets null after LOADING, as in deleteMessage. The request
     * goes to the repo whole.
     */
    fun pinMessage(request: PinMessageRequest?) {
        var result: Resource<BaseModelPosition>? = null
        viewModelScope.launch {
            pinnedMsgLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                currentGroupItem?.channelUrl?.let {
                    groupRepo.pinMessage(request)
                }?.let {
                    result = it
                }

            }
            withContext(Dispatchers.Main) {
                pinnedMsgLiveData.value = result
            }
        }
    }

    /**
     * Read-only views for the screens. Each getter returns the field's own instance, so observers
     * of the getter and of the field see the same values.
     */
    fun getReviewedShowcaseLiveData(): LiveData<Resource<ShowcaseResponse>> = reviewedShowcaseLiveData

    fun getShowcaseLiveData(): LiveData<Resource<ShowcaseResponse>> = showcaseLiveData

    fun getShowCaseNextPostLiveData(): LiveData<Resource<ShowcaseSingleResponse>> = showCaseNextPostLiveData

    fun getShowcaseSingleLiveData(): LiveData<Resource<ShowcaseSingleResponse>> = showcaseSingleLiveData

    fun getAddMemberLiveData(): LiveData<Resource<GroupDataResponse>> = addMemberLiveData

    fun getToBeReviewedShowcaseLiveData(): LiveData<Resource<ShowcaseResponse>> = toBeReviewedShowcaseLiveData

    fun getToggleSendBirdLiveData(): LiveData<Resource<BaseModel>> = toggleSendBirdLiveData

    fun getUpdateChatsDueToChange(): LiveData<Boolean> = updateChatsDueToChange

    fun getUpdateFeedbackFetchLiveData(): LiveData<Resource<FeedbackFetchResponse>> = updateFeedbackFetchLiveData

    fun getEnableShowCaseLiveData(): LiveData<Resource<BaseModel>> = enableShowCaseLiveData

    fun getUploadShowCaseImageLiveData(): LiveData<Resource<ShowCasePostImageResponse>> = uploadShowCaseImageLiveData

    fun getUploadShowcaseFileLiveData(): LiveData<Resource<String>> = uploadShowcaseFileLiveData

    fun getVoteCreateLiveData(): LiveData<Resource<VoteResponse>> = voteCreateLiveData

    fun getAddGroupChatReactionLiveData(): LiveData<Resource<AddGroupChatReactionResponse>> = addGroupChatReactionLiveData

    fun getVoteResultLiveData(): LiveData<Resource<VoteResponse>> = voteResultLiveData

    fun getWidgetsListLiveData(): LiveData<Resource<WidgetsResponse>> = widgetsListLiveData

    fun getCachedGroupLiveData(): LiveData<Resource<GroupResponse>> = cachedGroupLiveData

    fun getGroupMessageLiveData(): LiveData<Resource<GroupChatResponse>> = groupMessageLiveData

    fun getShowCaseCommentsLiveData(): LiveData<Resource<ShowCaseCommentListResponse>> = showCaseCommentsListLiveData

    fun getChannelCreateLiveData(): LiveData<Resource<ChannelCreatePostResponse>> = channelCreateLiveData

    fun getDeeplinkCreateLiveData(): LiveData<Resource<DeeplinkCreateResponse>> = deeplinkCreateLiveData

    fun getDeleteMsgLiveData(): LiveData<Resource<BaseModelPosition>> = deleteMsgLiveData

    fun getDeleteShowCaseImageLiveData(): LiveData<Resource<BaseModelPosition>> = deleteShowCaseImageLiveData

    fun getIsFeaturedLiveData(): LiveData<Resource<CommentShowCaseResponse>> = isFeaturedLiveData

    fun getFeedbackFetchLiveData(): LiveData<Resource<FeedbackFetchResponse>> = feedbackFetchLiveData

    fun getChannelDataLiveData(): LiveData<Resource<GroupDataResponse>> = groupDataLiveData

    fun getGroupLiveData(): LiveData<Resource<GroupResponse>> = groupLiveData

    fun getPinnedMsgLiveData(): LiveData<Resource<BaseModelPosition>> = pinnedMsgLiveData

    fun getGroupMembersLiveData(): LiveData<Resource<GroupMembersResponse>> = groupMembersLiveData

    fun getSwitchToShowCaseLiveData(): LiveData<Boolean> = switchToShowCaseLiveData

    fun getSaveImageLiveData(): LiveData<Resource<ImageUploadResponse>> = saveImageLiveData

    fun getPinnedMessagesLiveData(): LiveData<Resource<PinnedMessagesResponse>> = pinnedMessagesLiveData

    fun getPostShowCaseCommentLiveData(): LiveData<Resource<CommentShowCaseResponse>> = postShowCaseCommentLiveData

    fun getPostMessageLiveData(): LiveData<Resource<PostMessageResponse>> = postMessageLiveData

    // The names the group screens use for the members above.

    /** The group the screens have open, as currentGroupItem. */
    @set:JvmName("assignSelectedGroupItem")
    var selectedGroupItem: GroupResponse.GroupItem?
        get() = currentGroupItem
        set(value) { currentGroupItem = value }

    /**
     * A getter with no backing field, so it always reflects the latest currentGroupItem.
     */
    val selectedGroup: GroupResponse.GroupItem? get() = currentGroupItem

    /** The chat room card being posted, as messageChatRoom. */
    val chatRoom: MessageChatRoom? get() = messageChatRoom

    /**
     * Aliases over the same instances. filterSelectedLiveData is the filter icon stream,
     * chatRoomStatus is the SendBird toggle's stream and groupChangesLiveData is the clear-all
     * signal.
     */
    val groupsLiveData: LiveData<Resource<GroupResponse>> get() = groupLiveData
    val cachedGroupsLiveData: LiveData<Resource<GroupResponse>> get() = cachedGroupLiveData
    val groupMembersResponse: LiveData<Resource<GroupMembersResponse>> get() = groupMembersLiveData
    val addReactionLiveData: LiveData<Resource<AddGroupChatReactionResponse>> get() = addGroupChatReactionLiveData
    val chatRoomStatus: LiveData<Resource<BaseModel>> get() = toggleSendBirdLiveData
    val filterSelectedLiveData: LiveData<Boolean> get() = updateFilterIconLiveData
    val quickFiltersChangedLiveData: LiveData<Boolean> get() = quickFilterAdapterUpdateLiveData
    val groupChangesLiveData: LiveData<Boolean> get() = clearAllFilterLiveData

    /**
     * Calls loadGroupsList with its defaults, page 1 and limit 10.
     */
    fun loadGroupsListDefaults() = loadGroupsList()

    /** The groups list from the cached endpoint, into cachedGroupsLiveData (GroupFragment shows it first). */
    fun fetchCachedGroups(page: Int, limit: Int) {
        var result: Resource<GroupResponse>? = null
        viewModelScope.launch {
            cachedGroupLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                result = groupRepo.getGroupsData(page, limit, searchText, false, buildQueryString())
            }
            // The coroutine is back on the main dispatcher after the IO block, so the value is set
            // without withContext(Dispatchers.Main).
            cachedGroupLiveData.value = result
        }
    }

    fun fetchGroupMembers(page: Int = 1) = loadMembersForGroup(page)

    fun postMessage(request: PostMessageRequest?) = postUserMessage(request)

    fun postShowCaseImage(courseId: String, occurenceId: String, request: ShowCaseImageRequest?) =
        uploadShowCaseImage(courseId, occurenceId, request)

    /**
     * sessionId is forwarded as lookType; null falls back to MEMBERLOOK, the same value as the
     * default.
     */
    fun loadShowCaseComments(
        postId: String,
        source: String = "GROUP",
        page: Int = 1,
        limit: Int = 10,
        refresh: Boolean = false,
        sessionId: String? = "MEMBERLOOK",
    ) = loadShowCaseCommentsList(postId, source, page, limit, refresh, sessionId ?: "MEMBERLOOK")

    fun setChatUpdate() = triggerChatUpdate()

    fun setSwitchToShowCase(show: Boolean) = switchToShowCase(show)

    fun showShowcase(show: Boolean) = switchToShowCase(show)

    fun setReplyItem(item: GroupChatResponse.ChatItem?) {
        currentReplyMsg = item
    }

    /**
     * Also sets the search text used by both group loaders. A null text is stored as null, not as
     * the empty starting value.
     */
    fun setSearchText(text: String?) {
        searchText = text
    }

    /**
     * Replaces the list reference only. matchFilters and buildQueryString read whichever lists are
     * current when they run, so set both lists before calling matchFilters.
     */
    fun setQuickFilters(filters: List<QuickFilter>?) {
        quickFilters = filters
    }

    fun setCurrentFilters(filters: List<AdminFilter>?) {
        currentFilters = filters
    }

    fun setMessageChatRoom(chatRoom: MessageChatRoom?) {
        messageChatRoom = chatRoom
    }

    /** A quick filter toggled on the groups screen, copied onto the matching admin filter option. */
    fun matchLocalFilterWithMainFilters(filter: QuickFilter) {
        // A new MatchFilterTask is built for each call and runs in viewModelScope with this view
        // model.
        viewModelScope.launch { MatchFilterTask(this@GroupViewModel, filter).run() }
    }

    /**
     * Like the other task launchers below, it runs in viewModelScope and is cancelled with it.
     */
    fun postReactionUpdate(request: UpdateChatReactionRequest) {
        viewModelScope.launch { PostReactionUpdateTask(this@GroupViewModel, request).run() }
    }

    /**
     * Each call gets a fresh Ref.ObjectRef, so calls never share that holder; toggleSendBirdChat
     * and uploadFile do the same.
     */
    fun saveImage(request: ImageRequest) {
        viewModelScope.launch { SaveImageInCloudinary(this@GroupViewModel, Ref.ObjectRef(), request).invoke() }
    }

    fun toggleSendBirdChat(channelUrl: String, enabled: Boolean) {
        viewModelScope.launch { ToggleSendBirdChat(this@GroupViewModel, channelUrl, enabled, Ref.ObjectRef()).invoke() }
    }

    /** A session's feedback (the member's rating so far), into feedbackFetchLiveData. */
    fun fetchFeedbackDetail(itemCode: String, occurenceId: String) {
        var result: Resource<FeedbackFetchResponse>? = null
        viewModelScope.launch {
            feedbackFetchLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                result = groupRepo.getFeedbackDetail(itemCode, occurenceId)
            }
            // Set on the main dispatcher after the IO block returns, as in fetchCachedGroups.
            feedbackFetchLiveData.value = result
        }
    }

    /** Saves the member's rating of a session, answering into updateFeedbackFetchLiveData. */
    fun updateFeedBack(itemCode: String, occurenceId: String, rating: FeedbackFetchResponse.MemberRating) {
        // The rating is sent whole. The answer has the fetch's type but its own stream, so a save
        // never overwrites a fetched result on feedbackFetchLiveData.
        var result: Resource<FeedbackFetchResponse>? = null
        viewModelScope.launch {
            updateFeedbackFetchLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                result = groupRepo.updateFeedback(itemCode, occurenceId, rating)
            }
            updateFeedbackFetchLiveData.value = result
        }
    }

    /**
     * The FileHolder is handed to UploadFileToDatabase unchanged.
     */
    fun uploadFile(file: FileHolder) {
        viewModelScope.launch { UploadFileToDatabase(this@GroupViewModel, Ref.ObjectRef(), file).run() }
    }
}
