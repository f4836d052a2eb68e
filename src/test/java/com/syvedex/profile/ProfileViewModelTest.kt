package com.syvedex.profile

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.OnboardPrefs
import app.common.resource.Resource
import app.di.networkModule
import app.profile.di.profileModule
import app.profile.model.ServiceType
import com.syvedex.profile.data.AddressData
import com.syvedex.profile.viewmodel.ProfileViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Delivery address (J45): an address saved through ProfileViewModel is read back changed from the backend stand-in. */
// Its own sandbox (a config no other test has): ApiServiceFactory and NetworkMonitor keep the first
// Retrofit and prefs they are given for the life of their class loader, which another test's backend
// stand-in and sign-in would otherwise be.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.profile"])
class ProfileViewModelTest {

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
    fun savesTheResidentialAddressAndReadsItBack() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        startKoin {
            androidContext(app)
            modules(module { single { OnboardPrefs(app) } }, networkModule, profileModule)
        }
        val http = OkHttpClient()
        http.newCall(Request.Builder().url(base + "users/requestOtp?contact=9000000002").build()).execute().close()
        val body = JSONObject().put("contact", "9000000002").put("otp", BackendServer.otpFor("9000000002")).toString()
        val verified = http.newCall(Request.Builder().url(base + "users/verifyOtp")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }
        GlobalContext.get().get<OnboardPrefs>().putString2("auth_token", verified.getJSONObject("data").getString("token"))

        val viewModel = GlobalContext.get().get<ProfileViewModel>()
        viewModel.addAddress(AddressData(houseNo = "12B", area = "MG Road", pincode = 560001L, city = "Bengaluru",
            state = "Karnataka", country = "India", isResidentialAddress = true), "checkout-1")
        val saved = await { viewModel.addAddressLiveData.value }
        assertEquals(saved.throwable?.toString(), Resource.Status.SUCCESS, saved.status)

        viewModel.getAddress(ServiceType.RESIDENTIAL)
        val read = await { viewModel.addressLiveData.value }
        assertEquals(read.throwable?.toString(), Resource.Status.SUCCESS, read.status)
        assertEquals("12B", read.data!!.data!!.houseNo)
        assertEquals(true, read.data!!.data!!.isServiceable)
        assertEquals(0, viewModel.stackCount.get())
    }
}
