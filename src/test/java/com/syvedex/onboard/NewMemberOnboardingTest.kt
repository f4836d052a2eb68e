/*
 * Walks a new number from the launcher through phone login, the profile screen and the
 * questionnaire by tapping bound views, which views reads by reflection. Each stage waits for its
 * fragment, fills or taps it, and hands over to the next activity through nextScreen.
 * signInToInstagram completes the Instagram step, after which the connect step's parent back stack
 * must list the verified and portfolio entries in order. Finally the backend's store is read to
 * check what the screens sent.
 */
package com.syvedex.onboard

import com.syvedex.screens.nextScreen
import com.syvedex.screens.shown
import com.syvedex.screens.tap
import com.syvedex.Backend
import com.syvedex.screens.waitUntil
import org.junit.Rule
import app.databinding2.FooterActionBinding
import app.databinding2.IconCtaListBinding
import app.databinding2.LottieBinding
import app.databinding2.PagerFooterBinding
import app.databinding2.ThreeButtonBinding
import app.onboard.fragments.ClubSelectFragment
import app.onboard.fragments.McqOnboardFragment
import app.onboard.fragments.OnBoardJourneyFragment
import app.onboard.fragments.OnboardFieldsFragment
import app.onboard.fragments.WelcomeOnboardFragment
import com.syvedex.HomeActivity
import com.syvedex.onboard.ui.activity.OnBoardProfileActivity
import com.syvedex.onboard.ui.activity.OnBoardQuestionnaireActivity
import com.syvedex.onboard.ui.activity.OnBoardingActivity
import com.syvedex.uikit.views.ABEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import stubs.instagram.InstagramServer
import app.databinding2.InstaConnectBaseBinding
import app.onboard.fragments.InstaConnectFragment
import app.onboard.fragments.PortfolioCreatedFragment
import app.databinding2.LottieDialogBinding

/**
 * A new number onboards: club choice, profile fields and the questionnaire, whose beauty-club
 * tab connects Instagram (the stand-in, by the instagram_url setting) and shows the verified account and the
 * portfolio, then home; the stand-in keeps the club, the answers and the Instagram account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.onboard.newmember"], qualifiers = "w360dp-h780dp")
class NewMemberOnboardingTest {

    @get:Rule
    val backend = Backend()

    @get:Rule
    val instagram = Instagram()

    @Test
    fun newNumberChoosesClubFillsProfileAndQuestionnaireThenGoesHome() {
        backend.start()
        ShadowChoreographer.setPaused(true)

        // launch starts the splash from the home-screen launch intent; with no session its next
        // screen must be phone entry.
        val phone = nextScreen(launch(), OnBoardingActivity::class.java)
        // After the OTP this number must reach the profile screen, not home, so the backend must
        // not know it yet.
        logIn(phone, "9123456780")
        val profile = nextScreen(phone, OnBoardProfileActivity::class.java)

        val clubs = waitUntil { profile.shown(ClubSelectFragment::class.java) }.views<ThreeButtonBinding>()
        // The CTA stays disabled until a club is picked; the left card is the one the store later
        // shows as BEAUTY.
        assertFalse("no club chosen yet", clubs.ctaButton.isEnabled)
        tap(clubs.leftContainer.root)
        tap(clubs.ctaButton)
        val journey = waitUntil { profile.shown(OnBoardJourneyFragment::class.java) }.views<PagerFooterBinding>()
        tap(journey.nextButton)

        val questions = nextScreen(profile, OnBoardQuestionnaireActivity::class.java)
        val fields = waitUntil { questions.shown(OnboardFieldsFragment::class.java) }.views<FooterActionBinding>()
        // Every child of the fields layout is cast to ABEditText, so a child of another type fails
        // here; the first three take the first name, last name and email.
        val inputs = (0 until fields.linearLayout.childCount).map { fields.linearLayout.getChildAt(it) as ABEditText }
        inputs[0].editText.setText("Nila")
        inputs[1].editText.setText("Varma")
        inputs[2].editText.setText("nila@mail")
        // With "nila@mail" the button stays disabled, which proves the email rule blocks
        // submission before the valid address is typed.
        assertFalse("an email without a domain is refused", fields.button.isEnabled)
        inputs[2].editText.setText("nila@mail.example")
        tap(fields.button)

        val mcq = waitUntil { questions.shown(McqOnboardFragment::class.java) }.views<IconCtaListBinding>()
        // The first row is polled because the list binds after the fragment shows; its first child
        // is the option tapped.
        tap(waitUntil { mcq.list.getChildAt(0) as android.view.ViewGroup? }.getChildAt(0))
        tap(mcq.cta)

        val connect = waitUntil { questions.shown(InstaConnectFragment::class.java) }
        tap(connect.views<InstaConnectBaseBinding>().connectInstaButton)
        signInToInstagram(questions)
        val portfolio = waitUntil { questions.shown(PortfolioCreatedFragment::class.java) }.views<LottieDialogBinding>()
        // The names of every entry in the parent's child back stack, in push order, so both which
        // steps were added and their order are checked.
        val steps = connect.parentFragment!!.childFragmentManager.let { m -> (0 until m.backStackEntryCount).map { m.getBackStackEntryAt(it).name } }
        assertEquals("the verified account, then the portfolio", listOf("InstaVerifiedFragment", "portfolio_created_fragment"), steps)
        assertEquals("Your portfolio is ready", portfolio.titleView.text.toString())
        // The portfolio dialog's retryButton is the control that moves on to the welcome step.
        tap(portfolio.retryButton)

        val welcome = waitUntil { questions.shown(WelcomeOnboardFragment::class.java) }.views<LottieBinding>()
        assertEquals("Welcome to the club", welcome.subtitleText.text.toString())
        tap(welcome.actionButton)
        // Only the first intent the questionnaire starts is checked, so home must be the next
        // screen it opens.
        assertEquals(HomeActivity::class.java.name, waitUntil { shadowOf(questions).nextStartedActivity }.component?.className)
        // The Instagram tab was sent once: one Welcome, none stacked under it.
        assertEquals(1, questions.supportFragmentManager.fragments.count { it is WelcomeOnboardFragment })

        // A missing key yields null instead of throwing, so a field the screens never sent fails
        // as an inequality.
        fun com.google.gson.JsonObject.s(key: String) = get(key)?.asString
        // The new account is found by contact, as its id is not known in advance; its _id then
        // keys the questionnaire store.
        val user = BackendServer.store.users.first { it.s("contact") == "9123456780" }
        assertEquals("BEAUTY", user.s("clubType"))
        assertEquals(InstagramServer.USERNAME, user.s("instaUsername"))
        assertEquals("Nila", user.s("firstName"))
        assertEquals("nila@mail.example", user.s("email"))
        assertEquals("ACTIVE", user.s("state"))
        val answers = BackendServer.store.questionnaire[user.s("_id")]!!
        // Answers are keyed by question number as strings: question 4's selected option text must
        // match, and question 1 must only be present.
        assertEquals("For occasions", answers.getAsJsonObject("4").getAsJsonObject("selectedOption").get("text").asString)
        assertTrue(answers.has("1"))
    }
}
