/*
 * Signs in with the expert's number and, using that token, PUTs a review of the assignment as the
 * review screen would. It then switches the stored token to the member's number and opens the
 * feedback deep link for the same occurrence. The test waits until the compliment text is visible,
 * saves the screen, and checks that the improvement text, the rating name and the expert's display
 * name are shown. The order matters: the review must exist before the member's screen loads it.
 */
package com.syvedex.assignment

import app.analytics.OnboardPrefs
import com.syvedex.assignment.ui.activity.AssignmentFeedbackActivity
import com.syvedex.Backend
import com.syvedex.screens.openLink
import com.syvedex.screens.saveScreen
import com.syvedex.screens.start
import com.syvedex.screens.visibleTexts
import com.syvedex.screens.waitUntil
import com.syvedex.signIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** Once the expert has reviewed her assignment, the member opens its feedback from her link and reads the expert's words and rating. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.syvedex.showcase.feedback"])
class AssignmentFeedbackTest {

    /**
     * The rule stops the server and clears base_url after the test.
     */
    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberReadsTheExpertsFeedback() {
        // The expert's review, as her review screen sends it (ReviewAssignmentTest goes through that screen).
        val app = backend.startSignedIn("9000000003")
        val base = backend.base
        // This is the token startSignedIn stored for the expert, read back from the same key.
        val expert = GlobalContext.get().get<OnboardPrefs>().preferences.getString("auth_token", null)
        val review = """{"reviewDetails": {"improvementText": "Keep the root on a little longer", "complimentText": "Clean even cubes", "rating": {"name": "Good", "id": 1}}}"""
        // The assignmentId contains the occurrence id o100a that the link opens later. check stops
        // the test if the review is not accepted.
        OkHttpClient().newCall(Request.Builder().url(base + "assignments/influencer?assignmentId=o100a~u2").header("Authorization", "Bearer $expert")
            .put(review.toRequestBody("application/json".toMediaType())).build()).execute().use { check(it.isSuccessful) }
        // Overwrites the stored token, so the screen that opens next loads as the member.
        signIn(base, "9000000002")
        // Frame callbacks are paused while the screen loads and is drawn.
        ShadowChoreographer.setPaused(true)

        val feedback = start(openLink(app, "syvedex://viewAssignment?occurenceId=o100a&isReviewed=true"), AssignmentFeedbackActivity::class.java)
        // Feedback arrives from the network, so the wait ends once the compliment text is visible.
        // seen is the visible text at that moment.
        val seen = waitUntil(feedback) { visibleTexts(feedback).takeIf { "Clean even cubes" in it } }
        saveScreen(feedback, "assignment-feedback")
        // On failure, the check's message is the list of visible texts.
        check(listOf("Keep the root on a little longer", "Good", "Chef Meera Iyer").all { it in seen }) { seen }
    }
}
