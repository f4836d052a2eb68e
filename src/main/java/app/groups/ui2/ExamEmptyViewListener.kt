package app.groups.ui2

import app.analytics.ViewUtils
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.uikit.views.ABEmptyView

/**
 * Empty state CTA listener for the exam screen.
 * Hides the empty view and fetches the exam questions again.
 */
internal class ExamEmptyViewListener(
    private val emptyView: ABEmptyView,
    private val examFragment: ExamMcqFragment,
) : ABEmptyView.OnCtaClickListener {
    override fun onClick() {
        // Hidden before the fetch so the empty view is gone while questions reload.
        ViewUtils.hide(emptyView)
        val data = examFragment.arguments?.getParcelable<GroupChatResponse.ExamData>("data")
        // The fetch still runs when arguments hold no ExamData under "data".
        examFragment.examViewModel.getExamQuestions(data?._id ?: "")
    }
}
