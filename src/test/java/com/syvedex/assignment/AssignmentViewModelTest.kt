package com.syvedex.assignment

import com.syvedex.awaitResource
import com.syvedex.KoinBackend
import com.syvedex.signIn
import app.assignment.repo.AssignmentRepo
import app.network.MediaApi
import assignment.api.AssignmentApi
import com.syvedex.assignment.data.AssignmentRequest
import com.syvedex.assignment.data.ExpertReviewRequest
import com.syvedex.assignment.data.Images
import com.syvedex.assignment.data.Reason
import com.syvedex.assignment.data.ReviewDetail
import com.syvedex.assignment.viewmodel.AssignmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.BenefitsClickListener
import retrofit2.Retrofit

/** A member submits an assignment through AssignmentViewModel, the expert reviews it, the member reads the feedback. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (another instrumentation set): the app's process-wide singletons, such as the
// prefs NetworkMonitor hands the auth interceptor, start fresh here and stay out of other tests.
@Config(instrumentedPackages = ["sandbox.assignment.viewmodel"])
class AssignmentViewModelTest {

    @get:Rule
    val backend = KoinBackend()

    @Test
    fun submitsAnAssignmentAndReadsTheExpertsFeedback() {
        backend.start()
        val retrofit = GlobalContext.get().get<Retrofit>()
        fun viewModel() = AssignmentViewModel(AssignmentRepo(retrofit.create(AssignmentApi::class.java)),
            BenefitsClickListener(retrofit.create(MediaApi::class.java)))

        // Asha (u1) booked the past slot o100a and submits a photo.
        signIn(backend.base, "9000000001")
        val member = viewModel()
        member.submitAssignment(AssignmentRequest(listOf(Images("https://media.example/a/asha-dice.png", id = 1))), "o100a")
        val submitted = awaitResource { member.submitLiveData.value }
        assertEquals(submitted.throwable?.toString(), true, submitted.data?.data?.isSubmitted)

        // Chef Meera, the workshop's expert, lists the submissions and reviews Asha's.
        signIn(backend.base, "9000000003")
        val expert = viewModel()
        expert.fetchMembers("", "o100a", 1, 10, false)
        val item = awaitResource { expert.membersLiveData.value }.data!!.data!!.items!!.first { it.nickname == "Asha Rao" }
        expert.submitReview(ExpertReviewRequest(ReviewDetail("Keep the cubes the same size", "Clean knife work", Reason("Good", 1))),
            item.assignmentId!!)
        assertTrue(awaitResource { expert.resubmitLiveData.value }.data?.isSuccess == true)

        // Asha reads the feedback.
        signIn(backend.base, "9000000001")
        member.fetchAssignmentFeedback("o100a")
        val feedback = awaitResource { member.getAssignmentFeedback().value }
        assertEquals("Clean knife work", feedback.data!!.data!!.reviewDetails!!.complimentText)
    }
}
