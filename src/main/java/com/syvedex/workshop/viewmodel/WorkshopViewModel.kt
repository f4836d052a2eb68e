/*
 * Holds the LiveData streams a workshop screen observes and fills each one from a WorkShopRepo
 * call. Most fetch methods follow one pattern inside viewModelScope: set a LOADING Resource, run
 * the repo call on Dispatchers.IO into a local result, then switch to Dispatchers.Main and post
 * that result to the matching private MutableLiveData. The mutable fields currentSelectedParams
 * and currentBatchType, and the selected items of the last course-info result, shape the query
 * that both session fetches send, so they must be set before those calls. A few methods instead
 * hand this view model and a fresh Ref.ObjectRef to helpers in app.workshop.fetch, and the
 * companion gives outside code four of the private backing fields.
 */
package com.syvedex.workshop.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.dto.BaseEvent
import app.dto.HomeApiResponse
import app.model.HitApiResponse
import app.workshop.continuation.WorkShopRepo
import app.common.resource.Resource
import app.profile.model.TopReviewResponse

import com.syvedex.data.BaseModel
import com.syvedex.onboard.data.Offering
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.LinearLayoutCard
import com.syvedex.workshop.data.CoursesCriteriaResponse
import com.syvedex.workshop.data.CoursesInfoResponseNew
import com.syvedex.workshop.data.ExamStatusResponse
import com.syvedex.workshop.data.FreeOfferingResponse
import com.syvedex.workshop.data.FullArtistResponse
import com.syvedex.workshop.data.SessionNewListResponse
import com.syvedex.workshop.data.SyllabusResponse

import app.model.SessionUpdateRequest
import app.workshop.continuation.getWorkshopData
import app.workshop.continuation.hitApi
import app.workshop.continuation.reserveSlot
import app.workshop.fetch.UpdateSessionSlotJob
import app.workshop.fetch.WorkshopByUrlFetch
import app.workshop.fetch.fetchFreeWorkshops
import app.workshop.fetch.fetchProgramLiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * repo serves every direct fetch below; getWorkshopDataLiveData, hitApi and reserveSlot wrap their
 * calls in repo.apiCall, while the other repo fetches call it bare.
 */
class WorkshopViewModel(val repo: WorkShopRepo) : ViewModel() {

    private val _workshopOverviewLiveData = MutableLiveData<Resource<HomeApiResponse>>()
    val workshopOverviewLiveData: MutableLiveData<Resource<HomeApiResponse>>
        get() = _workshopOverviewLiveData

    /** The loader row the workshop sheet lists at its end while the details stage loads. */
    val loaderItem = HomeBaseResponse(type = "circular_loader_view")

    private val _workshopDetailsLiveData = MutableLiveData<Resource<HomeApiResponse>>()
    val workshopDetailsLiveData: MutableLiveData<Resource<HomeApiResponse>>
        get() = _workshopDetailsLiveData

    private val _workshopLiveData = MutableLiveData<Resource<HomeApiResponse>>()
    val workshopLiveData: MutableLiveData<Resource<HomeApiResponse>>
        get() = _workshopLiveData

    private val _syllabusLiveData = MutableLiveData<Resource<SyllabusResponse>>()
    val syllabusLiveData: MutableLiveData<Resource<SyllabusResponse>>
        get() = _syllabusLiveData

    private val _bottomWorkshopData = MutableLiveData<Resource<HomeApiResponse>>()
    val bottomWorkshopData: MutableLiveData<Resource<HomeApiResponse>>
        get() = _bottomWorkshopData

    var currentFreeTrialSelected: Offering.FreeWorkshop? = null

    private val _cachedSessionLiveData = MutableLiveData<Resource<SessionNewListResponse>>()
    val cachedSessionLiveData: MutableLiveData<Resource<SessionNewListResponse>>
        get() = _cachedSessionLiveData

