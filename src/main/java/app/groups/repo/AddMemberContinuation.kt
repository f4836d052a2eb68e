/*
 * Holds an add-member request and, when invoked, sends it through the group API's addFreeMember
 * call.
 */
package app.groups.repo

import com.syvedex.groups.data.AddMemberRequest

class AddMemberContinuation(
    private val repo: GroupRepo,
    private val request: AddMemberRequest
) {
    suspend operator fun invoke() = repo.groupApi.addFreeMember(request)
}
