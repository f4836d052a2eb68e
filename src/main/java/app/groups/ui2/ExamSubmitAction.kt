/*
 * Logs the exam submission with exam id, channel URL, batch code, source and answered count, then
 * passes the question data to the attempt-status update; missing ids become empty strings.
 */
package app.groups.ui2

/**
 * Submit callback for the exam screen.
 * Tracks submission analytics and updates the exam attempt status.
 */
internal class ExamSubmitAction(
    private val examFragment: ExamMcqFragment,
) : () -> Unit {
    override fun invoke() {
        val map1 = hashMapOf<String, String>()
        map1["examId"] =
            examFragment.examViewModel.questionData?._id
                ?: ""
        map1["channelUrl"] =
            examFragment.groupViewModel.currentGroupItem?.channelUrl
                ?: ""
        map1["batchCode"] =
            examFragment.groupViewModel.currentGroupItem?.parseData()?.courseId
                ?: ""
        map1["source"] = "Exam Screen"
        // Only an isAnswered of true counts, so false and null both count as unanswered; when
        // questionData or questions is null, the string is "null", not zero.
        map1["answeredCount"] =
            examFragment
                .examViewModel
                .questionData
                ?.questions
                ?.count { it.isAnswered == true }
                .toString()
        examFragment.eventTracker.logEvent(
            "EXAM SUBMITTED",
            map1,
        )
        examFragment.examViewModel.updateExamWidgetAttemptStatus(
            examFragment.examViewModel.questionData,
        )
    }
}
