package app.callbacks2;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;


import app.analytics.LogUtils;
import app.home2.WorkshopFragment;


/**
 * The activity-result branch of a merged callback class; its other interfaces (datatransport,
 * Remote Config and ExoPlayer analytics) called library internals with no public name.
 */
public final class MultiCallback implements ActivityResultCallback {


    public final Object target;
    public final int type;


    // type selects which fragment receives the activity result
    @Override
    public void onActivityResult(Object result) {

        switch (type) {
            // Type 0, ProductDetailFragment's result, went to an ActivityResultHandler that exists
            // nowhere.
            // Every `type` other than 0 expects a WorkshopFragment target.
            default:
                WorkshopFragment workshopFragment = (WorkshopFragment) target;
                ActivityResult activityResult = (ActivityResult) result;
                // Logged before the result code is checked, so every result is recorded.
                Context context2 = workshopFragment.getContext();
                if (context2 != null) {
                    LogUtils.log(context2, "registerForActivityResult", "received");
                }
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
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

    public MultiCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
