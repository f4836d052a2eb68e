package app.listeners

import android.app.Activity
import android.content.Context
import app.analytics.InAppReviewListener
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/** Play's in-app review, as BaseActivity starts it. */
object ReviewFactory {
    fun createReviewManager(context: Context): AppReviewManager = AppReviewManager(ReviewManagerFactory.create(context))
}

class AppReviewManager(private val reviewManager: ReviewManager) {
    /**
     * Requests the review flow and, when Play grants it, calls onRequestReviewSuccess and launches
     * it; onReviewFlowCompleted follows its end, onError gets the failure message.
     */
    fun launchReviewFlow(
        activity: Activity,
        onRequestReviewSuccess: () -> Unit,
        onReviewFlowCompleted: () -> Unit,
        onError: (String) -> Unit,
    ) {
        reviewManager.requestReviewFlow().addOnCompleteListener(
            InAppReviewListener(activity, onRequestReviewSuccess, reviewManager, onError, onReviewFlowCompleted)
        )
    }
}
