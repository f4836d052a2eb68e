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
import android.content.Intent
import com.syvedex.payment.ui.PaymentActivity
import com.syvedex.payment.ui.PaymentSuccessActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/** Paying, the paid answer, which only a test gives: the order is paid at the backend and the app opens its outcome screen. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.workshops.paid"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaidProductTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aPaidAnswerOpensTheOutcomeScreen() {
        val app = backend.startSignedIn("9000000001")
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: shimmers animate for ever
        val product = start(openLink(app, "syvedex://product?productId=p1&title=Gold"), ProductDetailActivity::class.java)
        waitUntil(product) { shownView(product.window.decorView, "Buy now") }
        tapText(product.window.decorView, "Buy now")
        val pay = nextScreen(product, PaymentActivity::class.java)
        // Each poll takes the next recorded start-for-result; a start for any other activity is
        // dropped and polling goes on.
        val gateway = waitUntil(pay) { shadowOf(pay).nextStartedActivityForResult?.takeIf { it.intent.component?.className == "com.razorpay.CheckoutActivity" } }
        val order = BackendServer.store.orders.single()

        // Here the test, as the gateway, answers paid.
        val paid = JSONObject().put("razorpay_payment_id", "pay_test1").put("razorpay_order_id", order.get("gatewayOrderId").asString)
            .put("razorpay_signature", "test-signature")
        // The JSON built above travels as a string under the RESULT extra.
        shadowOf(pay).receiveResult(gateway.intent, 1, Intent().putExtra("RESULT", paid.toString()))
        // The status is read afresh from the order object on each poll, so the assertion below
        // sees the settled value.
        waitUntil(pay) { order.get("status").asString.takeIf { it != "CREATED" } }
        assertEquals("PAID", order.get("status").asString)
        val outcome = waitUntil(pay) { shadowOf(pay.application).nextStartedActivity?.takeIf { it.component?.className == PaymentSuccessActivity::class.java.name } }
        // Robolectric only records the start, so the recorded intent is launched here to build the
        // outcome screen.
        val screen = start(listOf(outcome), PaymentSuccessActivity::class.java)
        waitUntil(screen) { shownView(screen.window.decorView, "Payment successful") }
        assertTrue(shownView(screen.window.decorView, "Gold membership is yours") != null)
        assertTrue(pay.isFinishing)
    }
}
