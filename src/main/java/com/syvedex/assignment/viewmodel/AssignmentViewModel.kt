/*
 * Runs the assignment screens' repository calls and publishes each result through its own
 * MutableLiveData. Every fetch or submit method starts a coroutine in viewModelScope and sets its
 * stream to LOADING on the main thread. It then runs the repository call on Dispatchers.IO and
 * switches back to Main to store the returned Resource, so observers see LOADING followed by the
 * result. getFilterOptions reads whatever membersLiveData holds at that moment, so its counts
 * depend on an earlier fetchMembers having finished. Image uploads go through the base class, and
 * uploadLiveData exposes its saveImageLiveData.
 */
package com.syvedex.assignment.viewmodel

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.assignment.AssignmentByIdLoader
import app.assignment.repo.AssignmentRepo
import app.common.resource.Resource

import com.syvedex.assignment.data.AssignmentRequest
import com.syvedex.assignment.data.AssignmentResponse
import com.syvedex.assignment.data.ExpertReviewRequest
import com.syvedex.assignment.data.MembersListResponse
import com.syvedex.assignment.data.MyAssignmentsResponse
import com.syvedex.assignment.data.SessionResponse
import com.syvedex.base.viewmodel.BaseViewModel
import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.HomeBaseResponse.TapAction
import com.syvedex.uikit.data.LinearLayoutCard

import repository.BenefitsClickListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import kotlin.jvm.internal.Ref.ObjectRef

