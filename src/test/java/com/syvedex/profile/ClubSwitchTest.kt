package com.syvedex.profile

import com.syvedex.screens.nextScreen
import com.syvedex.Backend
import org.junit.Rule
import com.syvedex.screens.waitUntil
import com.syvedex.screens.waitForText
import com.syvedex.home.homeFeed
import android.view.View
import android.view.ViewGroup
import app.databinding2.FooterActionBinding
import app.databinding2.IconCtaListBinding
import app.databinding2.PagerFooterBinding
import app.onboard.fragments.InstaConnectFragment
import app.onboard.fragments.McqOnboardFragment
import app.onboard.fragments.OnBoardJourneyFragment
import app.onboard.fragments.OnboardFieldsFragment
import com.syvedex.onboard.ui.activity.OnBoardQuestionnaireActivity
import com.syvedex.onboard.views
import com.syvedex.onboard.launch
import com.syvedex.bmart.BMartFragment
import com.syvedex.screens.shownView
import com.syvedex.screens.tapText
import com.syvedex.screens.visibleTexts
import com.syvedex.onboard.Instagram
import com.syvedex.onboard.signInToInstagram
import app.analytics.OnboardPrefs
import app.databinding2.InstaConnectBaseBinding
import app.databinding2.LottieBinding
import app.databinding2.LottieDialogBinding
import app.onboard.fragments.PortfolioCreatedFragment
import app.onboard.fragments.WelcomeOnboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import stubs.backend.BackendServer
import com.syvedex.screens.shown
import com.syvedex.screens.tap
import android.os.Looper
import app.profile.ui.AccountFragment
import com.syvedex.HomeActivity
import com.syvedex.onboard.ui.activity.OnBoardProfileActivity
import com.syvedex.profile.ui.activity.ClubSwitchActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Switching club: the home header's account sheet, the other club, its clip, then that club's onboarding and questionnaire;
 * then back to a club she has joined and over again, where the clip closes on the same home: its tabs are the club's.
 */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.profile.clubswitch"])
class ClubSwitchTest {

    @get:Rule
    val backend = Backend()

    @get:Rule
    val instagram = Instagram()

    @Test
    fun aMemberSwitchesToAClubNotYetJoinedAndIsOnboardedIntoIt() {
        backend.startSignedIn("9000000001") // Asha, a culinary member
        ShadowChoreographer.setPaused(true) // the home shimmer animates for ever

        val home = nextScreen(launch(), HomeActivity::class.java) // the start fetches the meta data the tabs read
        assertEquals(listOf("Home", "Groups", "Feed"), tabs(home))
        val header = waitUntil { homeFeed(home)?.binding?.headerView }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user's tap comes later than the header's click debounce
        header.performClick()
        val sheet = waitUntil { home.supportFragmentManager.findFragmentByTag("Account Sheet") as AccountFragment? }
        waitUntil { sheet.childBinding.cardLayout.takeIf { it.isShown } }.performClick() // the beauty club

        val clip = nextScreen(home, ClubSwitchActivity::class.java)
        val profile = nextScreen(clip, OnBoardProfileActivity::class.java)
        tap(waitUntil { profile.shown(OnBoardJourneyFragment::class.java) }.views<PagerFooterBinding>().nextButton)

        // The beauty club's questionnaire: her details, the question, then the beauty club's Instagram step.
        val questions = nextScreen(profile, OnBoardQuestionnaireActivity::class.java)
        tap(waitUntil { questions.shown(OnboardFieldsFragment::class.java) }.views<FooterActionBinding>().button)
        val mcq = waitUntil { questions.shown(McqOnboardFragment::class.java) }.views<IconCtaListBinding>()
        waitForText(questions.window.decorView, "How often do you do makeup?")
        tap(waitUntil { mcq.list.getChildAt(0) as ViewGroup? }.getChildAt(0))
        tap(mcq.cta)
        tap(waitUntil(questions) { questions.shown(InstaConnectFragment::class.java) }.views<InstaConnectBaseBinding>().connectInstaButton)
        signInToInstagram(questions)
        tap(waitUntil { questions.shown(PortfolioCreatedFragment::class.java) }.views<LottieDialogBinding>().retryButton)
        tap(waitUntil { questions.shown(WelcomeOnboardFragment::class.java) }.views<LottieBinding>().actionButton)
        // Done: she is in the beauty club and has joined it, and the app keeps the club it is told (home opens in it).
        val asha = BackendServer.store.user("u1")!!
        assertEquals("BEAUTY" to listOf("CULINARY", "BEAUTY"), asha.get("clubType").asString to asha.getAsJsonArray("clubsOnboarded").map { it.asString })
        assertEquals("BEAUTY", GlobalContext.get().get<OnboardPrefs>().getClubType())

        // Home in the beauty club has its Membership and B-Mart tabs; back in Food (joined) they go, in Beauty again they come back.
        val beautyHome = nextScreen(questions, HomeActivity::class.java)
        assertEquals(listOf("Home", "Groups", "Feed", "Membership", "B-Mart"), tabs(beautyHome))
        switchTo(beautyHome, "Food")
        assertEquals("CULINARY", waitUntil { BackendServer.store.user("u1")!!.get("clubType").asString.takeIf { it == "CULINARY" } })
        assertEquals(listOf("Home", "Groups", "Feed"), tabs(beautyHome))
        switchTo(beautyHome, "Beauty")
        assertEquals(listOf("Home", "Groups", "Feed", "Membership", "B-Mart"), tabs(beautyHome))
        tapText(beautyHome.binding!!.bottomNavigation, "B-Mart")
        waitUntil { beautyHome.shown(BMartFragment::class.java) }
    }

    /** The tab titles home shows. */
    private fun tabs(home: HomeActivity) = visibleTexts(home.binding!!.bottomNavigation)

    /** From home's account header, the sheet's card with [club]'s word; the switch's clip plays to its end and closes. */
    private fun switchTo(home: HomeActivity, club: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the header ignores taps within 600 ms of the last
        tap(waitUntil { homeFeed(home)?.binding?.headerView })
        val sheet = waitUntil { home.shown(AccountFragment::class.java) }
        val card = waitUntil { shownView(sheet.requireView(), club)?.parent as View? }
        assertTrue("the $club card has a size", card.width > 0 && card.height > 0)
        tapText(sheet.requireView(), club) // the word, in the card's check box
        val clip = nextScreen(home, ClubSwitchActivity::class.java)
        waitUntil { clip.isFinishing.takeIf { it } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the tab bar fades its labels in and out
    }
}
