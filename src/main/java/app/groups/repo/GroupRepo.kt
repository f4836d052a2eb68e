package app.groups.repo

import app.common.repo.BaseRepo
import app.common.resource.Resource
import app.groups.api.GroupService
import com.syvedex.groups.data.GroupResponse
import com.syvedex.groups.data.PinMessageRequest
import com.syvedex.groups.data.PostMessageRequest
import com.syvedex.groups.data.ShowcaseCommentRequest

class GroupRepo(val groupApi: GroupService): BaseRepo() {

    suspend fun getGroupsData(page: Int, limit: Int, filter: String, noCache: Boolean,
                              search: String) : Resource<GroupResponse> {
        return execute {
            // noCache only picks the endpoint. The arguments are the same either way.
            if (noCache) groupApi.getUserSessionsNoCache(page, limit, filter, search)
            else groupApi.getUserSessions(page, limit, filter, search)
        }
    }

    suspend fun postMessage(request: PostMessageRequest) = execute { groupApi.createMessage(request) }

    suspend fun pinMessage(request: PinMessageRequest) = execute { groupApi.pinMessage(request) }

    suspend fun getPinnedMessagesData(groupId: String) = execute { groupApi.getPinnedMessages(groupId) }

    suspend fun removeVote(postId: String) = execute { groupApi.removeVote(postId) }

    suspend fun getPollResult(pollId: String) = execute { groupApi.getPollResult(pollId) }

    suspend fun getShowCaseSinglePost(postId: String) = execute { groupApi.getShowcase(postId) }

    suspend fun getShowcaseComments(groupId: String, postId: String, page: Int, limit: Int,
                                    reverse: Boolean, userId: String?) = execute {
        groupApi.getShowcaseComments(groupId, postId, page, limit, reverse, userId)
    }

    suspend fun postComment(groupId: String?, request: ShowcaseCommentRequest, postId: String) = execute {
        // A null groupId is sent as an empty string instead of being rejected, so this call always
        // goes out.
        groupApi.addShowcaseComment(groupId.orEmpty(), request, postId)
    }

    suspend fun getShowcaseData(groupId: String, postId: String, page: Int, limit: Int,
                                      approved: Boolean?) = execute {
        groupApi.getShowcaseReviews(groupId, postId, page, limit, approved)
    }

    suspend fun markFeatured(groupId: String?, request: ShowcaseCommentRequest) = execute {
        // As in postComment, a null groupId is sent as an empty string.
        groupApi.postShowcaseComment(groupId.orEmpty(), request)
    }

    /**
     * featured is nullable and passed through unchanged, like approved above.
     */
    suspend fun giveUnreviewedItem(groupId: String, postId: String, featured: Boolean?) = execute {
        groupApi.getNextShowcaseToReview(groupId, postId, featured)
    }
}
