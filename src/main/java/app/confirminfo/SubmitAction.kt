/*
 * Runs the tap action of the submit response's CTA, through the success fragment's activity and
 * event tracker.
 */
package app.confirminfo

import com.syvedex.lorlezo.data.FormSubmitResponse
import app.home.tap.TapActionHandler

class SubmitAction(private val fragment: FormDetailSuccessFragment, private val data: FormSubmitResponse.Data) : () -> Unit {
    override fun invoke() {
        TapActionHandler.handleAction(fragment.baseActivity, data.cta?.tapAction, fragment.eventTracker)
    }

}
