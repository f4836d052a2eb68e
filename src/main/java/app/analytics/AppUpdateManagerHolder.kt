package app.analytics

import android.content.Context
import com.google.android.play.core.appupdate.b_2
import com.google.android.play.core.appupdate.d_2

private lateinit var appUpdateManager: b_2

/**
 * Created once per process; only the first caller's context is used.
 */
fun getAppUpdateManager(context: Context): b_2 {
    if (!::appUpdateManager.isInitialized) {
        appUpdateManager = d_2.a(context).a()
    }
    return appUpdateManager
}
