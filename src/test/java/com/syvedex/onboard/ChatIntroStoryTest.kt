package com.syvedex.onboard

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.databinding2.ActionCardBinding
import app.onboard.fragments.OnboardStorySuccessFragment
import com.syvedex.goOnline
import com.syvedex.lorlezo.ui.FormActivity
import com.syvedex.onboard.ui.activity.OnBoardingStoryActivity
import com.syvedex.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The chat-intro story (J06): its image steps play and move on, its last step's CTA ends it and opens what follows. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.onboard.story"])
class ChatIntroStoryTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun storyPlaysToItsLastStepWhoseCtaEndsIt() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        goOnline(ApplicationProvider.getApplicationContext())
        signIn(base, "9000000001")

        val splash = launch(Uri.parse("syvedex://chatIntro?type=CULINARY"))
        val story = waitFor {
            shadowOf(splash).nextStartedActivity?.takeIf { it.component?.className == OnBoardingStoryActivity::class.java.name }
        }.let { Robolectric.buildActivity(OnBoardingStoryActivity::class.java, it).setup().get() }

        val last = waitFor { story.shown(OnboardStorySuccessFragment::class.java) }.views<ActionCardBinding>()
        assertEquals(2, story.getBinding()!!.pager.currentItem)
        assertEquals("You are all set", last.subtitleText.text.toString())
        assertEquals("Fill the form", last.submitButton.text.toString())
        tap(last.submitButton)

        assertTrue("the story ends", story.isFinishing)
        val form = waitFor { shadowOf(story).nextStartedActivity?.takeIf { it.component?.className == FormActivity::class.java.name } }
        assertEquals("f1", form.getStringExtra("formId"))
    }
}
