/*
 * Button action for the submission screen: it passes the response's CTA tap action to
 * TapActionHandler, then finishes the hosting activity.
 */
package app.confirminfo

import app.home.tap.TapActionHandler
import com.syvedex.lorlezo.data.FormSubmitResponse

class ContinueCtaAction(private val fragment: FormSubmissionFragment, private val data: FormSubmitResponse.Data) : () -> Unit {
    override fun invoke() {
        TapActionHandler.handleAction(fragment.baseActivity, data.cta?.tapAction, fragment.eventTracker)
        fragment.baseActivity.finish()
    }
}
