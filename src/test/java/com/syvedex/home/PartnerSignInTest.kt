package com.syvedex.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.onboard.fragments.OtpVerificationFragment
import com.syvedex.goOnline
import com.syvedex.home.ui.ThirdPartyActivity
import com.syvedex.onboard.ui.activity.OnBoardingActivity
import com.syvedex.onboard.ui.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import java.time.Duration

/** Partner sign-in (J18): a member's partner link reaches the partner's page with a claim made from the member's details. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.home.partner"])
class PartnerSignInTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        listOf("base_url", "partner_auth_url", "ip_lookup_url").forEach(System::clearProperty)
    }

    @Test
    fun aMemberReachesThePartnerPage() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        System.setProperty("partner_auth_url", base + "partner/providerAuth")
        System.setProperty("ip_lookup_url", base + "ip/json")
        goOnline(ApplicationProvider.getApplicationContext())
        val login = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        login.binding!!.phoneView.editText.setText("9000000001")
        login.binding!!.actionButton.performClick()
        waitFor { login.supportFragmentManager.findFragmentByTag("OTP Screen") as OtpVerificationFragment? }
            .onOtpEntered(waitFor { BackendServer.otpFor("9000000001") })
        waitFor { shadowOf(login).nextStartedActivity }

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("syvedex://thirdParty?type=SHEROES&title=Women%20Will"))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launcher = app.packageManager.resolveActivity(link.setPackage(app.packageName), 0)!!.activityInfo.name
        assertEquals(SplashActivity::class.java.name, launcher)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        val partnerScreen = waitFor {
            generateSequence { shadowOf(splash).nextStartedActivity }.firstOrNull { it.component?.className == ThirdPartyActivity::class.java.name }
        }
        val partner = Robolectric.buildActivity(ThirdPartyActivity::class.java, partnerScreen).setup().get()
        val page = waitFor { generateSequence { shadowOf(partner).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }

        val session = BackendServer.store.partnerSessions.entries.single()
        assertEquals(base + "partner/home?session=" + session.key, page.dataString)
        assertEquals("u1", session.value.get("userId").asString)
        assertTrue(session.value.get("phoneNumber").asString.endsWith("9000000001"))
        assertEquals("asha@example.com", session.value.get("email").asString)
    }

    /** Lets the main looper and the network threads run until [value] gives something. */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
