package com.syvedex.groups

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics.OnboardPrefs
import com.syvedex.Backend
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.groups.ui.GroupDetailActivity
import com.syvedex.onboard.ui.activity.SplashActivity
import com.syvedex.screens.nextScreen
import com.syvedex.screens.shownView
import com.syvedex.screens.waitUntil
import com.syvedex.postJson
import com.syvedex.signIn
import com.syvedex.tokenFor
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.UserMessageParams
import com.google.gson.Gson
import com.syvedex.onboard.data.VerifyOTPResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

// Test support for the group screens' tests.

/** As the OTP screen does on login: the signed-in user's details kept, where the app reads the user's type. */
fun keepUser(base: String) {
    val prefs = GlobalContext.get().get<OnboardPrefs>()
    val request = Request.Builder().url(base + "users/detail").header("Authorization", "Bearer " + prefs.getString("auth_token", "")).build()
    val data = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data").toString() }
    prefs.saveUser(Gson().fromJson(data, VerifyOTPResponse.Data::class.java))
}

/** The backend stand-in started and the number signed in; from the launcher (its splash fetches the user and meta data), HomeActivity open on its Groups tab. */
fun homeOnGroups(backend: Backend, contact: String, prepare: () -> Unit = {}): HomeActivity {
    backend.start()
    prepare() // the test's own data at the stand-in
    return homeOnGroups(backend.base, contact)
}

/** At the running stand-in, the number signed in on the same device; from the launcher, HomeActivity open on its Groups tab. */
fun homeOnGroups(base: String, contact: String): HomeActivity {
    signIn(base, contact)
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    val next = waitUntil(splash) { shadowOf(splash).nextStartedActivity }
    ShadowChoreographer.setPaused(true) // shimmers animate for ever: frames only as the clock moves
    val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user's first tap comes later than the debounce
    home.findViewById<View>(R.id.navigation_groups).performClick()
    return home
}

/** From HomeActivity's Groups tab, the signed-in user taps her group's row: its screen. */
fun openGroup(backend: Backend, contact: String, name: String = "Knife Skills Basics batch", prepare: () -> Unit = {}): GroupDetailActivity {
    val home = homeOnGroups(backend, contact, prepare)
    rowOf(waitUntil(home) { shownView(home.window.decorView, name) }).performClick()
    return nextScreen(home, GroupDetailActivity::class.java)
}

/** In the expert's group screen, once its chat shows: the upload button opens the widget sheet and its widget [name] is tapped. */
fun pickWidget(group: GroupDetailActivity, name: String) {
    waitUntil(group) { shownView(group.window.decorView, "Welcome! Bring a chef's knife and an onion.") }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user's first tap comes later than the debounce
    group.findViewById<View>(R.id.button_upload_widget).performClick()
    val sheet = waitUntil(group) { (group.supportFragmentManager.findFragmentByTag("Widgets") as? DialogFragment)?.dialog?.window?.decorView }
    tap(waitUntil(group) { shownView(sheet, name) })
}

/** The expert's live chat room, as her create screen asks the backend for it and her switch opens it, with [greeting] her first message if given: its channel URL. */
fun liveRoom(base: String, greeting: String? = null): String {
    val room = postJson(base, tokenFor(base, "9000000003"), "sendbird/createChatRoom",
        JSONObject().put("groupName", "Knife questions").put("data", "{}").put("isPublic", true)).getJSONObject("data").getString("channel_url")
    SendBird.connect("e1") { _, _ -> GroupChannel.getChannel(room) { ch, _ -> ch.join {
        ch.updateChannel(null, null, "{\"chatActive\":\"OPEN\"}") { _, _ -> }
        greeting?.let { ch.sendUserMessage(UserMessageParams(it)) { _, _ -> } } } } }
    shadowOf(Looper.getMainLooper()).idle()
    return room
}

/** The list row that holds view. */
fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

/** Whether view is in a list. */
fun inList(view: View): Boolean = view.parent is RecyclerView || (view.parent as? View)?.let(::inList) == true

/** The shown views of type T under view. */
inline fun <reified T : View> shown(view: View): List<T> = all(view).filterIsInstance<T>()

/** The shown views under view, itself first. */
fun all(view: View): List<View> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
    else -> listOf(view)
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
