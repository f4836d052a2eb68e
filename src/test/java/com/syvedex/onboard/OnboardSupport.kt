package com.syvedex.onboard

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.onboard.fragments.OtpVerificationFragment
import com.syvedex.base.ui.WebviewActivity
import com.syvedex.onboard.ui.activity.OnBoardingActivity
import com.syvedex.screens.waitUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import com.syvedex.onboard.ui.activity.SplashActivity
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.instagram.InstagramServer

/** Test support: the launcher's activity, opened from the home screen (links: [com.syvedex.screens.openLink]). */
fun launch(): Activity {
    val app = ApplicationProvider.getApplicationContext<Application>()
    return Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
}

/** Test support: on phone entry, a user types [number], continues and types the OTP the backend sent. */
fun logIn(phone: OnBoardingActivity, number: String) {
    phone.binding!!.phoneView.editText.setText(number)
    phone.binding!!.actionButton.performClick()
    val otpScreen = waitUntil { phone.supportFragmentManager.findFragmentByTag("OTP Screen") as OtpVerificationFragment? }
    otpScreen.onOtpEntered(waitUntil { BackendServer.otpFor(number) })
}

/** Test support: the views a screen (fragment) or a list row shows, as its binding holds them. */
@Suppress("UNCHECKED_CAST")
fun <B> Any.views(): B {
    var type: Class<*>? = javaClass
    while (type != null) {
        type.declaredFields.firstOrNull { it.name == "binding" }?.let { it.isAccessible = true; return it.get(this) as B }
        type = type.superclass
    }
    throw AssertionError("no binding in $this")
}

/**
 * Test support: Instagram's sign-in page, opened from [screen], as a browser runs it: the page
 * (the stand-in) answers with the app's redirect, which the in-app browser catches; its result goes back.
 */
fun signInToInstagram(screen: Activity) {
    val signIn = shadowOf(screen).nextStartedActivityForResult
    val browser = Robolectric.buildActivity(WebviewActivity::class.java, signIn.intent).setup().get()
    val page = browser.dataBinding!!.webView
    val answer = OkHttpClient.Builder().followRedirects(false).build()
        .newCall(Request.Builder().url(shadowOf(page).lastLoadedUrl).build()).execute().use { it.header("Location")!! }
    shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, answer)
    check(browser.isFinishing) { "the browser stays on $answer" }
    shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, shadowOf(browser).resultIntent)
}

/** Test support, a rule: the Instagram stand-in started before the test, the app pointed at it (instagram_url), stopped after. */
class Instagram : ExternalResource() {
    override fun before() {
        System.setProperty("instagram_url", InstagramServer.start())
    }

    override fun after() {
        InstagramServer.stop()
        System.clearProperty("instagram_url")
    }
}
