package com.syvedex.onboard

import app.common.resource.Resource
import app.onboard.onBoardModule
import com.syvedex.awaitResource
import com.syvedex.KoinBackend
import com.syvedex.onboard.viewmodels.AuthViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** Log in with phone and OTP through AuthViewModel: only the OTP the backend made for the number verifies. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.onboard.viewmodel"])
class AuthViewModelTest {

    @get:Rule
    val backend = KoinBackend(onBoardModule)

    @Test
    fun onlyTheOtpSentToTheNumberLogsIn() {
        backend.start()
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
