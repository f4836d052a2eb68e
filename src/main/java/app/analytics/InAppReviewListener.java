/*
 * Handles the result of a Play in-app review request. On success it calls onRequestReviewSuccess
 * and then launches the review flow on the given Activity with the returned ReviewInfo.
 * onReviewFlowCompleted is then called once that flow's task completes. On failure it passes the
 * exception's message to onError.
 */
package app.analytics;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewListener implements OnCompleteListener<ReviewInfo> {
    public final Activity context;
    public final Function0 onRequestReviewSuccess;
    public final ReviewManager reviewManager;
    public final Function1 onError;
    public final Function0 onReviewFlowCompleted;

    public InAppReviewListener(Activity context, Function0 onRequestReviewSuccess, ReviewManager reviewManager, Function1 onError, Function0 onReviewFlowCompleted) {
        this.context = context;
        this.onRequestReviewSuccess = onRequestReviewSuccess;
        this.reviewManager = reviewManager;
        this.onError = onError;
        this.onReviewFlowCompleted = onReviewFlowCompleted;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> requestReview) {
        // All five captured values must be non-null, and a null one throws before any callback
        // runs.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(onRequestReviewSuccess, "$onRequestReviewSuccess");
        Intrinsics.checkNotNullParameter(reviewManager, "$reviewManager");
        Intrinsics.checkNotNullParameter(onError, "$onError");
        Intrinsics.checkNotNullParameter(onReviewFlowCompleted, "$onReviewFlowCompleted");
        if (requestReview.isSuccessful()) {
            LogUtils.d(context, "InAppReview", "Request successful");
            // This is called before the flow is launched, so it fires even if the flow never
            // shows.
            onRequestReviewSuccess.invoke();
            ReviewInfo reviewInfo = requestReview.getResult();
            Intrinsics.checkNotNullExpressionValue(reviewInfo, "requestReview.result");
            Task launchReviewFlow = reviewManager.launchReviewFlow(context, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(launchReviewFlow, "reviewManager.launchRevi\u2026Flow(context, reviewInfo)");
            // onReviewFlowCompleted runs when the launched flow completes, not here.
            launchReviewFlow.addOnCompleteListener(task -> onReviewFlowCompleted.invoke());
            return;
        }
        Exception exception = requestReview.getException();
        String message;
        // A missing exception and an exception with a null message both become "". This means
        // onError always receives a non-null String.
        if (exception == null || (message = exception.getMessage()) == null) {
            message = "";
        }

        onError.invoke(message);
    }
}
