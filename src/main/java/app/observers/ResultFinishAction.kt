/*
 * Finishes the host's activity with RESULT_OK, but only when it was started for a result;
 * otherwise nothing happens.
 */
package app.observers

import android.app.Activity
import androidx.fragment.app.Fragment

class ResultFinishAction(private val host: Fragment) : () -> Unit {
    override fun invoke() {
        val act = host.activity
        if (act?.callingActivity != null) {
            host.activity?.setResult(Activity.RESULT_OK)
            host.activity?.finish()
        }
    }
}
