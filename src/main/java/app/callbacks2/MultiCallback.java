package app.callbacks2;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import app.analytics.LogUtils;
import app.home2.WorkshopFragment;
import app.results.ActivityResultHandler;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Implements several callback interfaces. Each method casts `target` to the type it expects, so an
 * instance works only for the interface matching its target.
 */
public final class MultiCallback implements ActivityResultCallback, SynchronizationGuard.CriticalSection, ListenerSet.Event, SuccessContinuation {


    public final Object target;
    public final int type;


    @Override
    public Object execute() {
        sd.o_2.i((sd.o_2) this.target);
        return null;
    }

    @Override
    public Task then(Object obj) {
        return FirebaseRemoteConfig.b((FirebaseRemoteConfig) this.target, (Void) obj);
    }

    // type selects which fragment receives the activity result
    @Override
    public void onActivityResult(Object p0) {

        switch (type) {
            case 0:
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) target;
                ActivityResult result = (ActivityResult) p0;
                // -1 is `Activity.RESULT_OK`. Any other result is ignored.
                if (result.getResultCode() == -1) {
                    Context context = productDetailFragment.getContext();
                    if (context != null) {
                        ActivityResultHandler.Companion.handleResult(context, result, productDetailFragment.getEventTracker(), 2);
                    }
                }
                break;
            // Every `type` other than 0 expects a WorkshopFragment target.
            default:
                WorkshopFragment workshopFragment = (WorkshopFragment) target;
                ActivityResult activityResult = (ActivityResult) p0;
                // Logged before the result code is checked, so every result is recorded.
                Context context2 = workshopFragment.getContext();
                if (context2 != null) {
                    LogUtils.log(context2, "registerForActivityResult", "received");
                }
                if (activityResult.getResultCode() == -1) {
                    Context context3 = workshopFragment.getContext();
                    if (context3 != null) {
                        LogUtils.log(context3, "registerForActivityResult", "RESULT_OK");
                    }
                    // The screen is rebuilt only when the result code is `RESULT_OK`.
                    workshopFragment.setupScreen();
                }
                break;
        }


    }

    @Override
    public void invoke(Object obj) {
        AnalyticsListener.EventTime listener = (AnalyticsListener.EventTime) target;
        ((AnalyticsListener) obj).K(listener);
    }

    public MultiCallback(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}
