/*
 * Casts a vote on a group poll; the vote request goes before the group id, matching the API call's
 * argument order.
 */
package app.groups.repo

import com.syvedex.groups.data.VoteRequest

class UserVoted(
    private val repo: GroupRepo, private val voteRequest: VoteRequest, private val groupId: String
) {
   suspend operator fun invoke() = repo.groupApi.voteOnPoll(voteRequest, groupId)
}
