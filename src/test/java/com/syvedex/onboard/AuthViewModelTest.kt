package com.syvedex.onboard

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.OnboardPrefs
import app.common.resource.Resource
import app.di.networkModule
import app.onboard.onBoardModule
import com.syvedex.awaitResource
import com.syvedex.goOnline
import com.syvedex.onboard.viewmodels.AuthViewModel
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

/** Log in with phone and OTP (J02) through AuthViewModel: only the OTP the backend made for the number verifies. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.onboard"])
class AuthViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun onlyTheOtpSentToTheNumberLogsIn() {
        System.setProperty("base_url", BackendServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        stopKoin() // the App has started Koin with all modules
        startKoin {
            androidContext(app)
            modules(module { single { OnboardPrefs(app) } }, networkModule, onBoardModule)
        }
        val viewModel = GlobalContext.get().get<AuthViewModel>()

        viewModel.sendOtpForNumber("9000000001")
        val sent = awaitResource { viewModel.optSent().value }
        assertEquals(sent.throwable?.toString(), Resource.Status.SUCCESS, sent.status)
        val otp = BackendServer.otpFor("9000000001")!!

        viewModel.verifyOtp(if (otp == "0000") "1111" else "0000", null, null)
        assertEquals(Resource.Status.ERROR, awaitResource { viewModel.otpVerifyLiveData.value }.status)

        viewModel.otpVerifyLiveData.value = null
        viewModel.verifyOtp(otp, null, null)
        val verified = awaitResource { viewModel.otpVerifyLiveData.value }
        assertEquals(verified.throwable?.toString(), Resource.Status.SUCCESS, verified.status)
        assertTrue(!verified.data!!.data!!.token.isNullOrEmpty())
    }
}
