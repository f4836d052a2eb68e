package app.referral

import android.view.View
import app.analytics.AnalyticsTracker
import app.analytics.ViewUtils
import com.syvedex.referral.models.ReferralResponse

/**
 * The referral screen's share link: reports the tap, then hands the invite text that came with the
 * referral data to the system share sheet. shareType tells which share button was tapped.
 */
class ReferralShareClickListener(
    private val root: View,
    private val data: ReferralResponse.Data,
    private val tracker: AnalyticsTracker,
    private val shareType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        tracker.trackEventOptional("REFERRAL LINK SHARED", "Referral Screen", shareType.toString())
        ViewUtils.shareText(root.context, data.shareText ?: "", "Share Via")
    }
}
