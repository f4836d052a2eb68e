/*
 * Exposes methods to page JavaScript in a WebView. Pages can close the host activity, run a tap
 * action or payment parsed from JSON, open a WhatsApp URI or show a toast. Android calls these
 * methods on a background thread, not the main thread. closeWebview and openTapAction need
 * mContext to be a BaseActivity.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import app.analytics.AnalyticsTracker
import app.home.tap.TapActionHandler
import com.syvedex.payment.ui.PaymentActivity
import com.syvedex.uikit.data.HomeBaseResponse
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import org.json.JSONObject

@Instrumented
class WebBridge(
    private val mContext: Context,
    private val eventTracker: AnalyticsTracker,
    private val resultLauncher: ActivityResultLauncher<Intent>?
) {

    @JavascriptInterface
    fun closeWebview() {
        (mContext as BaseActivity).finish()
    }

    @JavascriptInterface
    fun openTapAction(data: String) {
        // Gson yields null for the JSON literal null, and that case is skipped. Malformed JSON
        // throws instead.
        val tapAction: HomeBaseResponse.TapAction? = GsonInstrumentation.fromJson(Gson(), data, HomeBaseResponse.TapAction::class.java)

        if (tapAction != null) {
            TapActionHandler.handleAction(mContext as BaseActivity, tapAction, eventTracker)
        }
    }

    @JavascriptInterface
    fun makePayment(data: String) {
        val paymentData = GsonInstrumentation.fromJson(Gson(), data, HomeBaseResponse.TapAction.Payment::class.java)
        val intent = PaymentActivity.createIntent(mContext, paymentData)
        // When no launcher was supplied, nothing is launched.
        resultLauncher?.launch(intent, null)
    }

    @JavascriptInterface
    fun openWhatsApp(data: String) {
        // Invalid JSON throws here, outside the try below. optString returns an empty string for a
        // missing key instead of throwing.
        val json = JSONObject(data)
        val whatsappUri = json.optString("uri")
        val screenName = json.optString("source")
        eventTracker.trackEventOptional("open bmart clicked", screenName)
        try {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(whatsappUri)
            mContext.startActivity(i)
        } catch (e: Exception) {
            // Any failure to start the intent shows this message, not only a missing app.
            Toast.makeText(mContext, "Whatsapp not installed!", Toast.LENGTH_LONG).show()
        }
    }

    @JavascriptInterface
    fun showToast(toast: String) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show()
    }
}
