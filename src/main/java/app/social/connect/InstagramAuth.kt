package app.social.connect

import android.net.Uri
import androidx.fragment.app.Fragment
import app.instagram.model.LongLivedTokenRequest
import app.instagram.model.ShortLivedTokenRequest
import com.syvedex.R
import com.syvedex.base.ui.WebviewActivity

/**
 * Instagram sign-in: opens Instagram's authorisation page in the in-app browser. The browser closes
 * on the redirect and hands back the code under "insta_auth_code" ("-1" when refused); the
 * fragment gets it in onActivityResult with [REQUEST_CODE].
 */
object InstagramAuth {
    const val REQUEST_CODE = 4242

    /** Where Instagram is reached: the system property `instagram_url` when set (a run points the app at another server), else Instagram itself. */
    @JvmStatic
    fun instagramUrl(): String? = System.getProperty("instagram_url")?.takeIf { it.isNotBlank() }

    @JvmStatic
    fun authorizeUrl(fragment: Fragment): String =
        Uri.parse((instagramUrl() ?: "https://api.instagram.com/") + "oauth/authorize").buildUpon()
            .appendQueryParameter("client_id", fragment.getString(R.string.instagram_client_id))
            .appendQueryParameter("redirect_uri", fragment.getString(R.string.instagram_redirect_uri))
            .appendQueryParameter("scope", "user_profile,user_media")
            .appendQueryParameter("response_type", "code")
            .build().toString()

    /** Exchanges the code Instagram handed back for a short-lived token. */
    @JvmStatic
    fun shortLivedTokenRequest(fragment: Fragment, code: String) = ShortLivedTokenRequest(
        fragment.getString(R.string.instagram_client_id),
        fragment.getString(R.string.instagram_client_secret),
        "authorization_code",
        fragment.getString(R.string.instagram_redirect_uri),
        code
    )

    /** Exchanges a short-lived token for a long-lived one. */
    @JvmStatic
    fun longLivedTokenRequest(fragment: Fragment, shortLivedToken: String) = LongLivedTokenRequest(
        "ig_exchange_token", fragment.getString(R.string.instagram_client_secret), shortLivedToken
    )

    @JvmStatic
    fun connect(fragment: Fragment) {
        val intent = WebviewActivity.createIntent(fragment.requireContext(), authorizeUrl(fragment), "Instagram")
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, REQUEST_CODE)
    }
}
