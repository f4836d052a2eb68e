/*
 * Calls the Firebase messaging service directly. onNewToken must store the token on the backend
 * under the signed-in member. onMessageReceived must post a notification whose content intent
 * leads, through DeeplinkActivity, to the push's link. A second push with a different link arrives
 * before the first notification is tapped. The first notification must still open the referral
 * screen, so each notification has to carry its own link.
 */
package com.syvedex.home

import com.syvedex.Backend
import com.syvedex.screens.waitUntil
import org.junit.Rule
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.syvedex.base.ui.DeeplinkActivity
import com.syvedex.notification.MyFirebaseMessagingService
import com.syvedex.referral.ui.activities.ReferralActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** Push: a new token reaches the server for the member, a push is shown and its tap opens its link. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.home.push"])
class PushTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aTokenIsRegisteredAndAPushOpensItsLink() {
        val app = backend.startSignedIn("9000000001")
        // setupService creates the service and runs its onCreate before the calls below.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

        service.onNewToken("token-of-this-phone")
        // The first lambda is the failure message, used if the token never appears.
        waitUntil({ "the token never reached the server" }) {
            BackendServer.store.deviceTokens.values.firstOrNull { it.get("firebaseToken")?.asString == "token-of-this-phone" }
        }
        // first() is taken as this token's record, which holds while the store has only the one
        // token.
        assertEquals("u1", BackendServer.store.deviceTokens.values.first().get("userId").asString)

        // These keys become the RemoteMessage's data: a title, a body text, and the link that a
        // tap should open.
        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("google.message_id", "m1")
            putString("title", "Invite a friend")
            putString("text", "Share your code and both of you get a free workshop")
            putString("deeplink", "syvedex://referrals")
        }
        service.onMessageReceived(RemoteMessage(push))
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // single() runs before the second push at 669, so exactly one notification must exist at
        // this point.
        val shown = shadowOf(manager).allNotifications.single()
        // getNotificationChannel returns null for a channel id the app never created.
        assertNotNull("posted on a channel the app made", manager.getNotificationChannel(shown.channelId))
        assertEquals("Invite a friend", shadowOf(shown).contentTitle)
        // A second push, with a link of its own, comes before the first is tapped: the first still opens its own link.
        service.onMessageReceived(RemoteMessage(Bundle(push).apply { putString("google.message_id", "m2"); putString("deeplink", "syvedex://profile") }))

        // The intent is read from the first notification after the second push was posted. If both
        // notifications shared one PendingIntent updated in place, it would carry the profile link
        // instead.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(DeeplinkActivity::class.java.name, tap.component?.className)
        // Builds DeeplinkActivity with the saved intent, as the system would when the notification
        // is tapped.
        val opened = Robolectric.buildActivity(DeeplinkActivity::class.java, tap).setup().get()
        // The first push's referrals link must end on ReferralActivity.
        assertEquals(ReferralActivity::class.java.name, shadowOf(opened).nextStartedActivity?.component?.className)
    }
}
