package com.syvedex.profile

import android.app.DownloadManager
import com.syvedex.payGold
import com.syvedex.Backend
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.onboard.launch
import com.syvedex.profile.ui.activity.BecomeMemberActivity
import com.syvedex.profile.ui.activity.MyMembershipActivity
import com.syvedex.profile.ui.activity.PaymentHistoryActivity
import com.syvedex.screens.permissionScreens
import com.syvedex.screens.described
import com.syvedex.screens.nextScreen
import com.syvedex.screens.saveScreen
import com.syvedex.screens.shownView
import com.syvedex.screens.tap
import com.syvedex.screens.tapText
import com.syvedex.screens.waitForText
import com.syvedex.screens.waitUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** Purchases and payment history: a member who bought Gold sees it under My purchases (whose Explore plans opens the plans), finds its payment in her history and downloads its invoice. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.syvedex.account.purchases"])
class PurchasesTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberSeesHerPurchaseAndDownloadsItsInvoice() {
        val app = backend.startSignedIn("9000000001")
        // Her earlier purchase, paid (the gateway stand-in answers unpaid; only a test pays).
        payGold()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        ShadowChoreographer.setPaused(true) // the home shimmer animates for ever
        val home = nextScreen(launch(), HomeActivity::class.java)

        val purchases = openAccountEntry(home, R.string.my_purchases, MyMembershipActivity::class.java)
        waitForText(purchases.window.decorView, "Gold membership")
        waitForText(purchases.window.decorView, "Bought on 20 Nov 2026")
        saveScreen(purchases, "purchases")
        // Her purchase's chevron opens its details; it carries no link, so nothing else opens.
        tap(described(purchases.window.decorView, "Course details"))
        assertNull(shadowOf(purchases).nextStartedActivity)
        // The header's CTA: its word lies in the view that takes the tap, which opens the plans.
        val explore = shownView(purchases.window.decorView, waitForText(purchases.window.decorView, "Explore plans"))!!
        assertTrue(explore.width > 0 && explore.height > 0)
        tapText(purchases.window.decorView, "Explore plans")
        assertTrue(generateSequence { shadowOf(purchases).nextStartedActivity }.any { it.component?.className == BecomeMemberActivity::class.java.name })
        // The bottom button reloads her purchases (the code's retryButton): it says so.
        val retry = shownView(purchases.window.decorView, "Retry")!!
        assertTrue(retry.width > 0 && retry.height > 0)

        val history = openAccountEntry(home, R.string.payment_history, PaymentHistoryActivity::class.java)
        waitForText(history.window.decorView, "Gold membership")
        saveScreen(history, "payment-history")
        tapText(history.window.decorView, "Download invoice")
        permissionScreens(history) // the permission check
        val download = shadowOf(app.getSystemService(DownloadManager::class.java))
        val request = waitUntil { download.requestCount.takeIf { it == 1 }?.let { download.getRequest(0) } }
        val invoice = OkHttpClient().newCall(Request.Builder().url(shadowOf(request).uri.toString()).build()).execute().use { it.body!!.string() }
        assertTrue(invoice, invoice.contains("Gold membership") && invoice.contains("4999"))
        assertEquals(1, download.requestCount)
    }
}
