/*
 * Opens the chat-intro link with type CULINARY into the story activity and waits for its success
 * fragment, whose card binding views reads by reflection. The pager must be on its third page and
 * the card must show its subtitle and button texts. Tapping the button must finish the story and
 * start the form screen with form id "f1", found among the story's started intents.
 */
package com.syvedex.onboard

import com.syvedex.screens.shown
import com.syvedex.screens.tap
import com.syvedex.Backend
import com.syvedex.screens.openLink
import com.syvedex.screens.start
import com.syvedex.screens.waitUntil
import org.junit.Rule
import app.databinding2.ActionCardBinding
import app.onboard.fragments.OnboardStorySuccessFragment
import com.syvedex.lorlezo.ui.FormActivity
import com.syvedex.onboard.ui.activity.OnBoardingStoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chat-intro story: its image steps play and move on, its last step's CTA ends it and opens what follows. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.onboard.story"])
class ChatIntroStoryTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun storyPlaysToItsLastStepWhoseCtaEndsIt() {
        val app = backend.startSignedIn("9000000001")

        val story = start(openLink(app, "syvedex://chatIntro?type=CULINARY"), OnBoardingStoryActivity::class.java)

        // A pager index of 2 places the success step after two earlier pages.
        val last = waitUntil { story.shown(OnboardStorySuccessFragment::class.java) }.views<ActionCardBinding>()
        assertEquals(2, story.getBinding()!!.pager.currentItem)
        assertEquals("You are all set", last.subtitleText.text.toString())
        assertEquals("Fill the form", last.submitButton.text.toString())
        tap(last.submitButton)

        assertTrue("the story ends", story.isFinishing)
        // takeIf keeps the wait polling, and each poll takes the next started intent off the list,
        // so intents for other screens are skipped.
        val form = waitUntil { shadowOf(story).nextStartedActivity?.takeIf { it.component?.className == FormActivity::class.java.name } }
        assertEquals("f1", form.getStringExtra("formId"))
    }
}
