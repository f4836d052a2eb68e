package com.syvedex.home

import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.syvedex.base.ui.DeeplinkActivity
import com.syvedex.goOnline
import com.syvedex.notification.MyFirebaseMessagingService
import com.syvedex.referral.ui.activities.ReferralActivity
import com.syvedex.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import java.time.Duration

/** Push (J09): a new token reaches the server for the member, a push is shown and its tap opens its link. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.home.push"])
class PushTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun aTokenIsRegisteredAndAPushOpensItsLink() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        signIn(base, "9000000001")
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

        service.onNewToken("token-of-this-phone")
        val deadline = System.currentTimeMillis() + 20_000
        while (BackendServer.store.deviceTokens.values.none { it.get("firebaseToken")?.asString == "token-of-this-phone" }) {
            check(System.currentTimeMillis() < deadline) { "the token never reached the server" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertEquals("u1", BackendServer.store.deviceTokens.values.first().get("userId").asString)

        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("title", "Invite a friend")
            putString("text", "Share your code and both of you get a free workshop")
            putString("deeplink", "syvedex://referrals")
        }
        service.onMessageReceived(RemoteMessage(push))
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val shown = shadowOf(manager).allNotifications.single()
        assertNotNull("posted on a channel the app made", manager.getNotificationChannel(shown.channelId))
        assertEquals("Invite a friend", shadowOf(shown).contentTitle)

        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(DeeplinkActivity::class.java.name, tap.component?.className)
        val opened = Robolectric.buildActivity(DeeplinkActivity::class.java, tap).setup().get()
        assertEquals(ReferralActivity::class.java.name, shadowOf(opened).nextStartedActivity?.component?.className)
    }
}
