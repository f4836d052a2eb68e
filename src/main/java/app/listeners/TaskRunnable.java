/*
 * Runs deferred work selected by type. The type 0 branch builds three callbacks around a
 * BaseActivity and the feedback info in arg, then creates a Play ReviewManager. It hands the
 * review-flow request to InAppReviewListener, which gets the manager and all three callbacks once
 * the request task completes.
 */
package app.listeners;

import android.content.Context;

import com.syvedex.onboard.data.VerifyOTPResponse;

import app.analytics.InAppReviewListener;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class TaskRunnable implements Runnable {
    
    /**
     * Feedback info for type 0, passed only to the flow-completed action.
     */
    public final Object arg;
    public final Object target;
    public final int    type;
    
    
    public TaskRunnable(Object target, Object arg, int type) {
        this.type	  = type;
        this.target = target;
        this.arg	= arg;
    }
    
    @Override
    public final void run() {
        
        // Only type 0 (the in-app review prompt) does anything.
        switch (type) {
            
            case 0: {
                BaseActivity activity = (BaseActivity) target;
                VerifyOTPResponse.Data.FeedBackInfo feedBackInfo = (VerifyOTPResponse.Data.FeedBackInfo) arg;
                StoreRatingTrigger requestSuccessCallback = new StoreRatingTrigger(activity);
                ReviewFlowSuccessAction flowCompletedCallback = new ReviewFlowSuccessAction(activity, feedBackInfo);
                ReviewFlowErrorAction errorCallback = new ReviewFlowErrorAction(activity);
                Context applicationContext = activity.getApplicationContext();
                // Falls back to the activity itself when getApplicationContext returns null.
                Context context = applicationContext == null ? activity : applicationContext;
                // Ask Play for an in-app review flow
                ReviewManager reviewManager = ReviewManagerFactory.create(context);
                Task<ReviewInfo> request = reviewManager.requestReviewFlow();
                // Only the request starts here; what happens after it completes is left to
                // InAppReviewListener and the callbacks passed to it.
                request.addOnCompleteListener(new InAppReviewListener(activity, requestSuccessCallback, reviewManager, errorCallback, flowCompletedCallback));
            }
                break;
            
        }
        
    }
}
