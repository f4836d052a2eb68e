/*
 * Fetches a group session from the group API, keyed by channel URL.
 */
package app.groups.repo

class GetChannelDataByUrl(
    private val repo: GroupRepo,
    private val channelUrl: String
) {
    suspend operator fun invoke() = repo.groupApi.getGroupSession(channelUrl)
}
