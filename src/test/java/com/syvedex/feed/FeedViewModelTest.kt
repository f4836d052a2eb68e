package com.syvedex.feed

import com.syvedex.awaitResource
import com.syvedex.goOnline
import com.syvedex.signIn
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.OnboardPrefs
import app.common.resource.Resource
import app.di.networkModule
import app.feed.feedModule
import com.syvedex.feed.data.ShowcaseReactionsUpdateRequest
import com.syvedex.feed.viewmodel.FeedViewModel
import com.syvedex.groups.data.ReactionEvent
import com.syvedex.groups.data.ShowcaseResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The community feed (J30): FeedViewModel loads a page from the backend stand-in, and a like sent through it is read back. */
// Its own sandbox, as the other backend tests: ApiServiceFactory and NetworkMonitor keep the first
// Retrofit and prefs they are given for the life of their class loader.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.feed"])
class FeedViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun loadsTheFeedAndLikesAPost() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        stopKoin() // the App has started Koin with all modules
        startKoin {
            androidContext(app)
            modules(module { single { OnboardPrefs(app) } }, networkModule, feedModule)
        }
        signIn(base, "9000000001")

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