    private val _sessionNewLiveData = MutableLiveData<Resource<SessionNewListResponse>>()
    val sessionNewLiveData: MutableLiveData<Resource<SessionNewListResponse>>
        get() = _sessionNewLiveData
    private val _updateSessionLiveData = MutableLiveData<Resource<BaseModel>>()
    val updateSessionLiveData: MutableLiveData<Resource<BaseModel>> get() = _updateSessionLiveData

    private val _coursesInfoLiveDataNew = MutableLiveData<Resource<CoursesInfoResponseNew>>()
    val coursesInfoLiveDataNew: LiveData<Resource<CoursesInfoResponseNew>> get() = _coursesInfoLiveDataNew

    private val _freeOfferingLiveData = MutableLiveData<Resource<FreeOfferingResponse>>()
    val freeOfferingLiveData: MutableLiveData<Resource<FreeOfferingResponse>> get() = _freeOfferingLiveData

    private val _reserveSlotDetailData = MutableLiveData<Resource<BaseEvent>>()
    val reserveSlotDetailData: MutableLiveData<Resource<BaseEvent>> get() = _reserveSlotDetailData

    private val _cancelSlotDetailData = MutableLiveData<Resource<HomeApiResponse>>()
    val cancelSlotDetailData: LiveData<Resource<HomeApiResponse>> get() = _cancelSlotDetailData

    private val _courseCriteriaLiveData = MutableLiveData<Resource<CoursesCriteriaResponse>>()
    val courseCriteriaLiveData: LiveData<Resource<CoursesCriteriaResponse>> get() = _courseCriteriaLiveData

    private val _programLiveData = MutableLiveData<Resource<FullArtistResponse>>()
    val programLiveData: MutableLiveData<Resource<FullArtistResponse>> get() = _programLiveData

    private val _examStatusLiveData = MutableLiveData<Resource<ExamStatusResponse>>()
    val examStatusLiveData: MutableLiveData<Resource<ExamStatusResponse>> get() = _examStatusLiveData
    /**
     * Stays -1 until updateFilterIndex runs; after that it holds the position of the first
     * "linear_items_card" row, or -1 again if that list had none.
     */
    var filterIndex: Int = -1

    private val _hitApiLiveData = MutableLiveData<Resource<HitApiResponse>>()
    val hitApiLiveData: MutableLiveData<Resource<HitApiResponse>>
        get() = _hitApiLiveData

    private val _hitPutApiLiveData = MutableLiveData<Resource<BaseModel>>()
    val hitPutApiLiveData: MutableLiveData<Resource<BaseModel>>
        get() = _hitPutApiLiveData


