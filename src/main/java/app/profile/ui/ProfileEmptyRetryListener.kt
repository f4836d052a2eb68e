/*
 * Hides the empty view when its action is tapped and asks the payment history fragment to load its
 * data again.
 */
package app.profile.ui

import app.analytics.ViewUtils
import com.syvedex.uikit.views.ABEmptyView

class ProfileEmptyRetryListener(
    val emptyView: ABEmptyView,
    val fragment: PaymentHistoryFragment
) : ABEmptyView.OnCtaClickListener {

    override fun onClick() {
        ViewUtils.hide(emptyView)
        fragment.loadPaymentHistory()
    }
}
