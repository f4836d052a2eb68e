/*
 * Error action for the in-app review flow: clears the shown flag so a later start can prompt
 * again, then logs the error message.
 */
package app.listeners

import app.analytics.ClipboardHelper
import app.analytics.LogUtils
import app.util2.logMessage

class ReviewFlowErrorAction(private val activity: BaseActivity) : (String) -> Unit {
    override fun invoke(error: String) {
        ClipboardHelper.setInAppReviewShown(false)
        LogUtils.logWithTag(activity, "InAppReview", "review flow error:" + error)
        logMessage("InAppReview", error)
    }
}
