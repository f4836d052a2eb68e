package app.groups.ui2

import android.os.Bundle
import com.syvedex.R

class ReviewExamAction(private val fragment: ExamMcqFragment) : () -> Unit {
    override fun invoke() {
        val f = fragment
        // The review is marked as started before the event is logged and the screen opens.
        f.examViewModel.markReviewStarted()
        // Missing ids are sent as empty strings.
        val params = hashMapOf<String, String>().apply {
            this["examId"] = f.examViewModel.getCurrentExamData()?._id ?: ""
            this["channelUrl"] = f.groupViewModel.currentGroupItem?.channelUrl ?: ""
            this["batchCode"] = f.groupViewModel.currentGroupItem?.parseData()?.courseId ?: ""
            this["source"] = "Review CTA"
        }
        f.eventTracker.trackEvent("EXAM REVIEW CLICKED", params = params)
        // The review screen reads the exam under the "data" argument key.
        f.baseActivity.addFragment(
            R.id.container_group, ExamReviewFragment().apply {
            arguments = Bundle().apply { putParcelable("data", f.examViewModel.getCurrentExamData()) }
        }, "Review Exam Fragment"
        )
    }
}
