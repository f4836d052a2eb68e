package app.confirminfo

import app.home.tap.handle
import com.syvedex.lorlezo.data.FormSubmitResponse

/**
 * Runs the CTA tap action, then always finishes the activity, even when cta is null.
 */
class ContinueCtaAction(private val fragment: FormSubmissionFragment, private val data: FormSubmitResponse.Data) : () -> Unit {
    override fun invoke() {
        fragment.baseActivity.handle(data.cta?.tapAction, fragment.eventTracker)
        fragment.baseActivity.finish()
    }
}
