package com.syvedex

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.analytics.OnboardPrefs
import app.common.resource.Resource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendServer

/** Test support: the device online, as the app's offline-cache interceptor reads it. */
fun goOnline(app: Application) {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    val online = ShadowNetworkCapabilities.newInstance()
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
}

/** Test support: signs a seeded number in at the backend stand-in (its OTP, then its token) and keeps the token where the app's auth header reads it. */
fun signIn(base: String, contact: String) {
    val http = OkHttpClient()
    http.newCall(Request.Builder().url(base + "users/requestOtp?contact=$contact").build()).execute().close()
    val body = JSONObject().put("contact", contact).put("otp", BackendServer.otpFor(contact)).toString()
    val verified = http.newCall(Request.Builder().url(base + "users/verifyOtp")
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }
    GlobalContext.get().get<OnboardPrefs>().putString2("auth_token", verified.getJSONObject("data").getString("token"))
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
