/*
 * Group-chat helpers built on the injected OnboardPrefs make a message sender, a role label, a
 * content noun and an image Result, and render a top comment as styled text. buildTopCommentText
 * adds a marker after the commenter's name, bolds the name, then places a 12dp icon span over the
 * marker. The object is a singleton, so its mutable flag and poll cap are shared by every caller.
 */
package app.groupchat

import android.content.Context
import android.graphics.Typeface.BOLD
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import app.analytics.OnboardPrefs
import app.dialog.CenteredImageSpan
import app.dialog.DimensionUtils
import com.syvedex.R
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.data.ShowcaseResponse
import com.syvedex.profile.data.Result
import com.newrelic.agent.android.instrumentation.Instrumented
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

@Instrumented
object GroupChatUtils : KoinComponent {

    val userManager by inject<OnboardPrefs>()
    /**
     * The sender is rebuilt on every read, so it reflects the current prefs values; id and userId
     * both take the user's id.
     */
    val sender: GroupChatResponse.Sender
        get() = GroupChatResponse.Sender(
            nickname = userManager.name,
            type = null,
            id = userManager.id,
            userId = userManager.id,
            profile_url = userManager.profileImage
        )

    private var MAX_POLL_OPTION_COUNT = 8

    var isAdminOrInfluencer: Boolean = false

    fun getFormattedRole(value: String? = null): String {
        // Lowercases clubType and then capitalises its first letter in the default locale, e.g.
        // "BEAUTY" becomes "Beauty".
        return userManager.clubType.lowercase(Locale.getDefault())
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }

    fun getContentNoun(contentType: String? = null): String {
        // A null or empty contentType falls back to clubType; any other type gives "", e.g.
        // "CULINARY" gives "dishes".
        val type = contentType.takeIf { !it.isNullOrEmpty() } ?: userManager.clubType
        return when (type) {
            "BEAUTY" -> "looks"
            "CULINARY" -> "dishes"
            else -> ""
        }
    }

    fun getMaxPollOptionCount() = MAX_POLL_OPTION_COUNT

    // Builds an image result that uses the same url for every image field
    fun getImageResult(url: String?): Result {
        val result = Result()
        result.originalUrl = url
        result.gridCropUrl = url
        result.mobileCropSquareUrl = url
        result.mobileCropUrl = url
        result.mobileCropThumbnailUrl = url
        result.url = url
        result.type = "IMAGE"
        return result
    }

    fun buildTopCommentText(
        context: Context,
        topComment: ShowcaseResponse.TopComment
    ): SpannableString {
        // A null memberName falls back to a fixed label. Reviewer and Admin both get the admin
        // marker, and any other type gets no marker and no icon.
        var decoration = topComment.memberName ?: "Lumora Expert"
        when (topComment.type) {
            "Influencer" -> {
                decoration += " [img] "
            }

            "Reviewer" -> {
                decoration += " [adminImg] "
            }

            "Admin" -> {
                decoration += " [adminImg] "
            }
        }

        // The bold span covers all of decoration, including the marker and its trailing space, but
        // not ": " or the comment.
        val spannableString = SpannableString("${decoration}: ${topComment.comment?.trim() ?: ""}")
        spannableString.setSpan(
            StyleSpan(BOLD),
            0, decoration.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Example: memberName "abc" with type Influencer gives "abc [img] ", so start is 4 and end
        // is 4 + 5 - 1 = 8. lastIndexOf finds the added marker even when the name itself contains
        // "[img]".
        if (decoration.contains("[img]")) {
            // The span runs from the "[" through the "]" of the marker appended to the name; the end
            // index gets +1 because the span end is exclusive.
            val imgStartIndex = decoration.lastIndexOf("[img]")
            val imgEndIndex = imgStartIndex + "[img]".length - 1
            val drawable = ContextCompat.getDrawable(
                context,
                R.drawable.ic_expert
            )
            drawable?.mutate()
            // The bounds make a 12dp square icon. If getDrawable returns null, these calls are
            // skipped and null goes to the span.
            drawable?.setBounds(0, 0, DimensionUtils.dpToPx(12f), DimensionUtils.dpToPx(12f))
            val imageSpan = CenteredImageSpan(
                drawable
            )
            spannableString.setSpan(
                imageSpan,
                imgStartIndex,
                imgEndIndex + 1,
                SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // Same placement for the admin marker: "abc [adminImg] " gives start 4, and the span ends
        // at 4 + 10 = 14, exclusive.
        if (decoration.contains("[adminImg]")) {
            val imgStartIndex = decoration.lastIndexOf("[adminImg]")
            val imgEndIndex = imgStartIndex + "[adminImg]".length - 1
            val drawable = ContextCompat.getDrawable(
                context,
                R.drawable.ic_admin_logo
            )
            drawable?.mutate()
            drawable?.setBounds(0, 0, DimensionUtils.dpToPx(12f), DimensionUtils.dpToPx(12f))
            val imageSpan = CenteredImageSpan(
                drawable
            )
            spannableString.setSpan(
                imageSpan,
                imgStartIndex,
                imgEndIndex + 1,
                SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }


}
