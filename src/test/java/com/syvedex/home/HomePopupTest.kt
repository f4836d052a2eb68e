package com.syvedex.home

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.syvedex.HomeActivity
import com.syvedex.goOnline
import com.syvedex.home.ui.DetailsCapturingActivity
import com.syvedex.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import java.time.Duration

/** Home popups on a plain start (J07): a member without an email or birthday is asked for them. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.home.popups"])
class HomePopupTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun aPlainStartAsksForMissingDetails() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        goOnline(ApplicationProvider.getApplicationContext<Application>())
        signIn(base, "9000000002")
        ShadowChoreographer.setPaused(true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        val deadline = System.currentTimeMillis() + 20_000
        var next = shadowOf(home).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
            next = shadowOf(home).nextStartedActivity
        }
        assertEquals(DetailsCapturingActivity::class.java.name, next?.component?.className)
        val details = Robolectric.buildActivity(DetailsCapturingActivity::class.java, next).setup().get()
        assertEquals("Complete your profile", details.findViewById<TextView>(com.syvedex.R.id.titleTv)!!.text.toString())
    }
}
