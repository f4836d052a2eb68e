/*
 * Declares the Retrofit suspend endpoints of the showcase feed: paged feed reads, eligible
 * showcases, reactions (read and update), featured posts, and single post or showcase fetches.
 * Because each call suspends, it must run in a coroutine, and a failed HTTP response throws
 * instead of returning a model. Paging is passed as page and limit query parameters.
 */
package app.feedapi

import app.network2.CacheMaxAge
import com.syvedex.data.BaseModel
import com.syvedex.feed.data.FeaturedShowcasesResponse
import com.syvedex.feed.data.MyEligibleShowcasesResponse
import com.syvedex.feed.data.ShowcaseReactionsResponse
import com.syvedex.feed.data.ShowcaseReactionsUpdateRequest
import com.syvedex.groups.data.ShowcaseResponse
import com.syvedex.groups.data.ShowcaseSingleResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The community feed of showcases: pages of posts, the showcases a member may still post, likes and
 * featured posts. Paths begin with "/" like GroupService's.
 */
interface FeedApi {

    /**
     * For example, page=2 and limit=10 request /new/api/feed?page=2&limit=10.
     */
    @CacheMaxAge(max = 3)
    @GET("/new/api/feed")
    suspend fun getFeed(@Query("page") page: Int, @Query("limit") limit: Int): ShowcaseResponse

    /** Same as getFeed; Cache-Control: no-cache makes the HTTP cache revalidate. */
    @CacheMaxAge(max = 3)
    @GET("/new/api/feed")
    @Headers("Cache-Control: no-cache")
    suspend fun getFeedNoCache(@Query("page") page: Int, @Query("limit") limit: Int): ShowcaseResponse

    @GET("/new/api/feed/eligibleShowcases")
    suspend fun getEligibleShowcases(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): MyEligibleShowcasesResponse

    @PUT("/new/api/feed/reaction/{showcaseId}")
    suspend fun updateShowcaseReaction(
        @Path("showcaseId") showcaseId: String,
        @Body request: ShowcaseReactionsUpdateRequest,
        @Query("type") type: String?
    ): BaseModel

    /** A null userId asks for the featured posts of everyone. */
    @GET("/new/api/feed/featured")
    suspend fun getFeaturedShowcases(
        @Query("userId") userId: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): FeaturedShowcasesResponse

    @GET("/new/api/feed/reactions/{showcaseId}")
    suspend fun getReactions(
        @Path("showcaseId") showcaseId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("type") type: String
    ): ShowcaseReactionsResponse

    @GET("/new/api/feed/post/{postId}")
    suspend fun getFeedPost(@Path("postId") postId: String, @Query("type") type: String): ShowcaseSingleResponse

    /**
     * Fetches a showcase by id under the memberLook path rather than the feed path, with no type
     * parameter.
     */
    @GET("/new/api/memberLook/showcase/{postId}")
    suspend fun getShowcase(@Path("postId") postId: String): ShowcaseSingleResponse
}
