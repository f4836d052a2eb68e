/*
 * Starts exam review: it marks review as started in the exam view model, logs an analytics event
 * tagged with the Review CTA source, then opens ExamReviewFragment in the group container.
 */
package app.groups.ui2

import android.os.Bundle
import com.syvedex.R

class ReviewExamAction(private val fragment: ExamMcqFragment) : () -> Unit {
    override fun invoke() {
        fragment.examViewModel.markReviewStarted()
        val params = hashMapOf<String, String>().apply {
            this["examId"] = fragment.examViewModel.getCurrentExamData()?._id ?: ""
            this["channelUrl"] = fragment.groupViewModel.currentGroupItem?.channelUrl ?: ""
            this["batchCode"] = fragment.groupViewModel.currentGroupItem?.parseData()?.courseId ?: ""
            this["source"] = "Review CTA"
        }
        fragment.eventTracker.trackEvent("EXAM REVIEW CLICKED", params = params)
        fragment.baseActivity.addFragment(
            R.id.container_group, ExamReviewFragment().apply {
            // The review screen gets the current exam data under the key "data", which is null
            // when no exam is loaded.
            arguments = Bundle().apply { putParcelable("data", fragment.examViewModel.getCurrentExamData()) }
        }, "Review Exam Fragment"
        )
    }
}
