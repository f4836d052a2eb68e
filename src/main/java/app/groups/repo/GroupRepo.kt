/*
 * Wraps the group service endpoints for chats, polls, showcases, channels, feedback and exams in
 * suspend functions. Each one goes through BaseRepo's apiCall, so callers get a Resource instead
 * of a raw response. Simple calls go straight to groupApi. Others build a helper object that takes
 * this repo and invoke it at once inside apiCall. Several functions then use also to copy values
 * the caller supplied, such as list position, message id or local id, onto the returned data, so
 * the caller can match the response to an item it already shows; when that data is null, those
 * writes are skipped.
 */
package app.groups.repo

import app.base.BaseRepo
import app.common.resource.Resource
import app.groups.api.GroupService
import app.upload.FileHolder
import com.syvedex.groups.data.AddGroupChatReactionRequest
import com.syvedex.groups.data.AddMemberRequest
import com.syvedex.groups.data.BaseModelPosition
import com.syvedex.groups.data.ChannelCreateRequest
import com.syvedex.groups.data.DeeplinkCreateRequest
import com.syvedex.groups.data.FeedbackFetchResponse
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.data.GroupResponse
import com.syvedex.groups.data.ImageRequest
import com.syvedex.groups.data.PinMessageRequest
import com.syvedex.groups.data.PostMessageRequest
import com.syvedex.groups.data.ShowCaseEnabledRequest
import com.syvedex.groups.data.ShowCaseImageRequest
import com.syvedex.groups.data.ShowcaseAddedToPortfolioRequest
import com.syvedex.groups.data.ShowcaseCommentRequest
import com.syvedex.groups.data.ToggleChannelRequest
import com.syvedex.groups.data.UpdateChatReactionRequest
import com.syvedex.groups.data.VoteRequest

/**
 * groupApi is public, so the helper objects that receive this repo can reach the service through
 * it.
 */
class GroupRepo(val groupApi: GroupService): BaseRepo() {

    suspend fun getGroupsData(page: Int, limit: Int, filter: String?, noCache: Boolean,
                              search: String?) : Resource<GroupResponse> {
        return apiCall {
            // The noCache flag picks the endpoint: true calls getUserSessionsNoCache, and false
            // calls getUserSessions; page, limit, filter and search are passed on unchanged either
            // way.
            if (noCache) groupApi.getUserSessionsNoCache(page, limit, filter, search)
            else groupApi.getUserSessions(page, limit, filter, search)
        }
    }

    /**
     * The !! runs inside the apiCall block, so a null request fails there rather than at the call
     * site.
     */
    suspend fun postMessage(request: PostMessageRequest?) = apiCall { groupApi.createMessage(request!!) }
        // The response carries the request's localMsgId, so the screen can match it to the pending message.
        .also { it.data?.data?.localMsgId = request?.localMsgId }

    /**
     * The position and id are copied from the request onto the response; a null request gives
     * position 0 and a null id.
     */
    suspend fun pinMessage(request: PinMessageRequest?) = apiCall { groupApi.pinMessage(request!!) }
        .also { it.data?.position = request?.position ?: 0; it.data?.id = request?.messageId }

    suspend fun getPinnedMessagesData(groupId: String) = apiCall { groupApi.getPinnedMessages(groupId) }

    suspend fun removeVote(postId: String) = apiCall { groupApi.removeVote(postId) }

    suspend fun getPollResult(pollId: String) = apiCall { groupApi.getPollResult(pollId) }

    suspend fun getShowCaseSinglePost(postId: String) = apiCall { groupApi.getShowcase(postId) }

    suspend fun getShowcaseComments(groupId: String, postId: String, page: Int, limit: Int,
                                    reverse: Boolean, userId: String) = apiCall {
        groupApi.getShowcaseComments(groupId, postId, page, limit, reverse, userId)
    }

    /**
     * A null groupId is sent to the service as an empty string.
     */
    suspend fun postComment(groupId: String?, request: ShowcaseCommentRequest, postId: String) = apiCall {
        groupApi.addShowcaseComment(groupId.orEmpty(), request, postId)
    }

    suspend fun getShowcaseData(groupId: String, postId: String, page: Int, limit: Int,
                                      approved: Boolean?) = apiCall {
        groupApi.getShowcaseReviews(groupId, postId, page, limit, approved)
    }

    suspend fun markFeatured(groupId: String?, request: ShowcaseCommentRequest) = apiCall {
        groupApi.postShowcaseComment(groupId.orEmpty(), request)
    }

    suspend fun giveUnreviewedItem(groupId: String, postId: String, featured: Boolean?) = apiCall {
        groupApi.getNextShowcaseToReview(groupId, postId, featured)
    }

    /** A comment on a showcase post; the response carries the post's position in the caller's list. */
    suspend fun postShowCaseComment(type: String?, postId: String?, request: ShowcaseCommentRequest?, position: Int) =
        postComment(postId, request ?: ShowcaseCommentRequest(), type.orEmpty())
            .also { it.data?.data?.position = position }

