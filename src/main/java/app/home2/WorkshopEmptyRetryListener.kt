/*
 * Retry handler for the workshop empty view: calls hide on it, then requests workshop data with
 * the fragment's current type, batchCode and clubType.
 */
package app.home2

import com.syvedex.uikit.views.ABEmptyView
import app.analytics.hide

class WorkshopEmptyRetryListener(
    private val view: ABEmptyView,
    private val fragment: WorkshopFragment
) : ABEmptyView.OnCtaClickListener {
    override fun onClick() {
        view.hide()
        fragment.workShopViewModel.getWorkshopDataLiveData(fragment.type, fragment.batchCode, fragment.clubType)
    }

}
