package com.syvedex.profile

import com.syvedex.Backend
import org.junit.Rule
import com.syvedex.screens.waitForText
import com.syvedex.screens.start
import com.syvedex.screens.routeLink
import com.syvedex.screens.shownView
import com.syvedex.screens.visibleTexts
import com.syvedex.screens.nextScreen
import com.syvedex.screens.tap
import com.syvedex.screens.waitUntil
import com.syvedex.workshop.ui.activity.ReadAllReviewActivity
import com.syvedex.profile.ui.activity.ViewProfileActivity
import com.syvedex.profile.ui.activity.TestimonialsActivity
import com.syvedex.groups.rowOf
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView
import java.io.ByteArrayOutputStream
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import com.google.gson.JsonObject
import stubs.backend.BackendServer

/** A public profile: the app's link to an expert opens the expert's profile with the expert's workshops, testimonials, rating with its review count (past three reviews, Read all opens them) and members taught, and no offer to edit it. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.profile.expert"])
class ExpertProfileTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberViewsAnExpertsProfileWithWorkshopsAndTestimonials() {
        val app = backend.startSignedIn("9000000002")
        ShadowChoreographer.setPaused(true)
        // Two members rated her Knife Skills Basics: her rating reads their average and their count.
        fun rate(member: String, stars: Int) = BackendServer.store.feedback.put("$member/o100a", JsonObject().apply {
            addProperty("rating", stars); addProperty("comment", "Rated $stars by $member"); addProperty("date", "2026-12-15T10:00:00.000Z")
        })
        rate("u1", 5); rate("u2", 4)

        // Home, with the profile on top.
        val profile = start(routeLink(app, "syvedex://viewProfile?influncer_id=e1"), ViewProfileActivity::class.java)
        for (text in listOf("Hi, I am Meera Iyer", "About", "Knife Skills Basics", "Sourdough at Home", "Clear and patient teacher.", "4.5 (2 reviews)")) {
            waitForText(profile.window.decorView, text)
        }
        // Hers, seen by him: no offer to edit it, her count of members taught under its word, no text short of a word.
        val texts = visibleTexts(profile)
        assertFalse("Edit profile" in texts)
        assertEquals(listOf("Members taught", "2"), visibleTexts(shownView(profile.window.decorView, "Members taught")!!.parent as View))
        assertEquals(emptyList<String>(), texts.filter { it.endsWith(" ") || "  " in it })
        // Nothing of hers left blank: no step card (her own page's) or empty date under her name, no empty hobby, home,
        // languages or work line, no "View all" or "Read all" row (she has too few looks, workshops, reviews, testimonials
        // and certificates); her workshop's tag, which she gave none, no black bar across its card.
        val column = shownView(profile.window.decorView, "Hi, I am Meera Iyer")!!.parent as ViewGroup
        val blank = listOf(R.id.joinDate, R.id.profile_step_view, R.id.hobby, R.id.livein, R.id.speak, R.id.workas, R.id.viewAllPortFolio,
            R.id.viewAllWorkShops, R.id.rlRealAllReview, R.id.viewAllTestimonial, R.id.viewAllCertificate)
        assertEquals(emptyList<View>(), blank.map { column.findViewById<View>(it) }.filter { it.isShown })
        val card = shownView(profile.window.decorView, "Knife Skills Basics")!!.parent as View
        val tag = card.findViewById<View>(R.id.top_tag_tv)
        assertTrue("${tag.width} of ${card.width}", tag.width < card.width)
        // Its card tells when its next session starts.
        var row = card
        while (row.parent !is RecyclerView) row = row.parent as View
        assertTrue(visibleTexts(row).toString(), visibleTexts(row).any { Regex("\\d{2} [A-Z]+, \\d{2}:\\d{2} [AP]M").matches(it) })

        // Two more members rate her: past three reviews her page offers them all, a row of a tap's size round its word.
        rate("u3", 3); rate("u4", 5)
        // And eleven more members wrote her testimonials, the first of them with his photo.
        BackendServer.store.files["tp"] = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val testimonials = BackendServer.store.seed.getAsJsonArray("experts").map { it.asJsonObject }.first { it.get("_id").asString == "e1" }.getAsJsonArray("testimonials")
        for (i in 1..11) testimonials.add(JsonObject().apply { addProperty("reviewerName", "Member $i"); addProperty("text", "Testimonial $i")
            if (i == 1) addProperty("reviewerImg", "${BackendServer.store.baseUrl}files/tp") })
        val again = start(routeLink(app, "syvedex://viewProfile?influncer_id=e1"), ViewProfileActivity::class.java)
        var readAll: View = waitUntil(again) { shownView(again.window.decorView, "Read all 4 reviews")?.takeIf { it.width > 0 } }
        while (!readAll.isClickable) readAll = readAll.parent as View
        assertTrue("${readAll.width}x${readAll.height}", readAll.width > 0 && readAll.height >= 40 * readAll.resources.displayMetrics.density)
        tap(readAll)
        val reviews = nextScreen(again, ReadAllReviewActivity::class.java)
        // The list of her reviews (ReviewsAndCertificateTest reads it).
        waitUntil(reviews) { shownView(reviews.window.decorView, "Rated", contains = true) }
        // Each row of a modest height: the reviewer's avatar (her initials where she has no photo) a small square beside
        // her name, not a circle across the row.
        val list = reviews.findViewById<RecyclerView>(R.id.rv)
        for (review in (0 until list.childCount).map { list.getChildAt(it) }) {
            val (avatar, name) = listOf(R.id.ivUserImage, R.id.userName).map { review.findViewById<View>(it) }
            val dp = review.resources.displayMetrics.density
            assertTrue("${avatar.width}x${avatar.height} by ${name.left}, row ${review.height}", avatar.width in 1..(48 * dp).toInt()
                && avatar.height == avatar.width && avatar.parent == name.parent && avatar.right <= name.left && review.height < 240 * dp)
        }

        // Past three testimonials her page offers them all; as their list scrolls, no other member's row shows his photo.
        tap(shownView(again.window.decorView, "View all (12)"))
        val all = nextScreen(again, TestimonialsActivity::class.java)
        fun image(name: String) = shownView(all.window.decorView, name)?.let { rowOf(it).findViewById<ImageView>(R.id.image) }
        val photo = waitUntil(all) { image("Member 1")?.drawable?.takeIf { it is BitmapDrawable || it is TransitionDrawable } }
        val testimonialList = rowOf(shownView(all.window.decorView, "Member 1")!!).parent as RecyclerView
        repeat(12) {
            testimonialList.scrollBy(0, testimonialList.height / 3)
            for (i in 2..11) assertFalse("Member $i", image("Member $i")?.drawable === photo)
        }
    }
}
