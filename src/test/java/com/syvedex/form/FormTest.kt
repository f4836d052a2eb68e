package com.syvedex.form

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.confirminfo.InputFormFragment
import app.confirminfo.MultipleFormFragment
import app.confirminfo.RatingFormFragment
import com.syvedex.R
import com.syvedex.goOnline
import com.syvedex.lorlezo.ui.FormActivity
import com.syvedex.onboard.ui.activity.SplashActivity
import com.syvedex.signIn
import com.syvedex.screens.visibleTexts
import com.syvedex.screens.waitUntil
import com.syvedex.screens.tapText
import com.syvedex.screens.openLink
import com.syvedex.screens.start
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
import java.time.Duration

/** J34: a member opens a form from its link and answers its three pages to the success screen; the answers reach the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.showcase.form"])
class FormTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun aMemberFillsTheFormToItsSuccessScreen() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        signIn(base, "9000000001")
        // Frames only as the clock moves: shimmers and progress bars animate for ever.
        ShadowChoreographer.setPaused(true)

        // The link opens the launcher, which routes it once the member is in.
        val form = start(openLink(app, "syvedex://form?formId=f1"), FormActivity::class.java)

        // Page 1: the question is asked, the answer starts empty; a typed then cleared answer is not kept.
        val input = waitUntil { page<InputFormFragment>(form) }
        assertTrue(visibleTexts(form).contains("What would you like to cook next?"))
        val text = input.requireView().findViewById<EditText>(R.id.input_text)
        assertEquals("", text.text.toString())
        text.setText("Breads")
        text.setText("")
        text.setText("  Sourdough loaves ")
        input.requireView().findViewById<View>(R.id.continue_cta).performClick()

        // Page 2: two options picked.
        val multiple = waitUntil { page<MultipleFormFragment>(form) }
        tapText(multiple.requireView(), "Curries")
        tapText(multiple.requireView(), "Desserts")
        multiple.requireView().findViewById<View>(R.id.continue_cta).performClick()

        // Page 3: a rating of 4, then the success screen.
        val rating = waitUntil { page<RatingFormFragment>(form) }
        tapText(rating.requireView().findViewById(R.id.rating_bar), "4")
        rating.requireView().findViewById<View>(R.id.continue_cta).performClick()
        waitUntil { visibleTexts(form).takeIf { "Thanks for your answers" in it } }

        val answers = BackendServer.store.formAnswers["u1/f1"]!!
        assertEquals("Sourdough loaves", answers.getAsJsonObject("s1").get("text").asString)
        assertEquals(listOf(2, 3), answers.getAsJsonObject("s2").getAsJsonArray("options")
            .map { it.asJsonObject }.filter { it.get("selected")?.asBoolean == true }.map { it.get("id").asInt })
        assertEquals(4, answers.getAsJsonObject("s3").get("rating").asInt)
    }

    /** The form page shown now, when it is of type [T]. */
    private inline fun <reified T : Fragment> page(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed && it.view?.isShown == true }
}
