/*
 * Holds a deeplink creation request, deferring the group API's createDeeplink call until invoked.
 */
package app.groups.repo

import com.syvedex.groups.data.DeeplinkCreateRequest

class CreateDynamicLinkContinuation(
    private val repo: GroupRepo,
    private val request: DeeplinkCreateRequest
) {
    suspend operator fun invoke() = repo.groupApi.createDeeplink(request)
}
