package com.syvedex.groups

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.analytics.OnboardPrefs
import com.google.gson.Gson
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.goOnline
import com.syvedex.groups.ui.GroupDetailActivity
import com.syvedex.onboard.data.VerifyOTPResponse
import com.syvedex.signIn
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.sendbird.android.GroupChannel
import com.syvedex.groups.ui.LiveChatActivity
import stubs.backend.BackendServer
import java.io.File
import java.time.Duration

/** Exams (J24): from HomeActivity's Groups tab the expert posts an exam from the widget sheet; the backend stand-in keeps it with its questions and an end time ahead. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.groups.examposting"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExamCreateTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun theExpertPostsAnExamMembersCanTake() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        signIn(base, "9000000003")
        keepUser(base)
        ShadowChoreographer.setPaused(true)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.navigation_groups).performClick()
        tap(await(home) { texts(home.window.decorView).find { it.text.toString() == "Knife Skills Basics batch" } })
        val group = Robolectric.buildActivity(GroupDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        await(group) { texts(group.window.decorView).find { it.text.toString() == "Welcome! Bring a chef's knife and an onion." } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        group.findViewById<View>(R.id.button_upload_widget).performClick()
        val sheet = await(group) { (group.supportFragmentManager.findFragmentByTag("Widgets") as? DialogFragment)?.dialog?.window?.decorView }
        tap(await(group) { texts(sheet).find { it.text.toString() == "Exam" } })
        await(group) { group.findViewById<EditText>(R.id.name_edit_text)?.takeIf { it.isShown } }.setText("Knife care")
        group.findViewById<EditText>(R.id.description_edit_text).setText("Knife care check")
        save(group, "exam-create")
        click(texts(group.window.decorView).last { it.text.toString() == "Send" })

        val messages = BackendServer.store.group("grp_o100a").getAsJsonArray("messages")
        val posted = await(group) { messages.last().asJsonObject.takeIf { it.has("examId") && it.get("examId").asString != "x1" } }
        val exam = BackendServer.store.examView(posted.get("examId").asString, "u1")
        assertEquals(setOf("Knife care", "Knife care check"), setOf(exam.get("title").asString, exam.get("subTitle").asString))
        assertEquals(2, exam.get("questionsCount").asInt)
        assertEquals("PENDING", exam.get("attemptStatus").asString)
        val end = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            .parse(exam.get("endTime").asString)!!.time
        assertTrue("the exam is still open", end > System.currentTimeMillis())
    }

    private fun click(view: View) {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** A user's tap on a list row: the row (the list's child) that holds the text. */
    private fun tap(text: View) {
        var row = text
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    /** As the OTP screen does on login: the signed-in user's details kept, where the app reads the user's id and type. */
    private fun keepUser(base: String) {
        val prefs = GlobalContext.get().get<OnboardPrefs>()
        val request = Request.Builder().url(base + "users/detail").header("Authorization", "Bearer " + prefs.getString("auth_token", "")).build()
        val data = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data").toString() }
        prefs.saveUser(Gson().fromJson(data, VerifyOTPResponse.Data::class.java))
    }

    private fun <T> await(activity: Activity, find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            find()?.let { return it }
            if (System.currentTimeMillis() > deadline) {
                save(activity, "timeout")
                error("not shown: " + texts(activity.window.decorView).joinToString(" | ") { it.text })
            }
            Thread.sleep(10)
        }
    }

    private fun texts(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/groups").mkdirs()
        File("target/groups/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
