package app.listeners

import app.analytics.ClipboardHelper
import app.analytics.LogUtils
import app.util2.GeneralUtils

class ReviewFlowErrorAction(private val activity: BaseActivity) : (String) -> Unit {
    override fun invoke(error: String) {
        // Clears the pending flag so a later onStart can schedule the flow again.
        ClipboardHelper.setRatingPending(false)
        LogUtils.logWithTag(activity, "InAppReview", "review flow error:" + error)
        GeneralUtils.logMessage("InAppReview", error)
    }
}
