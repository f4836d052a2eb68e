/*
 * Keeps one AppUpdateManager per process. It is created from the Context of the first call, and
 * later calls return it and ignore their context.
 */
package app.analytics

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

private lateinit var appUpdateManager: AppUpdateManager

fun getAppUpdateManager(context: Context): AppUpdateManager {
    if (!::appUpdateManager.isInitialized) {
        appUpdateManager = AppUpdateManagerFactory.create(context)
    }
    return appUpdateManager
}
