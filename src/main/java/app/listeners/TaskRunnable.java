package app.listeners;

import android.content.Context;

import com.syvedex.onboard.data.VerifyOTPResponse;

import app.analytics.InAppReviewListener;

/**
 * The type selects the task to run. Target and arg are cast to whatever that branch expects, so
 * both must match the type given to the constructor.
 */
public final class TaskRunnable implements Runnable {
    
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
        
        // Any type other than 0 or 1 runs the default branch.
        switch (type) {
            
            case 0: {
                BaseActivity activity = (BaseActivity) target;
                VerifyOTPResponse.Data.FeedBackInfo feedBackInfo = (VerifyOTPResponse.Data.FeedBackInfo) arg;
                ReviewActivityCallback activityCallback = new ReviewActivityCallback(activity);
                ReviewFeedbackCallback feedbackCallback = new ReviewFeedbackCallback(activity, feedBackInfo);
                ReviewCompletionCallback completionCallback = new ReviewCompletionCallback(activity);
                Context applicationContext = activity.getApplicationContext();
                // Falls back to the activity itself when getApplicationContext returns null.
                Context context = applicationContext == null ? activity : applicationContext;
                // Ask Play for an in-app review flow
                com.google.android.play.core.review.b_2 reviewManager = new com.google.android.play.core.review.b_2(new com.google.android.play.core.review.f_2(context));
                eh.p request = reviewManager.requestReviewFlow();
                // The listener gets the activity, the review manager and all three callbacks, so
                // the result of the requested flow is handled there, not here.
                request.a(new InAppReviewListener(activity, activityCallback, reviewManager, completionCallback, feedbackCallback));
            }
                break;
            
            case 1: {
                // Target supplies the two values passed to a0, and arg is the object they are
                // applied to.
                com.google.android.exoplayer2.drm.b_2.a_2 pair = (com.google.android.exoplayer2.drm.b_2.a_2) target;
                ((com.google.android.exoplayer2.drm.b_2) arg).a0(pair.a, pair.b);
            }
                break;
            
            default: ((io.sentry.android.core.p) target).b((rm.z_2) arg);
                
        }
        
    }
}
