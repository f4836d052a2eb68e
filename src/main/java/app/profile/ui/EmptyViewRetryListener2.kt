/*
 * When the call-to-action is clicked, hides the empty view first and then has the purchases
 * fragment load purchases again.
 */
package app.profile.ui

import app.analytics.hide
import com.syvedex.uikit.views.ABEmptyView

class EmptyViewRetryListener2(private val view: ABEmptyView, private val fragment: PurchasesFragment) : ABEmptyView.OnCtaClickListener {
    override fun onClick() {
        view.hide()
        fragment.loadPurchases()
    }
}
