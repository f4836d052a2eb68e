/*
 * Fetches exam data for one group through the group API.
 */
package app.groups.repo

class GetExamData(
    private val repo: GroupRepo,
    private val groupId: String
)
{
    suspend operator fun invoke() = repo.groupApi.getExam(groupId)
}
