package com.syvedex.onboard

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.databinding2.CtaButtonBinding
import app.databinding2.ListBinding
import app.onboard.fragments.FreeWorkshopListFragment
import app.onboard.fragments.WorkshopClaimedFragment
import com.syvedex.goOnline
import com.syvedex.signIn
import com.syvedex.workshop.ui.activity.ViewFreeWorkshopsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/** A free workshop claimed (J05): the expert's claim link lists her free workshop's slots; the slot claimed is booked. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.onboard.freeworkshop"], qualifiers = "w360dp-h780dp")
class FreeWorkshopClaimTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun claimLinkListsFreeSlotsAndTheClaimedOneIsBooked() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        goOnline(ApplicationProvider.getApplicationContext())
        ShadowChoreographer.setPaused(true)
        signIn(base, "9000000001")

        val splash = launch(Uri.parse("syvedex://claimFreeOffering?influencerId=e1"))
        val claim = waitFor {
            shadowOf(splash).nextStartedActivity?.takeIf { it.component?.className == ViewFreeWorkshopsActivity::class.java.name }
        }.let { Robolectric.buildActivity(ViewFreeWorkshopsActivity::class.java, it).setup().get() as FragmentActivity }

        val list = waitFor { claim.shown(FreeWorkshopListFragment::class.java) }.views<ListBinding>().recyclerView
        waitFor { list.takeIf { it.childCount >= 2 } }
        val slot = list.getChildViewHolder(list.getChildAt(1)).views<CtaButtonBinding>()
        assertEquals("Sourdough at Home", slot.thirdTextView.text.toString())
        tap(slot.button)
        waitFor { claim.shown(WorkshopClaimedFragment::class.java) }

        assertTrue("the second slot is booked", "o200b" in BackendServer.store.booked("u1"))
    }
}
