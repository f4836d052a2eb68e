/*
 * Declares the Retrofit contract for group chat, session, showcase, poll, exam, feedback and
 * upload endpoints, and Retrofit generates the implementation. Each suspend method sends one HTTP
 * request and returns the converted response body. Because the methods return body types, a
 * non-2xx reply is thrown as an HttpException rather than returned, so callers must catch it.
 * Every GET here carries @CacheMaxAge(max = 3) and no write does. Several resources share one path
 * across verbs, so the HTTP annotation, not the path, decides the action.
 */
package app.groups.api

import com.syvedex.assignment.data.SessionResponse
import com.syvedex.data.BaseModel
import com.syvedex.groups.data.AddGroupChatReactionRequest
import com.syvedex.groups.data.AddGroupChatReactionResponse
import com.syvedex.groups.data.AddMemberRequest
import com.syvedex.groups.data.BaseModelPosition
import com.syvedex.groups.data.ChannelCreatePostResponse
import com.syvedex.groups.data.ChannelCreateRequest
import com.syvedex.groups.data.CommentShowCaseResponse
import com.syvedex.groups.data.DeeplinkCreateRequest
import com.syvedex.groups.data.DeeplinkCreateResponse
import com.syvedex.groups.data.ExamDataResponse
import com.syvedex.groups.data.FeedbackFetchResponse
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.data.GroupDataResponse
import com.syvedex.groups.data.GroupMembersResponse
import com.syvedex.groups.data.GroupResponse
import com.syvedex.groups.data.ImageRequest
import com.syvedex.groups.data.ImageUploadResponse
import com.syvedex.groups.data.PinMessageRequest
import com.syvedex.groups.data.PinnedMessagesResponse
import com.syvedex.groups.data.PostMessageRequest
import com.syvedex.groups.data.PostMessageResponse
import com.syvedex.groups.data.ShowCaseCommentListResponse
import com.syvedex.groups.data.ShowCaseEnabledRequest
import com.syvedex.groups.data.ShowCaseImageRequest
import com.syvedex.groups.data.ShowCasePostImageResponse
import com.syvedex.groups.data.ShowcaseAddedToPortfolioRequest
import com.syvedex.groups.data.ShowcaseCommentRequest
import com.syvedex.groups.data.ShowcaseResponse
import com.syvedex.groups.data.ShowcaseSingleResponse
import com.syvedex.groups.data.ToggleChannelRequest
import com.syvedex.groups.data.UpdateChatReactionRequest
import com.syvedex.groups.data.VoteRequest
import com.syvedex.groups.data.VoteResponse
import com.syvedex.groups.data.WidgetsResponse
import app.network2.CacheMaxAge
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface GroupService {

    /**
     * Same endpoint and parameters as getUserSessions, plus the request header Cache-Control:
     * no-cache, which under HTTP rules requires a stored response to be revalidated with the
     * server before use. Null search or filter values are left out of the query string, so page 1,
     * limit 20 and a null search give ?page=1&limit=20.
     */
    @CacheMaxAge(max = 3)
    @GET("/new/api/users/v1/sessionsForUser")
    @Headers("Cache-Control: no-cache")
    suspend fun getUserSessionsNoCache(
        @retrofit2.http.Query("page") page: Int,
        @retrofit2.http.Query("limit") limit: Int,
        @retrofit2.http.Query("search") search: String?,
        @retrofit2.http.Query("filter") queryParamsForQuick: String?,
    ): GroupResponse

    /**
     * Cacheable twin of getUserSessionsNoCache; queryParamsForQuick is sent under the query name
     * filter.
     */
    @CacheMaxAge(max = 3)
    @GET("/new/api/users/v1/sessionsForUser")
    suspend fun getUserSessions(
        @retrofit2.http.Query("page") page: Int,
        @retrofit2.http.Query("limit") limit: Int,
        @retrofit2.http.Query("search") search: String?,
        @retrofit2.http.Query("filter") queryParamsForQuick: String?,
    ): GroupResponse

    /**
     * Pages through a channel's chat history by page and limit, using the v2 path rather than a v1
     * one.
     */
    @CacheMaxAge(max = 3)
    @GET("/new/api/users/v2/messagesForGroup")
    suspend fun getGroupChatMessages(
        @Query("channelUrl") channelUrl: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): GroupChatResponse

    /**
     * The channel identifier goes in a query parameter named url, not channelUrl as in the
     * neighbouring calls.
     */
    @CacheMaxAge(max = 3)
    @GET("/new/api/sessiongroup/getPinnedMessages")
    suspend fun getPinnedMessages(@Query("url") url: String): PinnedMessagesResponse

    @CacheMaxAge(max = 3)
    @GET("/new/api/sessiongroup/v1/membersForGroup")
    suspend fun getGroupMembers(
        @Query("channelUrl") channelUrl: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): GroupMembersResponse

    /**
     * The Kotlin names pageNumber and count are sent as page and limit.
     */
    @CacheMaxAge(max = 3)
    @GET("/new/api/workshop/showcaseEligible")
    suspend fun getShowcaseEligible(
        @Query("page") pageNumber: Int,
        @Query("limit") count: Int
    ): SessionResponse

    @CacheMaxAge(max = 3)
    @GET("/new/api/sessionGroup/widgets/{channelUrl}")
    suspend fun getGroupWidgets(
        @Path("channelUrl") channelUrl: String
    ): WidgetsResponse

    @CacheMaxAge(max = 3)
    @GET("/new/api/exam/{examId}")
    suspend fun getExam(
        @Path("examId") examId: String
    ): ExamDataResponse

    /**
     * Both ids go into the path, and the body reuses the nested chat model
     * GroupChatResponse.ExamData.Question; the reply has the same type getExam returns.
     */
    @PUT("/new/api/exam/{examId}/answer/{quesId}")
    suspend fun answerExamQuestion(
        @Path("examId") examId: String,
        @Path("quesId") quesId: String,
        @Body request: GroupChatResponse.ExamData.Question
    ): ExamDataResponse

    /**
     * PUTs the full ExamData body to the same path that getExam reads.
     */
    @PUT("/new/api/exam/{examId}")
    suspend fun updateExam(
        @Path("examId") examId: String,
        @Body request: GroupChatResponse.ExamData
    ): ExamDataResponse

    @CacheMaxAge(max = 3)
    @GET("/new/api/poll/result/{pollId}")
    suspend fun getPollResult(
        @Path("pollId") pollId: String
    ): VoteResponse

    /**
     * Shares poll/vote/{pollId} with removeVote: POST adds the vote described by VoteRequest, and
     * DELETE removes it with no body. Argument order does not matter, because each annotation
     * binds its own argument.
     */
    @POST("/new/api/poll/vote/{pollId}")
    suspend fun voteOnPoll(
        @Body request: VoteRequest,
        @Path("pollId") pollId: String
    ): VoteResponse

    @DELETE("/new/api/poll/vote/{pollId}")
    suspend fun removeVote(
        @Path("pollId") pollId: String
    ): VoteResponse

    /**
     * PUT on poll/{pollId}, separate from the vote path, sending the whole PollData.
     */
    @PUT("/new/api/poll/{pollId}")
    suspend fun updatePoll(
        @Path("pollId") pollId: String,
        @Body request: GroupChatResponse.PollData
    ): VoteResponse

    /**
     * reviewed is nullable: null leaves it out of the query, while true or false send
     * reviewed=true or reviewed=false.
     */
    @CacheMaxAge(max = 3)
    @GET("/new/api/memberLook/v2/showcase/{courseId}/{occurenceId}")
    suspend fun getShowcaseReviews(
        @Path("courseId") courseId: String,
        @Path("occurenceId") occurenceId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("reviewed") reviewed: Boolean?,
    ): ShowcaseResponse

    /**
     * currentShowcaseId is non-null and so is always sent; isReviewed is sent under the name
     * reviewed only when it is not null.
     */
    @CacheMaxAge(max = 3)
    @GET("/new/api/memberLook/nextShowcaseToReview/{occurenceId}")
    suspend fun getNextShowcaseToReview(
        @Path("occurenceId") occurenceId: String,
        @Query("currentShowcaseId") currentShowcaseId: String,
        @Query("reviewed") isReviewed: Boolean?,
    ): ShowcaseSingleResponse

    /**
     * getShowcase, postShowcaseComment, addShowcaseToPortfolio and deleteShowcase all address
     * memberLook/showcase/{postId}. GET reads, the two PUTs differ only in body type, and DELETE
     * removes.
     */
    @CacheMaxAge(max = 3)
    @GET("/new/api/memberLook/showcase/{postId}")
    suspend fun getShowcase(
        @Path("postId") postId: String
    ): ShowcaseSingleResponse

    /**
     * PUTs a ShowcaseCommentRequest onto the showcase itself, unlike addShowcaseComment, which
     * POSTs the same body type to feed/comments.
     */
    @PUT("/new/api/memberLook/showcase/{postId}")
    suspend fun postShowcaseComment(
        @Path("postId") postId: String,
        @Body showCaseRequest: ShowcaseCommentRequest
    ): CommentShowCaseResponse

    /**
     * The path id is a courseId under storefrontItem, not a group channel.
     */
    @PUT("/new/api/storefrontItem/enableShowcase/{courseId}")
    suspend fun enableShowcase(
        @Path("courseId") courseId: String,
        @Body showCaseEnabledRequest: ShowCaseEnabledRequest
    ): BaseModel

    @CacheMaxAge(max = 3)
    @GET("/new/api/users/v2/session/{channelUrl}")
    suspend fun getGroupSession(
        @Path("channelUrl") channelUrl: String
    ): GroupDataResponse

    /**
     * Sends ShowCaseImageRequest as a request body, not multipart, addressed by the course and
     * occurence pair in the path.
     */
    @POST("/new/api/memberLook/upload/{courseId}/{occurenceId}")
    suspend fun uploadShowcaseImage(
        @Path("courseId") courseId: String,
        @Path("occurenceId") occurenceId: String,
        @Body showCaseImageRequest: ShowCaseImageRequest
    ): ShowCasePostImageResponse

    /**
     * Reads comments for postId from the same path addShowcaseComment posts to. None of the six
     * arguments is nullable, so every query parameter is always sent, for example
     * isReviewer=false.
     */
    @CacheMaxAge(max = 3)
    @GET("/new/api/feed/comments/{postId}")
    suspend fun getShowcaseComments(
        @Path("postId") postId: String,
        @Query("source") source: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("isReviewer") isReviewer: Boolean,
        @Query("type") type: String,
    ): ShowCaseCommentListResponse

    /**
     * type travels as a query parameter even on this POST, next to the body.
     */
    @POST("/new/api/feed/comments/{postId}")
    suspend fun addShowcaseComment(
        @Path("postId") postId: String,
        @Body showcaseCommentRequest: ShowcaseCommentRequest,
        @Query("type") type: String,
    ): CommentShowCaseResponse

    @PUT("/new/api/memberLook/showcase/{postId}")
    suspend fun addShowcaseToPortfolio(
        @Path("postId") postId: String,
        @Body showcaseAddedToPortfolioRequest: ShowcaseAddedToPortfolioRequest
    ): BaseModel

    /**
     * messageId travels in the query string, because this DELETE has no body.
     */
    @DELETE("/new/api/sessiongroup/deleteMessage")
    suspend fun deleteMessage(@Query("messageId") messageId: String): BaseModelPosition

    @DELETE("/new/api/memberLook/showcase/{postId}")
    suspend fun deleteShowcase(
        @Path("postId") postId: String
    ): BaseModelPosition

    /**
     * The toggle's target is carried in the ToggleChannelRequest body, not in the path.
     */
    @PUT("/new/api/sessionGroup/toggleChat")
    suspend fun toggleChat(@Body request: ToggleChannelRequest): BaseModel

    @POST("/new/api/users/createDeeplink")
    suspend fun createDeeplink(@Body request: DeeplinkCreateRequest): DeeplinkCreateResponse

    /**
     * [url] is the image host's upload URL (the setting image_upload_url, Cloudinary's by default),
     * so this request goes there and not to the app's own host.
     */
    @POST
    suspend fun uploadImage(@Url url: String, @Body imageRequest: ImageRequest): ImageUploadResponse

    @Multipart
    @POST("/new/api/utils/fileUpload")
    suspend fun uploadFile(@Part upload: MultipartBody.Part): String

    @POST("/new/api/sendbird/createChatRoom")
    suspend fun createChatRoom(@Body request: ChannelCreateRequest): ChannelCreatePostResponse

    /**
     * Carries its target in the PinMessageRequest body and returns BaseModelPosition, like
     * deleteMessage and deleteShowcase.
     */
    @PUT("/new/api/sessiongroup/pinMessage")
    suspend fun pinMessage(@Body request: PinMessageRequest): BaseModelPosition

    /**
     * Feedback is keyed by the itemCode and occurenceId pair in the query string.
     */
    @CacheMaxAge(max = 3)
    @GET("/new/api/feedback/v1")
    suspend fun getFeedbackItem(
        @Query("itemCode") itemCode: String,
        @Query("occurenceId") occurenceId: String,
    ): FeedbackFetchResponse

    /**
     * Uses the same path and query pair as getFeedbackItem. The body reuses the MemberRating type
     * nested in the fetch response, and the reply has the fetch's response type.
     */
    @PUT("/new/api/feedback/v1")
    suspend fun updateFeedback(
        @Query("itemCode") itemCode: String,
        @Query("occurenceId") occurenceId: String,
        @Body feedbackRequest: FeedbackFetchResponse.MemberRating
    ): FeedbackFetchResponse

    /**
     * Returns GroupDataResponse, the same type that getGroupSession reads.
     */
    @POST("/new/api/sessionGroup/addFreeMember")
    suspend fun addFreeMember(
        @Body addMemberRequest: AddMemberRequest
    ): GroupDataResponse

    @POST("/new/api/sessiongroup/v1/createMessage")
    suspend fun createMessage(@Body postMessageRequest: PostMessageRequest): PostMessageResponse

    /**
     * Replies with a bare BaseModel, whereas addChatReaction below returns its own
     * AddGroupChatReactionResponse.
     */
    @POST("/new/api/sessionGroup/updateChatReaction")
    suspend fun updateChatReaction(
        @Body updateChatReactionRequest: UpdateChatReactionRequest
    ): BaseModel

    @POST("/new/api/sessionGroup/addReaction")
    suspend fun addChatReaction(@Body addGroupChatReactionRequest: AddGroupChatReactionRequest): AddGroupChatReactionResponse
}
