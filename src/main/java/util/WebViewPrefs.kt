package util

import android.webkit.CookieManager
import android.webkit.WebView
import app.analytics.PrefsStore

/**
 * Hands the signed-in session to a page of the app's own web shop: the auth token and device id
 * go into cookies for [url], so the page loads as the same user. Nothing is set without a token.
 */
fun applyPrefs(webView: WebView, url: String, prefs: PrefsStore) {
    val token = prefs.getAuthToken() ?: return
    val cookieManager = CookieManager.getInstance()
    cookieManager.setAcceptCookie(true)
    cookieManager.setAcceptThirdPartyCookies(webView, true)
    cookieManager.setCookie(url, "authToken=$token")
    cookieManager.setCookie(url, "deviceId=${prefs.getDeviceId()}")
}
