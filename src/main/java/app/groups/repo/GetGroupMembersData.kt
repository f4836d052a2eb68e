/*
 * Fetches one page of group members; page and page size reach the API unchanged.
 */
package app.groups.repo

class GetGroupMembersData(
    private val repo: GroupRepo,
    private val groupId: String,
    private val page: Int,
    private val pageSize: Int
)
{
    suspend operator fun invoke() = repo.groupApi.getGroupMembers(groupId, page, pageSize)
}
