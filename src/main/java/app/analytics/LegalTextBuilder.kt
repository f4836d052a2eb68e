/*
 * Builds "privacy and terms" text in which both parts are clickable, tinted with the given color
 * resource and underlined. Each part opens its page in WebviewActivity, with a page title taken
 * from resources. If any step throws, the exception is logged and the plain privacy_policy_text
 * string is returned without links.
 */
package app.analytics

import android.content.Context
import android.text.SpannableStringBuilder
import app.dialog.ClickableSpanFactory
import app.dialog.DimensionUtils
import app.util2.logException
import com.syvedex.R
import com.syvedex.base.ui.WebviewActivity

object LegalTextBuilder {

    fun buildLegalText(context: Context, colorRes: Int): SpannableStringBuilder {

        try {
            val privacyText = context.getString(R.string.privacy_policy_text)
            val privacyLabel = context.getString(R.string.privacy_label)

            // The last block is the click handler. It runs on tap, not while the text is built,
            // and uses this same context to start the activity.
            val privacySpan = with(ClickableSpanFactory) { privacyText.applyClickableSpan(
                privacyLabel,
                context,
                DimensionUtils.resolveColor(context, colorRes),
                isUnderline = true,
                isBold = false,
                isStrike = false
            ) {
                context.startActivity(
                    WebviewActivity.createIntent(
                        context,
                        "https://www.app-site.example/terms/privacypolicy",
                        context.getString(R.string.privacy_policy_page_title)
                    )
                )
            } }

            // Text and label are the same string here, so the terms part is given its own full
            // text as the label. The privacy part instead uses a separate privacy_label.
            val termsText = context.getString(R.string.terms_service)
            val termsLabel = context.getString(R.string.terms_service)

            val termsSpan = with(ClickableSpanFactory) { termsText.applyClickableSpan(
                termsLabel,
                context,
                DimensionUtils.resolveColor(context, colorRes),
                isUnderline = true,
                isBold = false,
                isStrike = false
            ) {
                context.startActivity(
                    WebviewActivity.createIntent(
                        context,
                        "https://www.app-site.example/terms/termsofservice",
                        context.getString(R.string.terms_of_service_page_title)
                    )
                )
            } }

            // The two spans are joined with single spaces around the localized "and" string.
            return SpannableStringBuilder().apply {
                append(privacySpan)
                append(" ")
                append(context.getString(R.string.and))
                append(" ")
                append(termsSpan)
            }

        }catch (e: Exception){
            e.logException()
            return SpannableStringBuilder(context.getString(R.string.privacy_policy_text))
        }
    }
}
