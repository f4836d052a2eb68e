/*
 * Holds a group id and the exam data, and when invoked sends that exam to the group API's
 * updateExam call.
 */
package app.groups.repo

import com.syvedex.groups.data.GroupChatResponse

class UpdateExamContinuation(
    private val repo: GroupRepo,
    private val groupId: String,
    private val exam: GroupChatResponse.ExamData
) {
    suspend operator fun invoke() = repo.groupApi.updateExam(groupId, exam)
}
