package app.profile.adapter2

import android.app.Activity
import android.net.Uri
import android.view.View
import app.analytics.AnalyticsTracker
import app.analytics.DeepLinkRouter
import com.syvedex.referral.models.ReferralResponse

/**
 * The "how to redeem" line of the referral screen: reports the tap and opens the deep link that
 * came with it. Nothing opens when the data carries no link.
 */
class CertificateClickListener(
    private val tracker: AnalyticsTracker,
    private val activity: Activity,
    private val data: ReferralResponse.Data
) : View.OnClickListener {
    override fun onClick(v: View?) {
        tracker.trackEventOptional("HOW TO REDEEM CLICKED", "Referral Screen")
        val deeplink = data.howToRedeem?.deeplink
        if (!deeplink.isNullOrEmpty()) {
            DeepLinkRouter.route(activity, Uri.parse(deeplink), external = false)
        }
    }
}
