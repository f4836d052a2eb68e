package com.syvedex.screens

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.syvedex.base.ui.DeeplinkActivity
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.io.File
import java.time.Duration

/** Test support: moves the clock and runs the main looper until [read] gives a value (results arrive there, as on a device); [read] holds the backend stand-in's store, as its server does while it writes. */
fun <T : Any> waitUntil(seen: () -> Any? = { null }, read: () -> T?): T {
    val deadline = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        synchronized(BackendServer.store) { read() }?.let { return it }
        check(System.currentTimeMillis() < deadline) { "timed out; seen: ${seen()}" }
        Thread.sleep(5)
    }
}

/** Test support: [waitUntil] on [screen]; on timeout, tells the texts it shows. */
fun <T : Any> waitUntil(screen: Activity, read: () -> T?): T = waitUntil({ visibleTexts(screen) }, read)

/** Test support: the first shown fragment of [type] in the activity or any fragment below it. */
fun <F : Fragment> FragmentActivity.shown(type: Class<F>): F? {
    fun find(fs: List<Fragment>): F? = fs.firstNotNullOfOrNull { f ->
        (if (type.isInstance(f) && f.isResumed && f.view?.isShown == true) type.cast(f) else null) ?: find(f.childFragmentManager.fragments)
    }
    return find(supportFragmentManager.fragments)
}

/** Test support: taps [view] as a user can, only when it is shown and enabled. */
fun tap(view: View?) {
    check(view != null && view.isShown && view.isEnabled) { "not tappable: $view" }
    view.performClick()
}

/** Test support: moves the clock until a text shown under [root] contains [text], and returns that text; on timeout, tells the texts shown. */
fun waitForText(root: View, text: String): String = waitUntil({ visibleTexts(root) }) { visibleTexts(root).firstOrNull { text in it } }

/** Test support: the texts a user sees on the screen. */
fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

/** Test support: the texts a user sees under [root] (a dialog's or sheet's window, say). */
fun visibleTexts(root: View): List<String> = shownTexts(root).map { it.text.toString() }

/** Test support: the shown views under [view] that carry a text, in tree order. */
fun shownTexts(view: View): List<TextView> {
    if (!view.isShown) return emptyList()
    val own = if (view is TextView && view.text.isNotBlank()) listOf(view) else emptyList()
    return own + if (view is ViewGroup) (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) } else emptyList()
}

/** Test support: the shown text view under [root] that says [text] (or, with [contains], whose text contains it). */
fun shownView(root: View, text: String, contains: Boolean = false): TextView? =
    shownTexts(root).firstOrNull { if (contains) text in it.text else it.text.toString() == text }

/** Test support: the shown view under [root] described as [text] (an image's description), with a size a user can see and tap. */
fun described(root: View, text: String): View {
    val view = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.firstOrNull { it.isShown }
    check(view != null && view.width > 0 && view.height > 0) { "nothing shown described \"$text\": $view" }
    return view
}

/** Test support: taps the shown text [text] under [root] where a user would: the nearest enabled, clickable view holding it. */
fun tapText(root: View, text: String) = tapText(root, text, false)

/** Test support: taps as [tapText] does, a text containing [text] if [contains]. */
fun tapText(root: View, text: String, contains: Boolean) {
    var view: View? = shownTexts(root).firstOrNull { if (contains) text in it.text else it.text.toString().trim() == text } ?: error("no \"$text\" among ${visibleTexts(root)}")
    while (view != null && !(view.isClickable && view.isEnabled)) view = view.parent as? View
    checkNotNull(view) { "\"$text\" cannot be tapped" }.performClick()
}

/** Test support: draws the screen into target/screens/[name].png, to look at. */
fun saveScreen(activity: Activity, name: String) = saveScreen(activity.window.decorView, name)

/** Test support: draws a window's views (a dialog's or sheet's too) into target/screens/[name].png. */
fun saveScreen(root: View, name: String) {
    if (root.width == 0 || root.height == 0) return
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    File("target/screens").mkdirs()
    File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** Test support: opens [link] as a user's tap on it does (the launcher's VIEW filter, then the splash routes it); returns the screens started, home first. */
fun openLink(app: android.app.Application, link: String): List<android.content.Intent> {
    val view = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)).setPackage(app.packageName)
    val launcher = app.packageManager.resolveActivity(view, 0)!!.activityInfo.name
    check(launcher == com.syvedex.onboard.ui.activity.SplashActivity::class.java.name) { "$link opens $launcher" }
    val splash = org.robolectric.Robolectric.buildActivity(com.syvedex.onboard.ui.activity.SplashActivity::class.java, view).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(com.syvedex.onboard.ui.activity.SplashActivity.SPLASH_DURATION_MS))
    // It routes once its start-up data has arrived too.
    return waitUntil { generateSequence { shadowOf(splash).nextStartedActivity }.toList().ifEmpty { null } }
}

/** Test support: the screen [from] starts next, which must be of [type], set up as the system would. */
fun <T : Activity> nextScreen(from: Activity, type: Class<T>): T {
    val intent = waitUntil { shadowOf(from).nextStartedActivity }
    check(intent.component?.className == type.name) { "${from.javaClass.simpleName} started ${intent.component?.className}, not ${type.simpleName}" }
    return org.robolectric.Robolectric.buildActivity(type, intent).setup().get()
}

/** Test support: opens [link] as the app's own taps on it do (DeeplinkActivity routes it); returns the screens started. */
fun routeLink(app: android.app.Application, link: String): List<android.content.Intent> {
    val view = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)).setClass(app, DeeplinkActivity::class.java)
    val router = org.robolectric.Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()
    return generateSequence { shadowOf(router).nextStartedActivity }.toList()
}

/** Test support: starts the one screen of [type] among [intents] and returns it. */
fun <T : Activity> start(intents: List<android.content.Intent>, type: Class<T>): T =
    org.robolectric.Robolectric.buildActivity(type, intents.single { it.component?.className == type.name }).setup().get()

/** Test support: the permission screens (Dexter's) among the screens [from] started, set up as the system shows them; the other screens are dropped. */
fun permissionScreens(from: Activity) = generateSequence { shadowOf(from).nextStartedActivity }
    .filter { it.component?.className == com.karumi.dexter.DexterActivity::class.java.name }
    .forEach { org.robolectric.Robolectric.buildActivity(com.karumi.dexter.DexterActivity::class.java, it).setup() }

/** Test support: a small one-colour photo, [name].jpg in [activity]'s cache, as a gallery or the crop screen hands it back. */
fun photo(activity: Activity, name: String): android.net.Uri {
    val file = File(activity.cacheDir, "$name.jpg")
    val bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.rgb(200, 140, 60)) }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return android.net.Uri.fromFile(file)
}

/** Test support: the crop screen [from] opens next answers with the photo [name] cropped. */
fun cropPhoto(from: Activity, name: String) {
    val crop = waitUntil { shadowOf(from).nextStartedActivityForResult?.intent }
    shadowOf(from).receiveResult(crop, Activity.RESULT_OK, android.content.Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, photo(from, "$name-cropped")))
}
