/*
 * Fetches the widgets of one group through the group API.
 */
package app.groups.repo

class FetchWidgets(
    private val repo: GroupRepo, private val groupId: String
) {
    suspend operator fun invoke() = repo.groupApi.getGroupWidgets(groupId)
}
