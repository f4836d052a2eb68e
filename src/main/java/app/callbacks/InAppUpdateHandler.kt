/*
 * Handles the result of an update-availability check. When an update is available, it registers
 * the activity as the update manager's listener and starts one of two update flows. The first is
 * the type 0 flow, logged as Flexible. The second is the type 1 flow, logged as Immediate, and the
 * activity is marked as a forced update before it starts. When no update is available, or
 * availability is null, it only logs and unregisters the listener.
 */
package app.callbacks

import android.content.IntentSender

import app.analytics.LogUtils
import com.syvedex.HomeActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions

class InAppUpdateHandler(private val activity: HomeActivity) :
    Function2<Boolean?, AppUpdateInfo?, Unit> {
    override fun invoke(isAvailable: Boolean?, info: AppUpdateInfo?) {
        if (isAvailable == true) {
            try {
                activity.manager?.registerListener(activity)
                // The type 0 flow is chosen only when info is present, that type is allowed and
                // the priority is below 4. For example, priority 3 takes this branch, while
                // priority 4 or a null info falls to the else branch.
                if (info != null && info.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(0).setAllowAssetPackDeletion(false).build()) && info.updatePriority() < 4) {
                    activity.eventTracker.trackEventOptional(
                        eventName = "IN APP UPDATE AVAILABLE",
                        type = "Flexible"
                    )
                    // Both branches pass the same request code, so the activity receives either
                    // flow's result under one code.
                    activity.manager?.startUpdateFlowForResult(info, 0, activity, 109)
                } else {
                    activity.forcedUpdate = true
                    activity.manager?.startUpdateFlowForResult(info!!, 1, activity, 109)
                    activity.eventTracker.trackEventOptional(
                        eventName = "IN APP UPDATE AVAILABLE",
                        type = "Immediate"
                    )
                }
            } catch (exception: IntentSender.SendIntentException) {
                exception.printStackTrace()
            }
            // Runs after the try block, so it also logs when starting the flow threw.
            LogUtils.logWithTag(activity, "inappupdate", "update available")
            LogUtils.logWithTag(
                activity, "inappupdate", "FLEXIBLE"
            )
        } else {
            LogUtils.logWithTag(activity, "inappupdate", "update not available")
            activity.manager?.unregisterListener(activity)
        }
    }
}
