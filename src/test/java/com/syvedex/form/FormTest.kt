package com.syvedex.form

import com.syvedex.Backend
import org.junit.Rule
import com.syvedex.screens.shown
import android.view.View
import android.widget.EditText
import app.confirminfo.InputFormFragment
import app.confirminfo.MultipleFormFragment
import app.confirminfo.RatingFormFragment
import com.syvedex.R
import com.syvedex.lorlezo.ui.FormActivity
import com.syvedex.screens.visibleTexts
import com.syvedex.screens.waitUntil
import com.syvedex.screens.tapText
import com.syvedex.screens.openLink
import com.syvedex.screens.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/** A member opens a form from its link and answers its three pages to the success screen; the answers reach the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.showcase.form"])
class FormTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberFillsTheFormToItsSuccessScreen() {
        val app = backend.startSignedIn("9000000001")
        // Frames only as the clock moves: shimmers and progress bars animate for ever.
        ShadowChoreographer.setPaused(true)

        // The link opens the launcher, which routes it once the member is in.
        val form = start(openLink(app, "syvedex://form?formId=f1"), FormActivity::class.java)

        // Page 1: the question is asked, the answer starts empty; a typed then cleared answer is not kept.
        val input = waitUntil { form.shown(InputFormFragment::class.java) }
        assertTrue(visibleTexts(form).contains("What would you like to cook next?"))
        val text = input.requireView().findViewById<EditText>(R.id.input_text)
        assertEquals("", text.text.toString())
        text.setText("Breads")
        text.setText("")
        // Spaces alone are no answer: no button on the page takes them on.
        text.setText("   ")
        assertFalse(input.requireView().findViewById<View>(R.id.continue_cta).isEnabled ||
            input.requireView().findViewById<View>(R.id.continue_cta_border).visibility == View.VISIBLE)
        text.setText("  Sourdough loaves ")
        input.requireView().findViewById<View>(R.id.continue_cta).performClick()

        // Page 2: two options picked.
        val multiple = waitUntil { form.shown(MultipleFormFragment::class.java) }
        tapText(multiple.requireView(), "Curries")
        tapText(multiple.requireView(), "Desserts")
        multiple.requireView().findViewById<View>(R.id.continue_cta).performClick()

        // Page 3: a rating of 4, then the success screen.
        val rating = waitUntil { form.shown(RatingFormFragment::class.java) }
        tapText(rating.requireView().findViewById(R.id.rating_bar), "4")
        rating.requireView().findViewById<View>(R.id.continue_cta).performClick()
        waitUntil { visibleTexts(form).takeIf { "Thanks for your answers" in it } }

        val answers = BackendServer.store.formAnswers["u1/f1"]!!
        assertEquals("Sourdough loaves", answers.getAsJsonObject("s1").get("text").asString)
        assertEquals(listOf(2, 3), answers.getAsJsonObject("s2").getAsJsonArray("options")
            .map { it.asJsonObject }.filter { it.get("selected")?.asBoolean == true }.map { it.get("id").asInt })
        assertEquals(4, answers.getAsJsonObject("s3").get("rating").asInt)
    }
}
