/*
 * Logs an "EXAM SUBMITTED" event with the exam id, group, batch code and answered-question count,
 * then asks the exam view model to submit the current exam.
 */
package app.groups.ui2

import java.util.HashMap

class ExamSubmitHandler(private val fragment: ExamReviewFragment) : () -> Unit {
    override fun invoke() {
        val params: HashMap<String, String> = HashMap()
        params["examId"] = fragment.examViewModel.examData?._id ?: ""
        params["channelUrl"] = fragment.groupViewModel.currentGroupItem?.channelUrl ?: ""
        params["batchCode"] = fragment.groupViewModel.currentGroupItem?.parseData()?.courseId ?: ""
        params["source"] = "Review Screen"
        val examData = fragment.examViewModel.examData
        // If examData or its questions are null, size is null and toString gives the text "null",
        // not "0".
        params["answeredCount"] = examData?.questions?.filter { it.isAnswered == true }?.size.toString()
        fragment.eventTracker.logEventWithFlags("EXAM SUBMITTED", params)

        fragment.examViewModel.submitExam(fragment.examViewModel.examData)
    }
}
