package com.syvedex.groups

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.OnboardPrefs
import com.google.gson.Gson
import com.syvedex.onboard.data.VerifyOTPResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

// Test support for the group screens' tests.

/** As the OTP screen does on login: the signed-in user's details kept, where the app reads the user's type. */
fun keepUser(base: String) {
    val prefs = GlobalContext.get().get<OnboardPrefs>()
    val request = Request.Builder().url(base + "users/detail").header("Authorization", "Bearer " + prefs.getString("auth_token", "")).build()
    val data = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data").toString() }
    prefs.saveUser(Gson().fromJson(data, VerifyOTPResponse.Data::class.java))
}

/** Runs the main looper (the clock moving) until find gives a value; on timeout, the screen is saved and its texts told. */
fun <T> await(activity: Activity, find: () -> T?): T {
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

/** The texts a user sees on the screen under view. */
fun texts(view: View): List<TextView> = when {
    !view.isShown -> emptyList()
    view is TextView && view.text.isNotBlank() -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The screen drawn to target/groups/NAME.png, to look at. */
fun save(activity: Activity, name: String) {
    val root = activity.window.decorView
    if (root.width == 0 || root.height == 0) return
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    File("target/groups").mkdirs()
    File("target/groups/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** A user's tap on a view: the nearest view, it or a parent, that takes clicks. */
fun click(view: View) {
    var v = view
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
}

/** A user's tap on a list row: the row (the list's child) that holds the text. */
fun tap(text: View) {
    var row = text
    while (row.parent !is RecyclerView) row = row.parent as View
    row.performClick()
}