class AssignmentViewModel(
    val assignmentRepo: AssignmentRepo,
    imageUploadRepo: BenefitsClickListener
) : BaseViewModel(imageUploadRepo) {

    /**
     * Each stream holds only the latest Resource for one kind of request, so a second call of the
     * same fetch replaces the first result rather than adding to it.
     */
    val assignmentLiveData = MutableLiveData<Resource<AssignmentResponse>>()
    val submitLiveData = MutableLiveData<Resource<AssignmentResponse>>()
    private val allSessionsAssignmentsData = MutableLiveData<Resource<SessionResponse>>()
    private val myAssignmentsLiveData = MutableLiveData<Resource<MyAssignmentsResponse>>()
    val membersLiveData = MutableLiveData<Resource<MembersListResponse>>()
    val resubmitLiveData = MutableLiveData<Resource<BaseModel>>()

    val uploadedUrls = HashMap<Uri, String?>()

    /** An image upload's state: the uploaded URL paired with the local uri it came from. */
    val uploadLiveData get() = saveImageLiveData
    var uploadCount = 0

    /**
     * Builds two capsule items whose tap actions differ only in the Api flag: "false" for the
     * unreviewed item and "true" for the reviewed one. While members are loading or have failed,
     * data is null and both labels fall back to 0. For example, a loaded totalUnreviewedCount of 3
     * gives "To be reviewed (3)", while a LOADING value gives "To be reviewed (0)".
     */
    fun getFilterOptions(defaultSelected : Int): LinearLayoutCard {
        val itemList: MutableList<LinearLayoutCard.ItemsItem> = ArrayList()
        // Declared as var so the same name can be reassigned to the second item's action below.
        var tapAction = TapAction(
            "action",
            null,
            TapAction.Action(
                "api",
                TapAction.Api(null, "false"),
            ),
            null
        )
        itemList.add(
            LinearLayoutCard.ItemsItem(
                "To be reviewed (${membersLiveData.value?.data?.data?.totalUnreviewedCount ?: 0})",
                "capsule_text",
                tapAction = tapAction
            )
        )
        tapAction = TapAction(
            "action",
            null,
            TapAction.Action(
                "api",
                TapAction.Api(null, "true"),
            ),
            null
        )
        itemList.add(
            LinearLayoutCard.ItemsItem(
                "Reviewed (${membersLiveData.value?.data?.data?.totalReviewedCount ?: 0})",
                "capsule_text",
                tapAction = tapAction
            )
        )

        return LinearLayoutCard(
            "horizontal",
            defaultSelected,
            itemList
        )
    }

    fun submitReview(request: ExpertReviewRequest, assignmentId: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly here is
            // allowed; the IO block below must not touch LiveData.
            resubmitLiveData.value = Resource(Resource.Status.LOADING, null, null)
            // The response is a nullable var because the IO lambda assigns it, and Kotlin cannot
            // smart-cast a captured var, which is why the result is read through ?.let.
            var response: Resource<BaseModel>? = null
            withContext(Dispatchers.IO) {
                response = assignmentRepo.reviewAssignment(request, assignmentId)
            }
            withContext(Dispatchers.Main) {
                response?.let {
                    resubmitLiveData.value = it
                }
            }
        }
    }

    /**
     * Unlike the other getters, this returns the mutable stream itself, so callers can also write
     * to it.
     */
    fun getReviewAssignmentResult(): MutableLiveData<Resource<BaseModel>> {
        return resubmitLiveData
    }

    /**
     * Same LOADING, IO, then Main sequence as submitReview, writing to submitLiveData, which
     * getSubmitAssignmentResult exposes.
     */
    fun submitAssignment(request: AssignmentRequest, occurenceId: String) {
        viewModelScope.launch {
            submitLiveData.value = Resource(Resource.Status.LOADING, null, null)
            var response: Resource<AssignmentResponse>? = null
            withContext(Dispatchers.IO) {
                response = assignmentRepo.submitAssignment(request, occurenceId)
            }
            withContext(Dispatchers.Main) {
                response?.let {
                    submitLiveData.value = it
                }
            }
        }
    }

    /**
     * Each call replaces the previous page in allSessionsAssignmentsData rather than appending to
     * it.
     */
    fun fetchSessions(page: Int, limit: Int) {
        viewModelScope.launch {
            allSessionsAssignmentsData.value = Resource(Resource.Status.LOADING, null, null)
            var response: Resource<SessionResponse>? = null
            withContext(Dispatchers.IO) {
                response = assignmentRepo.getAllAssignments(page, limit)
            }
            withContext(Dispatchers.Main) {
                response?.let {
                    allSessionsAssignmentsData.value = it
                }
            }
        }
    }

    fun getSessionsLiveData() : LiveData<Resource<SessionResponse>> {
        return allSessionsAssignmentsData
    }

    /**
     * fetchAssignmentFeedback delegates here, so the assignment view and the feedback view share
     * assignmentLiveData and see each other's loads.
     */
    fun fetchAssignment(occurenceId: String) {
        viewModelScope.launch {
            assignmentLiveData.value = Resource(Resource.Status.LOADING, null, null)
            var response: Resource<AssignmentResponse>? = null
            withContext(Dispatchers.IO) {
                response = assignmentRepo.getAssignment(occurenceId)
            }
            withContext(Dispatchers.Main) {
                response?.let {
                    assignmentLiveData.value = it
                }
            }
        }
    }

    /**
     * Returns the same stream that fetchAssignment fills.
     */
    fun getAssignmentFeedback(): LiveData<Resource<AssignmentResponse>> {
        return assignmentLiveData
    }

    fun getMembersResult(): LiveData<Resource<MembersListResponse>> {
        return membersLiveData
    }
    /**
     * The result also feeds the review and unreviewed counts that getFilterOptions reads.
     */
    fun fetchMembers(
        courseId: String,
        occurenceId: String,
        page: Int,
        pageSize: Int,
        includeInactive: Boolean?
    ) {
        viewModelScope.launch {
            membersLiveData.value = Resource(Resource.Status.LOADING, null, null)
            var response: Resource<MembersListResponse>? = null
            withContext(Dispatchers.IO) {
                response =
                    assignmentRepo.getMembersList(occurenceId, page, pageSize, includeInactive)
            }
            withContext(Dispatchers.Main) {
                response?.let {
                    membersLiveData.value = it
                }
            }
        }
    }

    fun fetchMyAssignments(batchCode: String, page: Int, pageSize: Int) {
        viewModelScope.launch {
            myAssignmentsLiveData.value = Resource(Resource.Status.LOADING, null, null)
            var response: Resource<MyAssignmentsResponse>? = null
            withContext(Dispatchers.IO) {
                response = assignmentRepo.getMyAssignments(batchCode, page, pageSize)
            }
            withContext(Dispatchers.Main) {
                response?.let {
                    myAssignmentsLiveData.value = it
                }
            }
        }
    }

    /**
     * The function shares its name with the private property; the call syntax picks the function,
     * which gives a read-only view.
     */
    fun myAssignmentsLiveData(): LiveData<Resource<MyAssignmentsResponse>> {
        return myAssignmentsLiveData
    }

    fun getSubmitAssignmentResult() : LiveData<Resource<AssignmentResponse>> {
        return submitLiveData
    }

    /** The feedback screen reads the submitted assignment with its review. */
    fun fetchAssignmentFeedback(occurenceId: String) = fetchAssignment(occurenceId)

    /** An expert's view of one submission, by its assignment id. */
    fun loadAssignmentsById(assignmentId: String) {
        // Runs inside viewModelScope, so the load is cancelled when the ViewModel is cleared.
        viewModelScope.launch { AssignmentByIdLoader(this@AssignmentViewModel, ObjectRef(), assignmentId).load() }
    }

    fun uploadImage(part: MultipartBody.Part, uri: Uri?) {
        // A null uri returns before any upload starts, so uploadLiveData gets no new value for
        // that call.
        saveImageIntoDataBase(part, uri ?: return)
    }
}
