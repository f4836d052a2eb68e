/*
 * Holds a channel id, the answer text and the exam question, and on invoke submits the answer
 * through the group API's answerExamQuestion call.
 */
package app.groups.repo

import com.syvedex.groups.data.GroupChatResponse

class UpdateAnswerContinuation(
    private val repo: GroupRepo,
    private val channelId: String,
    private val answerText: String,
    private val question: GroupChatResponse.ExamData.Question
) {
    suspend operator fun invoke() = repo.groupApi.answerExamQuestion(channelId, answerText, question)
}
