/*
 * Opens the claim link for influencer e1 into the free-workshop screen, waits for the list
 * fragment and for at least two rows, and taps the second row's button. The screen must then show
 * the claimed fragment, and the backend's booking store for u1 must hold that slot's offering id.
 * The qualifiers fix a 360 by 780 dp screen.
 */
package com.syvedex.onboard

import com.syvedex.screens.shown
import com.syvedex.screens.tap
import com.syvedex.Backend
import com.syvedex.screens.openLink
import com.syvedex.screens.start
import com.syvedex.screens.waitUntil
import org.junit.Rule
import app.databinding2.CtaButtonBinding
import app.databinding2.ListBinding
import app.onboard.fragments.FreeWorkshopListFragment
import app.onboard.fragments.WorkshopClaimedFragment
import com.syvedex.workshop.ui.activity.ViewFreeWorkshopsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/** A free workshop claimed: the expert's claim link lists her free workshop's slots; the slot claimed is booked. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.onboard.freeworkshop"], qualifiers = "w360dp-h780dp")
class FreeWorkshopClaimTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun claimLinkListsFreeSlotsAndTheClaimedOneIsBooked() {
        val app = backend.startSignedIn("9000000001")
        // With frames paused, choreographer callbacks such as animations do not run while the test
        // polls.
        ShadowChoreographer.setPaused(true)

        val claim = start(openLink(app, "syvedex://claimFreeOffering?influencerId=e1"), ViewFreeWorkshopsActivity::class.java)

        val list = waitUntil { claim.shown(FreeWorkshopListFragment::class.java) }.views<ListBinding>().recyclerView
        // Rows appear after the list binds its data, so the count is polled; with fewer than two
        // children, getChildAt(1) would return null.
        waitUntil { list.takeIf { it.childCount >= 2 } }
        // Row 1 is the second slot, the one whose offering id "o200b" the last assertion looks
        // for.
        val slot = list.getChildViewHolder(list.getChildAt(1)).views<CtaButtonBinding>()
        assertEquals("Sourdough at Home", slot.thirdTextView.text.toString())
        tap(slot.button)
        waitUntil { claim.shown(WorkshopClaimedFragment::class.java) }

        assertTrue("the second slot is booked", "o200b" in BackendServer.store.booked("u1"))
    }
}
