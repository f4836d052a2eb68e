package com.syvedex.workshop

import com.syvedex.Backend
import org.junit.Rule
import org.robolectric.shadows.ShadowChoreographer
import com.syvedex.screens.nextScreen
import com.syvedex.screens.openLink
import com.syvedex.screens.shownView
import com.syvedex.screens.start
import com.syvedex.screens.tapText
import com.syvedex.screens.waitUntil
import com.syvedex.screens.visibleTexts
import com.syvedex.workshop.ui.SessionsDetailsNewActivity
import com.syvedex.workshop.ui.activity.ReadAllReviewActivity
import com.syvedex.screens.saveScreen
import android.Manifest
import android.app.DownloadManager
import android.view.View
import com.google.gson.JsonObject
import app.profile.ui.CertificateFragment
import com.syvedex.R
import com.syvedex.groups.rowOf
import com.syvedex.profile.ui.activity.DownloadCertificateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import com.syvedex.HomeActivity
import com.syvedex.home.homeFeed
import com.syvedex.profile.ui.activity.ViewProfileActivity
import org.robolectric.Robolectric

/** Reviews and certificates: an expert's reviews are read; a rated attended session's certificate is opened from My sessions and downloaded. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.workshops.certificate"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReviewsAndCertificateTest {

    @get:Rule
    val backend = Backend()

    /**
     * Builds one stored feedback entry, marked submitted, with a fixed date; stars and comment
     * vary per call.
     */
    private fun rating(stars: Int, comment: String) = JsonObject().apply {
        addProperty("rating", stars); addProperty("comment", comment); addProperty("submitted", true); addProperty("date", "2026-12-15T10:00:00.000Z")
    }

    @Test
    fun anExpertsReviewsAreReadAndACertificateIsOpenedAndDownloaded() {
        val app = backend.startSignedIn("9000000001")
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: shimmers animate for ever
        // Both members rated Knife Skills Basics, Chef Meera's workshop they attended.
        BackendServer.store.feedback["u2/o100a"] = rating(5, "Clear and patient teacher")
        // Written before any screen opens, so the first fetch already returns both ratings.
        BackendServer.store.feedback["u1/o100a"] = rating(4, "Sharp and calm")
        // The query parameter name is used exactly as written here.
        val reviews = start(openLink(app, "syvedex://readReview?influncer_id=e1"), ReadAllReviewActivity::class.java)
        waitUntil(reviews) { shownView(reviews.window.decorView, "Clear and patient teacher", contains = true) }
        assertTrue(shownView(reviews.window.decorView, "Ravi Kumar") != null)
        saveScreen(reviews, "reviews")

        val sessions = start(openLink(app, "syvedex://sessions"), SessionsDetailsNewActivity::class.java)
        // Nothing reserved: the first tab says so.
        waitUntil(sessions) { shownView(sessions.window.decorView, sessions.getString(R.string.you_have_no_upcoming_workshops)) }
        // Matches any tab whose text includes Attended.
        tapText(sessions.window.decorView, "Attended", contains = true)
        val title = waitUntil(sessions) { shownView(sessions.window.decorView, "Knife Skills Basics") }
        val row = rowOf(title)
        // The !! fails the test at once if the row has no certificate button.
        val button = row.findViewById<View>(R.id.certificate_button)!!
        assertTrue("a rated attended session offers its certificate", button.isShown)
        button.performClick()
        val certificate = nextScreen(sessions, DownloadCertificateActivity::class.java)
        waitUntil(certificate) { shownView(certificate.window.decorView, "Knife Skills Basics") }
        saveScreen(certificate, "certificate")

        // Granted before the tap, so the download goes ahead instead of asking for the permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        assertTrue(shownView(certificate.window.decorView, "Download Certificate") != null)
        val download = certificate.findViewById<View>(R.id.llDownload)
        assertTrue(download.isShown && download.isEnabled)
        download.performClick()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // The shadow counts queued requests; waiting for a count above zero means the click's work
        // has run.
        waitUntil(certificate) { downloads.requestCount.takeIf { it > 0 } }
        // single() requires exactly one certificate fragment; its downloadID is the id under which
        // the shadow holds the request.
        val id = certificate.supportFragmentManager.fragments.filterIsInstance<CertificateFragment>().single().downloadID
        assertEquals("https://media.example/cert/o100a-u1.pdf", shadowOf(downloads.getRequest(id)).uri.toString())

        // Her own profile (home's footer) shows the certificate among hers.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // waitUntil polls while the feed and its binding are still null, then taps the footer once
        // it exists.
        waitUntil { homeFeed(home)?.binding?.footerView }.performClick()
        val profile = nextScreen(home, ViewProfileActivity::class.java)
        // The date check below expects two digits, a word of letters and four digits, for example
        // "15 December 2026".
        val earned = rowOf(waitUntil(profile) { shownView(profile.window.decorView, "Knife Skills Basics") })
        // With the day she earned it.
        assertTrue(visibleTexts(earned).toString(), visibleTexts(earned).any { Regex("\\d{2} \\p{L}+ \\d{4}").matches(it) })
    }
}
