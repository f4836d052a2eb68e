/*
 * After an answer, updates the fragment's action buttons with the result and whether the current
 * question is the last one.
 */
package app.groups.ui2

import com.syvedex.groups.data.GroupChatResponse

class ExamAnswerAction(private val fragment: ExamMcqFragment) : (GroupChatResponse.ExamData.Question, Boolean) -> Unit {
    override fun invoke(question: GroupChatResponse.ExamData.Question, isCorrect: Boolean) {
        val currentIndex = fragment.examViewModel.getCurrentQuestionIndex()
        // Holds the last question index. With no exam data it is 0, so question 0 counts as last.
        val size = fragment.examViewModel.getCurrentExamData()?.questions?.size?.minus(1) ?: 0
        fragment.updateActionButtons(isCorrect, currentIndex == size)
    }
}
