package com.syvedex.feed

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.OnboardPrefs
import app.common.resource.Resource
import app.di.networkModule
import app.feed.feedModule
import com.syvedex.feed.data.ShowcaseReactionsUpdateRequest
import com.syvedex.feed.viewmodel.FeedViewModel
import com.syvedex.groups.data.ReactionEvent
import com.syvedex.groups.data.ShowcaseResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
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

    /** Runs the main looper until the resource leaves LOADING: results are published there, as on a device. */
    private fun <T> await(read: () -> Resource<T>?): Resource<T> {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.takeIf { it.status != Resource.Status.LOADING }?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(5)
        }
    }

    @Test
    fun loadsTheFeedAndLikesAPost() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Online, as the app's offline-cache interceptor reads it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        startKoin {
            androidContext(app)
            modules(module { single { OnboardPrefs(app) } }, networkModule, feedModule)
        }
        // Sign in as a seeded member: the OTP the stand-in made, then the token it answers.
        val http = OkHttpClient()
        http.newCall(Request.Builder().url(base + "users/requestOtp?contact=9000000001").build()).execute().close()
        val body = JSONObject().put("contact", "9000000001").put("otp", BackendServer.otpFor("9000000001")).toString()
        val verified = http.newCall(Request.Builder().url(base + "users/verifyOtp")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }
        GlobalContext.get().get<OnboardPrefs>().putString2("auth_token", verified.getJSONObject("data").getString("token"))

        val viewModel = GlobalContext.get().get<FeedViewModel>()
        viewModel.getFeedData(1, 10)
        val page = await { viewModel.feed.value }
        assertEquals(page.throwable?.toString(), Resource.Status.SUCCESS, page.status)
        val post = page.data!!.data!!.results!!.first { it.isLiked != true }
        val likes = post.totalReactionsCount ?: 0

        viewModel.updateReaction(post._id, ShowcaseReactionsUpdateRequest("LIKE", ReactionEvent.ADD), post.type)
        // The like goes out on its own coroutine: read the post back until it shows.
        val deadline = System.currentTimeMillis() + 20_000
        var single: ShowcaseResponse.ShowCaseItem
        do {
            viewModel.fetchShowcaseById(post._id!!)
            single = await { viewModel.singleShowcase.value }.data!!.data!!
        } while (single.isLiked != true && System.currentTimeMillis() < deadline)
        assertTrue(single.isLiked == true)
        assertEquals(likes + 1, single.totalReactionsCount)
    }
}
