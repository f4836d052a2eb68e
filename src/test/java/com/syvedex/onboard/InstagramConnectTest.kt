/*
 * Starts a signed-in app with the Instagram rule's server running, opens the image picker link and
 * waits for its Instagram fragment. Tapping the fragment's second button starts the sign-in, which
 * signInToInstagram completes by fetching the page's redirect and handing the browser's result
 * back to the picker. The test then waits for the adapter's count, for laid-out rows and for the
 * saved username.
 */
package com.syvedex.onboard

import com.syvedex.screens.shown
import com.syvedex.screens.tap
import com.syvedex.Backend
import com.syvedex.screens.openLink
import com.syvedex.screens.start
import com.syvedex.screens.waitUntil
import org.junit.Rule
import app.analytics.OnboardPrefs
import app.databinding2.OptionsBinding
import app.profile.ui.InstaPickerFragment
import com.syvedex.profile.ui.activity.ImagePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.instagram.InstagramServer

/** Instagram connect: the picker signs in to Instagram (the stand-in, by the instagram_url setting) and lists the account's photos. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.onboard.instagram"])
class InstagramConnectTest {

    @get:Rule
    val backend = Backend()

    @get:Rule
    val instagram = Instagram()

    @Test
    fun connectingInstagramListsTheAccountsPhotos() {
        val app = backend.startSignedIn("9000000001")
        ShadowChoreographer.setPaused(true)

        val picker = start(openLink(app, "syvedex://image_picker"), ImagePickerActivity::class.java)
        val insta = waitUntil { picker.shown(InstaPickerFragment::class.java) }.views<OptionsBinding>()
        tap(insta.secondButton)

        // The picker must already have started the sign-in activity for a result, since that
        // pending intent is read first.
        signInToInstagram(picker)

        waitUntil { insta.optionsList.adapter?.itemCount?.takeIf { it == InstagramServer.photos.size } } // the photos alone: the account's video is left out
        // Adapter count and laid-out rows are separate checks: items can sit in the adapter before
        // any row view is attached.
        waitUntil { insta.optionsList.takeIf { it.childCount > 0 } }
        // The username is saved after sign-in finishes, so the pref is polled until non-null and
        // then compared with the server's username.
        assertEquals(InstagramServer.USERNAME, waitUntil { GlobalContext.get().get<OnboardPrefs>().getString("insta_username", null) })
    }
}
