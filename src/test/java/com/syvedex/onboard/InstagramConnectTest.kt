package com.syvedex.onboard

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.analytics.OnboardPrefs
import app.databinding2.OptionsBinding
import app.profile.ui.InstaPickerFragment
import com.syvedex.goOnline
import com.syvedex.profile.ui.activity.ImagePickerActivity
import com.syvedex.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import stubs.instagram.InstagramServer

/** Instagram connect (J06): the picker signs in to Instagram (the stand-in, by the instagram_url setting) and lists the account's photos. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.onboard.instagram"])
class InstagramConnectTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        InstagramServer.stop()
        System.clearProperty("base_url")
        System.clearProperty("instagram_url")
    }

    @Test
    fun connectingInstagramListsTheAccountsPhotos() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        System.setProperty("instagram_url", InstagramServer.start())
        goOnline(ApplicationProvider.getApplicationContext())
        ShadowChoreographer.setPaused(true)
        signIn(base, "9000000001")

        val splash = launch(Uri.parse("syvedex://image_picker"))
        val picker = waitFor {
            shadowOf(splash).nextStartedActivity?.takeIf { it.component?.className == ImagePickerActivity::class.java.name }
        }.let { Robolectric.buildActivity(ImagePickerActivity::class.java, it).setup().get() }
        val insta = waitFor { picker.shown(InstaPickerFragment::class.java) }.views<OptionsBinding>()
        tap(insta.secondButton)

        signInToInstagram(picker)

        waitFor { insta.optionsList.adapter?.itemCount?.takeIf { it == InstagramServer.photos.size } }
        waitFor { insta.optionsList.takeIf { it.childCount > 0 } }
        assertEquals(InstagramServer.USERNAME, waitFor { GlobalContext.get().get<OnboardPrefs>().getString("insta_username", null) })
    }
}
