package com.syvedex.feed

import com.syvedex.awaitResource
import com.syvedex.KoinBackend
import app.common.resource.Resource
import app.feed.feedModule
import com.syvedex.feed.data.ShowcaseReactionsUpdateRequest
import com.syvedex.feed.viewmodel.FeedViewModel
import com.syvedex.groups.data.ReactionEvent
import com.syvedex.groups.data.ShowcaseResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The community feed: FeedViewModel loads a page from the backend stand-in, and a like sent through it is read back. */
// Its own sandbox, as the other backend tests: ApiServiceFactory and NetworkMonitor keep the first
// Retrofit and prefs they are given for the life of their class loader.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.feed.viewmodel"])
class FeedViewModelTest {

    @get:Rule
    val backend = KoinBackend(feedModule)

    @Test
    fun loadsTheFeedAndLikesAPost() {
        backend.startSignedIn("9000000001")

        val viewModel = GlobalContext.get().get<FeedViewModel>()
        viewModel.getFeedData(1, 10)
        val page = awaitResource { viewModel.feed.value }
        assertEquals(page.throwable?.toString(), Resource.Status.SUCCESS, page.status)
        val post = page.data!!.data!!.results!!.first { it.isLiked != true }
        val likes = post.totalReactionsCount ?: 0

        viewModel.updateReaction(post._id, ShowcaseReactionsUpdateRequest("LIKE", ReactionEvent.ADD), post.type)
        // The like goes out on its own coroutine: read the post back until it shows.
        val deadline = System.currentTimeMillis() + 20_000
        var single: ShowcaseResponse.ShowCaseItem
        do {
            viewModel.fetchShowcaseById(post._id!!)
            single = awaitResource { viewModel.singleShowcase.value }.data!!.data!!
        } while (single.isLiked != true && System.currentTimeMillis() < deadline)
        assertTrue(single.isLiked == true)
        assertEquals(likes + 1, single.totalReactionsCount)
    }
}
