/*
 * When the empty view's call-to-action is tapped, hides that view, then asks the questionnaire
 * activity to fetch the questionnaire again.
 */
package app.onboard.listeners

import app.analytics.hide
import com.syvedex.onboard.ui.activity.OnBoardQuestionnaireActivity
import com.syvedex.uikit.views.ABEmptyView

class EmptyViewRetryListener(
    private val view: ABEmptyView,
    private val activity: OnBoardQuestionnaireActivity,
) : ABEmptyView.OnCtaClickListener {

    override fun onClick() {
        view.hide()
        activity.fetchQuestionnaire()
    }
}
