package com.syvedex.profile

import com.syvedex.Backend
import org.junit.Rule
import com.syvedex.screens.waitUntil
import com.syvedex.screens.shown
import com.syvedex.screens.start
import com.syvedex.screens.routeLink
import android.os.Looper
import app.profile.ui.DeliveryAddressFragment
import com.syvedex.profile.ui.activity.DeliveryAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import java.time.Duration

/** Delivery address: the app's address link opens a new form on India; the member picks a state and a city, enters a pin code and saves. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.profile.address"])
class DeliveryAddressTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberSavesAnAddressWithStateAndCityFromThePickers() {
        val app = backend.startSignedIn("9000000002")
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the form's loader animates for ever

        val screen = start(routeLink(app, "syvedex://addAddress?addressFlow=DELIVERY"), DeliveryAddressActivity::class.java)
        val form = waitUntil { screen.shown(DeliveryAddressFragment::class.java) }
        val b = form.getBinding()!!
        waitUntil { b.categorySpinner.adapter?.takeIf { it.count == 2 } } // the states of the form's country
        assertEquals("India", b.nameEdit.editText.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the pickers ignore taps within 600 ms of the clock's start

        b.emailEdit.editText.setText("7, Lake View")
        b.passwordEdit.editText.setText("Kothrud")
        b.bottomDivider.performClick() // the state picker
        b.categorySpinner.setSelection(1) // Maharashtra
        waitUntil { b.countrySpinner.adapter?.takeIf { it.count == 2 && it.getItem(1) == "Pune" } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // the cities show before the member picks one
        b.divider.performClick() // the city picker
        b.countrySpinner.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Maharashtra", b.notesEdit.editText.text.toString())
        assertEquals("Pune", b.phoneEdit.editText.text.toString())

        enterPin(b, "411001") // a pin code the backend doesn't deliver to
        waitUntil { b.codeEdit.inputLayout.error?.takeIf { it.isNotEmpty() } }
        assertTrue(b.submitButton.isEnabled) // a valid pin code may be saved though not delivered to
        enterPin(b, "411038")
        waitUntil { b.submitButton.takeIf { it.isEnabled } }
        b.submitButton.performClick()

        val saved = waitUntil { BackendServer.store.addresses["u2/delivery"] }
        assertEquals("Maharashtra", saved.get("state").asString)
        assertEquals("MH", saved.get("stateCode").asString)
        assertEquals("Pune", saved.get("city").asString)
        assertEquals("411038", saved.get("pincode").asString)
        assertEquals("IN", saved.get("countryCode").asString)
        assertTrue(saved.get("isServiceable").asBoolean)
    }

    /** Types a pin code and moves on to another field, as the form checks a pin code when it loses focus. */
    private fun enterPin(b: app.databinding2.EditFormBinding2, pin: String) {
        b.codeEdit.editText.requestFocus()
        b.codeEdit.editText.setText(pin)
        b.emailEdit.editText.requestFocus()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
