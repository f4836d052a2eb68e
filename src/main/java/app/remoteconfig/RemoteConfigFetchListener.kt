package app.remoteconfig

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion of a Remote Config fetchAndActivate. Screens read their values after the fetch on
 * their next load, so this only records whether new values were activated.
 */
object RemoteConfigFetchListener : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            Log.d("RemoteConfig", "fetched, activated=${task.result}")
        } else {
            Log.d("RemoteConfig", "fetch failed, defaults in use", task.exception)
        }
    }
}
