/*
 * Forwards a showcase-enabled request for one group to the group API and returns its result.
 */
package app.groups.repo

import com.syvedex.groups.data.ShowCaseEnabledRequest

class EnableShowCase(
    private val repo: GroupRepo, private val groupId: String, private val request: ShowCaseEnabledRequest
) {
    suspend operator fun invoke() = repo.groupApi.enableShowcase(groupId, request)
}
