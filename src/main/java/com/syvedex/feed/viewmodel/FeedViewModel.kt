/*
 * Exposes showcase feed, eligible and featured showcases, reactions and single-showcase results to
 * the UI as LiveData of Resource. Each stream has a mutable holder and a read-only getter. Each
 * method starts a coroutine in viewModelScope, so the work is cancelled when the ViewModel is
 * cleared. The fetch methods first post a LOADING Resource, then call FeedRepository on the IO
 * dispatcher and publish the result on the main thread. The holders marked internal can be written
 * by other code in the module, and the loader calls at the end each receive this ViewModel.
 */
package com.syvedex.feed.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feed.coroutine.FeaturedShowcasesLoader
import app.feed.coroutine.SingleFeedLoader
import app.feed.coroutine.SingleShowcaseFetch
import app.common.resource.Resource
import com.syvedex.data.BaseModel
import com.syvedex.feed.data.FeaturedShowcasesResponse
import com.syvedex.feed.data.MyEligibleShowcasesResponse
import com.syvedex.feed.data.ShowcaseReactionsResponse
import com.syvedex.feed.data.ShowcaseReactionsUpdateRequest
import com.syvedex.groups.data.CommentShowCaseResponse
import com.syvedex.groups.data.ShowCaseCommentListResponse
import com.syvedex.groups.data.ShowcaseResponse
import com.syvedex.groups.data.ShowcaseSingleResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import repository.FeedRepository

class FeedViewModel(val feedRepo: FeedRepository) : ViewModel() {


    /**
     * Internal rather than private, so code elsewhere in the module can post into it; observers
     * read it only through cachedFeed.
     */
    internal val cachedFeedLiveData = MutableLiveData<Resource<ShowcaseResponse>>()


    val cachedFeed: LiveData<Resource<ShowcaseResponse>>
        get() = cachedFeedLiveData


    private val feedLiveData = MutableLiveData<Resource<ShowcaseResponse>>()

    /**
     * Each call launches on its own, so two overlapping calls both post LOADING and then whichever
     * repository call finishes last sets the final value.
     */
    fun getFeedData(page: Int, size: Int) {
        viewModelScope.launch {
            // LiveData.value may only be set on the main thread; viewModelScope runs on the main
            // dispatcher, so this assignment is allowed here.
            feedLiveData.value = Resource(Resource.Status.LOADING, null, null)

            // The repository call runs on the IO dispatcher so that blocking network or disk work
            // stays off the main thread; the third argument is always true on this path.
            val result = withContext(Dispatchers.IO) {
                feedRepo.fetchFeedPage(page, size, true)
            }

            withContext(Dispatchers.Main) {
                feedLiveData.value = result
            }
        }
    }

    val feed: LiveData<Resource<ShowcaseResponse>>
        get() = feedLiveData


    internal val myEligibleShowcasesLiveData = MutableLiveData<Resource<MyEligibleShowcasesResponse>>()
    /**
     * Follows the same LOADING, then IO fetch, then main-thread publish order as getFeedData, but
     * for eligible showcases.
     */
    fun getMyEligibleShowcasesData(page: Int, size: Int) {
        viewModelScope.launch {
            myEligibleShowcasesLiveData.value = Resource(Resource.Status.LOADING, null, null)

            val result = withContext(Dispatchers.IO) {
                feedRepo.fetchEligibleShowcases(page, size)
            }

            withContext(Dispatchers.Main) {
                myEligibleShowcasesLiveData.value = result
            }
        }
    }

    val myEligibleShowcases: LiveData<Resource<MyEligibleShowcasesResponse>>
        get() = myEligibleShowcasesLiveData


    internal val myFeaturedShowcasesLiveData = MutableLiveData<Resource<FeaturedShowcasesResponse>>()
    val myFeaturedShowcases: LiveData<Resource<FeaturedShowcasesResponse>>
        get() = myFeaturedShowcasesLiveData


    internal val userFeaturedShowcasesLiveData = MutableLiveData<Resource<FeaturedShowcasesResponse>>()
    val userFeaturedShowcases: LiveData<Resource<FeaturedShowcasesResponse>>
        get() = userFeaturedShowcasesLiveData

    private val postFeedCommentLiveData = MutableLiveData<Resource<CommentShowCaseResponse>>()

    val postFeedComment: LiveData<Resource<CommentShowCaseResponse>>
        get() = postFeedCommentLiveData


    internal val reactionsLiveData = MutableLiveData<Resource<ShowcaseReactionsResponse>>()
    val reactions: LiveData<Resource<ShowcaseReactionsResponse>>
        get() = reactionsLiveData

    internal val singleShowcaseLiveData = MutableLiveData<Resource<ShowcaseSingleResponse>>()
    val singleShowcase: LiveData<Resource<ShowcaseSingleResponse>>
        get() = singleShowcaseLiveData

    private val feedPostCommentsListLiveData = MutableLiveData<Resource<ShowCaseCommentListResponse>>()

    private val updateShowcaseLiveData = MutableLiveData<Resource<BaseModel>>()
    private val updateReactionLiveData = MutableLiveData<Resource<BaseModel>>()
    val updateReactionResult: LiveData<Resource<BaseModel>>
        get() = updateReactionLiveData



    /**
     * No LOADING state is posted here, and all three nullable arguments go to the repository
     * unchanged.
     */
    fun updateReaction(showcaseId: String?, showcaseReactionRequest: ShowcaseReactionsUpdateRequest?,type:String?) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                feedRepo.updateShowcaseReaction(showcaseId, showcaseReactionRequest,
                    type = type
                )
            }

            withContext(Dispatchers.Main) {
                // A null result is dropped, so observers of updateReactionResult keep the value
                // from the previous update; a successful second update replaces the first.
                if (result != null) {
                    updateReactionLiveData.value = result
                }
            }
        }
    }

    /** The posts of one member that were featured, published on userFeaturedShowcases. */
    fun getFeaturedSkinWebShowcases(userId: String, page: Int, limit: Int = 10) {
        viewModelScope.launch {
            // A new empty Ref.ObjectRef is made for each call, so nothing in it carries over
            // between loads.
            FeaturedShowcasesLoader(this@FeedViewModel, Ref.ObjectRef(), userId, page, limit).load()
        }
    }

    /** One feed entry by its id and type, published on singleShowcase. */
    fun fetchSingleFeed(postId: String, type: String) {
        // Like the other loaders, this gets this ViewModel and a new Ref.ObjectRef and runs inside
        // viewModelScope.
        viewModelScope.launch { SingleFeedLoader.load(this@FeedViewModel, Ref.ObjectRef(), postId, type) }
    }

    /** One showcase by its id, published on singleShowcase. */
    fun fetchShowcaseById(showcaseId: String) {
        // Runs in viewModelScope, so leaving the screen and clearing the ViewModel cancels a fetch
        // that is still in progress.
        viewModelScope.launch { SingleShowcaseFetch(this@FeedViewModel, Ref.ObjectRef(), showcaseId).load() }
    }

}