    /**
     * Like most calls below, this builds a one-shot helper from this repo and the arguments and
     * invokes it immediately; the Boolean is wrapped in a ShowcaseAddedToPortfolioRequest first.
     */
    suspend fun updateShowCase(postId: String?, isAddedToPortfolio: Boolean) =
        apiCall { UpdateShowcase(this, postId, ShowcaseAddedToPortfolioRequest(isAddedToPortfolio))() }

    suspend fun uploadShowCaseImage(courseId: String, occurenceId: String, request: ShowCaseImageRequest?) =
        apiCall { UploadShowCaseImage(this, courseId, occurenceId, request!!)() }

    suspend fun deleteShowCaseImage(showCaseId: String?) = apiCall { DeleteShowCaseImage(this, showCaseId)() }

    suspend fun enableShowCase(courseId: String, request: ShowCaseEnabledRequest) =
        apiCall { EnableShowCase(this, courseId, request)() }

    suspend fun getChannelData(channelUrl: String) = apiCall { GetChannelDataByUrl(this, channelUrl)() }

    suspend fun getWidgetList(channelUrl: String?) = apiCall { FetchWidgets(this, channelUrl.orEmpty())() }

    suspend fun getGroupChatMessagesData(channelUrl: String, page: Int, pageSize: Int) =
        apiCall { GetGroupChatMessagesData(this, channelUrl, page, pageSize)() }

    suspend fun getGroupMembersData(channelUrl: String, page: Int, pageSize: Int) =
        apiCall { GetGroupMembersData(this, channelUrl, page, pageSize)() }

    suspend fun getAllShowcaseWorkshops(page: Int, pageSize: Int) =
        apiCall { GetAllShowcaseWorkshops(this, page, pageSize)() }

    /**
     * The request must be non-null, because the !! is evaluated inside the apiCall block.
     */
    suspend fun addMemberToGroup(request: AddMemberRequest?) = apiCall { AddMemberContinuation(this, request!!)() }

    /**
     * A null pollId is sent as an empty string. The messageId is not sent to the service; it is
     * written onto the response so the caller can find the chat item that holds the poll.
     */
    suspend fun selectOptionForPoll(voteRequest: VoteRequest, pollId: String?, messageId: String?) =
        apiCall { UserVoted(this, voteRequest, pollId.orEmpty())() }
            .also { it.data?.data?.messageId = messageId }

    /**
     * The poll id comes from the message's pollData, or is empty when pollData or its _id is null,
     * and the message's own _id is written onto the result.
     */
    suspend fun editPollStatusToEnded(message: GroupChatResponse.ChatItem, pollData: GroupChatResponse.PollData) =
        apiCall { UpdatePoll(this, message.pollData?._id.orEmpty(), pollData)() }
            .also { it.data?.data?.messageId = message._id }

    suspend fun addGroupChatReaction(request: AddGroupChatReactionRequest?) =
        apiCall { AddChatReactionContinuation(this, request!!)() }

    suspend fun updateChatReaction(request: UpdateChatReactionRequest) =
        apiCall { UpdateChatReactionContinuation(this, request)() }

    /**
     * The service receives messageId or an empty string, but the response's id is set to the raw
     * messageId, so it stays null when null was passed in; the position tells the caller which row
     * the message held.
     */
    suspend fun archiveMessage(messageId: String?, position: Int) =
        apiCall { DeleteMessageContinuation(this, messageId.orEmpty())() }
            .also { it.data?.position = position; it.data?.id = messageId }

    /**
     * rawLink and chatItem are attached to the returned data after the call, so the caller has the
     * original link and message alongside the created link.
     */
    suspend fun createDeeplink(request: DeeplinkCreateRequest, rawLink: String, chatItem: GroupChatResponse.ChatItem) =
        apiCall { CreateDynamicLinkContinuation(this, request)() }
            .also { it.data?.data?.rawLink = rawLink; it.data?.data?.chatItem = chatItem }

    suspend fun createChatRoom(request: ChannelCreateRequest) = apiCall { CreateSendBirdChannelContinuation(this, request)() }

    suspend fun toggleSendBirdChat(request: ToggleChannelRequest) = apiCall { ToggleSendBirdChatContinuation(this, request)() }

    suspend fun saveImageInCloudinary(request: ImageRequest) = apiCall { SaveImageContinuation(this, request)() }

    /**
     * Unlike the other helpers, this one takes the file holder first and the repo second.
     */
    suspend fun uploadFile(fileHolder: FileHolder) = apiCall { UploadFile(fileHolder, this)() }

    suspend fun getFeedbackDetail(itemCode: String, occurenceId: String) =
        apiCall { FetchFeedbackDetail(this, itemCode, occurenceId)() }

    suspend fun updateFeedback(itemCode: String, occurenceId: String, rating: FeedbackFetchResponse.MemberRating) =
        apiCall { UpdateFeedbackContinuation(this, itemCode, occurenceId, rating)() }

    /**
     * A null examId is sent to the service as an empty string.
     */
    suspend fun getExamData(examId: String?) = apiCall { GetExamData(this, examId.orEmpty())() }

    suspend fun updateExam(examId: String, exam: GroupChatResponse.ExamData) =
        apiCall { UpdateExamContinuation(this, examId, exam)() }
}
