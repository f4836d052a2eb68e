package com.syvedex

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.OnboardPrefs
import app.common.resource.Resource
import app.di.networkModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.JsonParser
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendServer

/** Test support: Asha's Gold membership, paid (the gateway stand-in answers unpaid; only a test pays). */
fun payGold() {
    BackendServer.store.orders += JsonParser.parseString("""{"orderId": "ord_gold", "userId": "u1", "productId": "p1", "title": "Gold membership",
        "planType": "GOLD", "itemType": "MEMBERSHIP", "amount": 4999, "status": "PAID", "createdAt": "2026-11-20T09:30:00.000Z",
        "paidAt": 1795167000000}""").asJsonObject
}

/** Test support: the device online, as the app's offline-cache interceptor reads it. */
fun goOnline(app: Application) {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    val online = ShadowNetworkCapabilities.newInstance()
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
}

/** Test support: signs a seeded number in at the backend stand-in and keeps its token where the app's auth header reads it. */
fun signIn(base: String, contact: String) = GlobalContext.get().get<OnboardPrefs>().putString2("auth_token", tokenFor(base, contact))

/** Test support: a seeded number's token from the backend stand-in (its OTP, then its token), as the app's login gets it. */
fun tokenFor(base: String, contact: String): String {
    val http = OkHttpClient()
    http.newCall(Request.Builder().url(base + "users/requestOtp?contact=$contact").build()).execute().close()
    val body = JSONObject().put("contact", contact).put("otp", BackendServer.otpFor(contact)).toString()
    val verified = http.newCall(Request.Builder().url(base + "users/verifyOtp")
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }
    return verified.getJSONObject("data").getString("token")
}

/** Test support: a JSON POST to the backend stand-in as the app sends it, with [token] in its auth header; the answer. */
fun postJson(base: String, token: String?, path: String, body: JSONObject): JSONObject {
    val request = Request.Builder().url(base + path).post(body.toString().toRequestBody("application/json".toMediaType()))
    token?.let { request.header("Authorization", "Bearer $it") }
    return OkHttpClient().newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
}

/** Test support: runs the main looper until the resource leaves LOADING; results are published there, as on a device. */
fun <T> awaitResource(read: () -> Resource<T>?): Resource<T> {
    val deadline = System.currentTimeMillis() + 20_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.takeIf { it.status != Resource.Status.LOADING }?.let { return it }
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(5)
    }
}

/**
 * Test support, a rule (`@get:Rule val backend = Backend()`): the backend stand-in, started when the test
 * asks ([start], [startSignedIn]) and stopped after it, the app's base_url cleared again.
 */
open class Backend : ExternalResource() {
    /** The stand-in's base URL, once started. */
    lateinit var base: String

    /** Starts the stand-in, points the app at it and puts the device online; returns the app. */
    open fun start(): Application {
        base = BackendServer.start()
        System.setProperty("base_url", base)
        return ApplicationProvider.getApplicationContext<Application>().also { goOnline(it) }
    }

    /** [start], then [contact] signed in (a seeded number); returns the app. */
    fun startSignedIn(contact: String): Application = start().also { signIn(base, contact) }

    override fun after() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }
}

/** Test support for the view-model tests, a rule: as [Backend], and on start Koin holds only the prefs, the network and [extra]. */
class KoinBackend(private vararg val extra: Module) : Backend() {
    override fun start(): Application = super.start().also { app ->
        stopKoin() // the App has started Koin with all modules
        startKoin { androidContext(app); modules(module { single { OnboardPrefs(app) } }, networkModule, *extra) }
    }

    override fun after() {
        stopKoin()
        super.after()
    }
}
