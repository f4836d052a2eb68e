/*
 * Fetches one page of a group's chat messages, passing paging values unchanged to the API.
 */
package app.groups.repo

class GetGroupChatMessagesData(
    private val repo: GroupRepo,
    private val groupId: String,
    private val page: Int,
    private val pageSize: Int
)
{
    suspend operator fun invoke() = repo.groupApi.getGroupChatMessages(groupId, page, pageSize)
}