    /**
     * Read at call time and passed unchanged as the last argument of both getSessionsData and
     * getCachedSessionsData.
     */
    var currentBatchType: String? = null
    private val _allReviewData = MutableLiveData<Resource<TopReviewResponse>>()
    val allReviewData: LiveData<Resource<TopReviewResponse>>
        get() = _allReviewData
    /**
     * Sent as the session type; an empty string is turned into a null type by both session
     * fetches. The default matches the "upcoming" action of the first tab built by
     * createSessionSummaryCard.
     */
    var currentSelectedParams = "upcoming"
    /**
     * Starts at 0; in createSessionSummaryCard index 0 is the Reserved tab.
     */
    var currentSelectedIndex = 0
    fun getCourseLiveData(
        influencerId: String?,
        baseUrl: String?,
        callback: String?
    ) {
        // Written on the IO dispatcher and read afterwards on Main; withContext suspends until its
        // block ends, so the read always sees the write.
        var result: Resource<CoursesCriteriaResponse>? = null
        viewModelScope.launch {
            // Set before the IO switch, so observers get LOADING first and the repo result second.
            _courseCriteriaLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                result = repo.getCourseCriteria(influencerId, baseUrl, callback)
            }
            // Replaces LOADING with whatever the repo returned; if that is null, the LiveData ends
            // up holding null rather than a Resource.
            withContext(Dispatchers.Main) {
                _courseCriteriaLiveData.value = result
            }
        }
    }

    /**
     * Its result also feeds the session queries, because getSessionsData and getCachedSessionsData
     * read the selected items from _coursesInfoLiveDataNew.
     */
    fun getCourseInfoNew() {
        var result: Resource<CoursesInfoResponseNew>? = null
        viewModelScope.launch {
            _coursesInfoLiveDataNew.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                result = repo.getCourseInfoNew()
            }
            withContext(Dispatchers.Main) {
                _coursesInfoLiveDataNew.value = result
            }
        }
    }

    fun getSessionsData(
        pageNum: Int
    ) {
        var result: Resource<SessionNewListResponse>? = null
        // Null when no course-info result has arrived yet or it carries no data, such as while
        // LOADING; in that case no category filter is sent.
        val selectList = _coursesInfoLiveDataNew.value?.data?.data?.items?.filter { it.isSelected }
        // Joins the categories of the selected items with "+": selected "yoga" and "dance" give
        // "yoga+dance", a single item gives just "yoga", and no selected items give "".
        val category =
            selectList?.foldIndexed("") { idx, acc, item ->
                if (idx == 0) acc +
                        item.category else acc + "+" + item.category
            }
        // An empty join means nothing was selected, so the category argument becomes null instead
        // of "".
        val params = if (category?.isEmpty() == true) null else category
        val type = if (currentSelectedParams.isNotEmpty()) currentSelectedParams else null
        viewModelScope.launch {
            _sessionNewLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                // pageNum is passed through as given; this method does not track or advance pages.
                result = repo.getSessionsData(params, type, pageNum, currentBatchType)
            }
            withContext(Dispatchers.Main) {
                _sessionNewLiveData.value = result
            }
        }
    }


    fun getSyllabusData(
        baseUrl: String?,
        batchType: String?,
        id: String?
    ) {
        var result: Resource<SyllabusResponse>? = null
        viewModelScope.launch {
            _syllabusLiveData.value = Resource(Resource.Status.LOADING, null, null)

            withContext(Dispatchers.IO) {
                result = repo.getSyllabusData(baseUrl, batchType, id)
            }
            withContext(Dispatchers.Main) {
                _syllabusLiveData.value = result
            }
        }
    }

    /**
     * Builds the three-tab summary row from the counts of the last session result; index becomes
     * defaultSelected, where 0 is Reserved, 1 Attended and 2 Missed, matching the order the items
     * are added.
     */
    fun createSessionSummaryCard(index: Int): LinearLayoutCard {

        val sessionSummaryCard = arrayListOf<LinearLayoutCard.ItemsItem>()
        // Each tab's tap action is an "api" action whose Api holds only a status string: upcoming,
        // completed or missed, the same strings used as session types.
        val sessionSummaryTapActionUpcoming = HomeBaseResponse.TapAction(
            "action", null,
            HomeBaseResponse.TapAction.Action(
                "api",
                HomeBaseResponse.TapAction.Api(
                    null,
                    "upcoming"
                )
            ),
            null
        )
        val sessionSummaryTapActionCompleted = HomeBaseResponse.TapAction(
            "action", null,
            HomeBaseResponse.TapAction.Action(
                "api",
                HomeBaseResponse.TapAction.Api(null, "completed")
            ),
            null
        )
        val sessionSummaryTapActionMissed = HomeBaseResponse.TapAction(
            "action", null,
            HomeBaseResponse.TapAction.Action(
                "api",
                HomeBaseResponse.TapAction.Api(
                    null,
                    "missed"
                )
            ),
            null
        )
        // Counts fall back to 0 while no session result is stored, or while it is LOADING and so
        // has no data.
        var upcming = _sessionNewLiveData?.value?.data?.data?.totalCountUpcoming ?: 0
        var completed = _sessionNewLiveData.value?.data?.data?.totalCountCompleted ?: 0
        var missed = _sessionNewLiveData?.value?.data?.data?.totalCountMissed ?: 0
        // A positive count is put in front of the label, so 3 upcoming sessions give "3 Reserved"
        // and 0 gives just "Reserved".
        var reserved = if (upcming > 0) "$upcming Reserved" else "Reserved"
        var attended = if (completed > 0) "$completed Attended" else "Attended"
        var missedString = if (missed > 0) "$missed Missed" else "Missed"

        sessionSummaryCard.add(
            LinearLayoutCard.ItemsItem(
                text = reserved,
                type = "tablayout_text",
                tapAction = sessionSummaryTapActionUpcoming,
            )
        )
        sessionSummaryCard.add(
            LinearLayoutCard.ItemsItem(
                text = attended,
                type = "tablayout_text",
                tapAction = sessionSummaryTapActionCompleted,
            )
        )
        sessionSummaryCard.add(
            LinearLayoutCard.ItemsItem(
                text = missedString,
                type = "tablayout_text",
                tapAction = sessionSummaryTapActionMissed,
            )
        )

        return LinearLayoutCard(
            orientation = "horizontal",
            defaultSelected = index,
            items = sessionSummaryCard
        )
    }

    /**
     * Null baseUrl or slug are sent as empty strings, and the call runs inside repo.apiCall, which
     * builds the Resource that is posted.
     */
    fun getWorkshopDataLiveData(
        type: String,
        baseUrl: String?,
        slug: String?
    ) {
        var result: Resource<HomeApiResponse>? = null
        viewModelScope.launch {
            _workshopLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                result = repo.apiCall { repo.getWorkshopData(type, baseUrl.orEmpty(), slug.orEmpty()) }
            }
            withContext(Dispatchers.Main) {
                _workshopLiveData.value = result
            }
        }
    }

    /**
     * Sets no LOADING state, so observers keep seeing the previous result until the new one is
     * posted.
     */
    fun hitApi(url: String) {
        var result: Resource<HitApiResponse>? = null
        viewModelScope.launch {

            withContext(Dispatchers.IO) {
                result = repo.apiCall { repo.hitApi(url) }
            }
            withContext(Dispatchers.Main) {
                _hitApiLiveData.value = result
            }
        }
    }


    /**
     * Same LOADING, IO, then Main pattern, with the call wrapped in repo.apiCall like
     * getWorkshopDataLiveData.
     */
    fun reserveSlot(url: String) {
        var result: Resource<BaseEvent>? = null
        viewModelScope.launch {
            _reserveSlotDetailData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                result = repo.apiCall { repo.reserveSlot(url) }
            }
            withContext(Dispatchers.Main) {
                _reserveSlotDetailData.value = result
            }
        }
    }


    /**
     * Unlike reserveSlot, this calls repo.cancelSlot directly, without repo.apiCall, and posts a
     * HomeApiResponse resource.
     */
    fun cancelSlot(url: String) {
        var result: Resource<HomeApiResponse>? = null
        viewModelScope.launch {
            _cancelSlotDetailData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                result = repo.cancelSlot(url)
            }
            withContext(Dispatchers.Main) {
                _cancelSlotDetailData.value = result
            }
        }
    }

    /**
     * page and limit are passed to the repo unchanged; each call replaces the previous review
     * result instead of adding to it.
     */
    fun getAllReview(influncer_id: String, page: Int, limit: Int) {
        var result: Resource<TopReviewResponse>? = null

        viewModelScope.launch {
            _allReviewData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                result = repo.getAllReview(influncer_id, page, limit)
            }
            withContext(Dispatchers.Main) {
                _allReviewData.value = result
            }
        }
    }

    /**
     * Builds its category and type exactly like getSessionsData but calls
     * repo.getCachedSessionsData and posts to _cachedSessionLiveData, so a change to one query
     * must be copied to the other.
     */
    fun getCachedSessionsData(
        pageNum: Int
    ) {
        var result: Resource<SessionNewListResponse>? = null
        val selectList = _coursesInfoLiveDataNew.value?.data?.data?.items?.filter { it.isSelected }
        val category =
            selectList?.foldIndexed("") { idx, acc, item ->
                if (idx == 0) acc +
                        item.category else acc + "+" + item.category
            }
        val params = if (category?.isEmpty() == true) null else category
        val type = if (currentSelectedParams.isNotEmpty()) currentSelectedParams else null
        viewModelScope.launch {
            _cachedSessionLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                result = repo.getCachedSessionsData(params, type, pageNum, currentBatchType)
            }
            withContext(Dispatchers.Main) {
                _cachedSessionLiveData.value = result
            }
        }
    }

    /**
     * Matches the type case-insensitively: for rows typed banner, LINEAR_ITEMS_CARD and text it
     * sets filterIndex to 1. A list with no match sets -1, and a null list leaves filterIndex
     * unchanged.
     */
    fun updateFilterIndex(dataList: List<HomeBaseResponse>?) {
        dataList?.indexOfFirst { it.type?.equals("linear_items_card", ignoreCase = true) == true }
            ?.let {
                filterIndex = it
            }
    }

    /**
     * Upcoming free workshops of an expert; the answer lands in freeOfferingLiveData.
     */
    fun getFreeOfferings(occurenceId: String?, influencerId: String?) {
        viewModelScope.launch {
            // Null ids are passed as empty strings, and each call gets a fresh Ref.ObjectRef, so
            // calls share no result holder.
            fetchFreeWorkshops(this@WorkshopViewModel, Ref.ObjectRef(), occurenceId.orEmpty(), influencerId.orEmpty())
        }
    }

    fun getProgramLiveData(type: String, batchCode: String?, clubType: String?) {
        viewModelScope.launch {
            // batchCode and clubType go through as empty strings when null, and type is passed as
            // given.
            fetchProgramLiveData(this@WorkshopViewModel, Ref.ObjectRef(), type, batchCode.orEmpty(), clubType.orEmpty())
        }
    }

    fun fetchExamDetail(courseType: String) {
        viewModelScope.launch {
            // The qualified name calls the top-level fetchExamDetail from app.workshop.fetch
            // instead of this member of the same name.
            app.workshop.fetch.fetchExamDetail(this@WorkshopViewModel, Ref.ObjectRef(), courseType)
        }
    }

    /**
     * The card list at url, for the bottom of a workshop page; it lands in bottomWorkshopData.
     */
    fun getWorkshopByUrl(url: String) {
        // Each call builds a new WorkshopByUrlFetch; launched in viewModelScope, it is cancelled
        // when the view model is cleared.
        viewModelScope.launch { WorkshopByUrlFetch(this@WorkshopViewModel, Ref.ObjectRef(), url).fetch() }
    }

    /**
     * Books or cancels a session; the answer lands in updateSessionLiveData.
     */
    fun hitUpdateSession(request: SessionUpdateRequest) {
        // A new UpdateSessionSlotJob is built for each request, so two quick calls run as separate
        // coroutines with no ordering between them.
        viewModelScope.launch { UpdateSessionSlotJob(this@WorkshopViewModel, Ref.ObjectRef(), request).run() }
    }

    /**
     * The backing LiveData that the coroutine bodies of cancelSlot, getCourseInfoNew,
     * getCourseLiveData and getAllReview (CancelSlotApply, CourseInfoApply, CourseLiveDataApply,
     * ReviewApply) post to; the view model itself posts inline.
     */
    companion object {
        /**
         * Each returns the private MutableLiveData itself, not the LiveData-typed public getter,
         * so the caller can set its value.
         */
        fun getCancelSlotDetailData(model: WorkshopViewModel) = model._cancelSlotDetailData
        fun getCoursesInfoLiveDataNew(model: WorkshopViewModel) = model._coursesInfoLiveDataNew
        fun getCourseCriteriaLiveData(model: WorkshopViewModel) = model._courseCriteriaLiveData
        fun getAllReviewData(model: WorkshopViewModel) = model._allReviewData
    }
}
