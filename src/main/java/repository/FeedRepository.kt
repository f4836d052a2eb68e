/*
 * Wraps each FeedApi call in BaseRepo's apiCall, so a failed request reaches the caller as a
 * Resource rather than a thrown exception. Apart from the two constructor arguments it holds no
 * state, and no call depends on another having run first. Paging arguments go to the API
 * unchanged. Only fetchFeaturedShowcases reads OnboardPrefs, taking the member id when the call
 * runs rather than when the repository is built.
 */
package repository

import app.analytics.OnboardPrefs
import app.base.BaseRepo
import app.common.resource.Resource
import app.feedapi.FeedApi
import com.syvedex.data.BaseModel
import com.syvedex.feed.data.FeaturedShowcasesResponse
import com.syvedex.feed.data.MyEligibleShowcasesResponse
import com.syvedex.feed.data.ShowcaseReactionsResponse
import com.syvedex.feed.data.ShowcaseReactionsUpdateRequest
import com.syvedex.groups.data.ShowcaseResponse
import com.syvedex.groups.data.ShowcaseSingleResponse

/**
 * The feed's backend calls, each handed back as a Resource (SUCCESS with the body, ERROR with what
 * was thrown).
 */
class FeedRepository(val feedApi: FeedApi, private val userManager: OnboardPrefs) : BaseRepo() {

    /** noCache picks the endpoint that revalidates instead of answering from the HTTP cache. */
    suspend fun fetchFeedPage(page: Int, limit: Int, noCache: Boolean): Resource<ShowcaseResponse> =
        apiCall { if (noCache) feedApi.getFeedNoCache(page, limit) else feedApi.getFeed(page, limit) }

    /**
     * Passes its arguments unchanged to fetchFeedPage, so noCache chooses the endpoint here
     * exactly as it does there.
     */
    suspend fun getCachedFeed(page: Int, limit: Int, noCache: Boolean): Resource<ShowcaseResponse> =
        fetchFeedPage(page, limit, noCache)

    /**
     * page and limit go to getEligibleShowcases as given, with no defaults or bounds applied here.
     */
    suspend fun fetchEligibleShowcases(page: Int, limit: Int): Resource<MyEligibleShowcasesResponse> =
        apiCall { feedApi.getEligibleShowcases(page, limit) }

    /**
     * All three parameters are nullable, and the null cases are settled below before the API sees
     * them.
     */
    suspend fun updateShowcaseReaction(
        showcaseId: String?,
        request: ShowcaseReactionsUpdateRequest?,
        type: String?
    ): Resource<BaseModel> = apiCall {
        // A null id becomes "" and a null request becomes a default
        // ShowcaseReactionsUpdateRequest, while type is passed on even when it is null. For
        // example, (null, null, "like") calls updateShowcaseReaction("",
        // ShowcaseReactionsUpdateRequest(), "like").
        feedApi.updateShowcaseReaction(showcaseId.orEmpty(), request ?: ShowcaseReactionsUpdateRequest(), type)
    }

    /** The featured posts of one member. */
    suspend fun getFeaturedShowcases(userId: String, page: Int, limit: Int): Resource<FeaturedShowcasesResponse> =
        apiCall { feedApi.getFeaturedShowcases(userId, page, limit) }

    /** The signed-in member's featured posts (My Showcases' strip). */
    suspend fun fetchFeaturedShowcases(page: Int, limit: Int): Resource<FeaturedShowcasesResponse> =
        apiCall { feedApi.getFeaturedShowcases(userManager.id, page, limit) }

    /**
     * type is handed to getReactions unchanged, together with the post id and paging.
     */
    suspend fun fetchLikes(postId: String, page: Int, limit: Int, type: String): Resource<ShowcaseReactionsResponse> =
        apiCall { feedApi.getReactions(postId, page, limit, type) }

    /**
     * Unlike fetchSingleShowcase, this call sends a type with the id, but both answer a
     * ShowcaseSingleResponse.
     */
    suspend fun fetchSingleFeed(postId: String, type: String): Resource<ShowcaseSingleResponse> =
        apiCall { feedApi.getFeedPost(postId, type) }

    /**
     * Only the showcase id is sent.
     */
    suspend fun fetchSingleShowcase(showcaseId: String): Resource<ShowcaseSingleResponse> =
        apiCall { feedApi.getShowcase(showcaseId) }
}
