package com.syvedex.workshop

import com.syvedex.Backend
import org.junit.Rule
import org.robolectric.shadows.ShadowChoreographer
import com.syvedex.screens.nextScreen
import com.syvedex.screens.openLink
import com.syvedex.screens.shownView
import com.syvedex.screens.start
import com.syvedex.screens.tapText
import com.syvedex.screens.waitUntil
import com.syvedex.payment.ui.ProductDetailActivity
import com.syvedex.screens.saveScreen
import android.content.Intent
import com.razorpay.Checkout
import com.syvedex.payment.ui.PaymentActivity
import com.syvedex.payment.ui.PaymentSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** Buying: a member opens a product's link, taps its buy button, the order goes to the backend and the gateway opens; the gateway answers unpaid and the app shows its failure. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.workshops.buy"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BuyProductTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aProductIsBoughtUpToTheGatewayWhoseUnpaidAnswerTheAppShows() {
        val app = backend.startSignedIn("9000000001")
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: shimmers animate for ever
        val product = start(openLink(app, "syvedex://product?productId=p1&title=Gold"), ProductDetailActivity::class.java)
        waitUntil(product) { shownView(product.window.decorView, "Buy now") }
        saveScreen(product, "product")
        tapText(product.window.decorView, "Buy now")

        // The payment screen (the card's tap starts it); it sends the order and opens the gateway.
        val pay = nextScreen(product, PaymentActivity::class.java)
        // (Started activities are recorded app-wide, this screen's and the earlier ones alike.)
        val gateway = waitUntil(pay) { shadowOf(pay).nextStartedActivityForResult?.takeIf { it.intent.component?.className == "com.razorpay.CheckoutActivity" } }
        val order = BackendServer.store.orders.single()
        assertEquals("the order names the product", "p1", order.get("productId").asString)

        // The gateway answers unpaid (here with its network error): the backend hears of it and the member is told.
        shadowOf(pay).receiveResult(gateway.intent, Checkout.NETWORK_ERROR, Intent())
        waitUntil(pay) { order.get("status").asString.takeIf { it != "CREATED" } }
        assertEquals("FAILED", order.get("status").asString)
        assertTrue("the member is told", ShadowToast.showedToast("Payment failed"))
        waitUntil(pay) { pay.isFinishing.takeIf { it } }
        val started = generateSequence { shadowOf(pay.application).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse("no outcome screen for an unpaid answer", PaymentSuccessActivity::class.java.name in started)
    }
}
