/*
 * Fills one RecyclerView row from a TutorialResult. bind reads the result's nullable fields and,
 * for each one, either sets text and images on the ProfileScreen binding or hides the view with
 * gone. Holders are reused across rows, so many views are set on both branches of a condition
 * rather than only when data is present. The row's click listener passes the same result to
 * openCourseDetail, which starts WorkshopDetailActivity with identifiers taken from it.
 */
package app.profile.adapter2

import android.graphics.Paint
import android.text.SpannableString
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileScreen
import app.dialog.IndentSpan
import app.dialog.dpToPx
import app.dialog.loadCropped
import app.dialog.loadUrl
import app.dialog.setRoundedBackground
import app.analytics.gone
import app.analytics.visible
import com.syvedex.R
import com.syvedex.profile.data.TutorialResult
import com.syvedex.workshop.ui.activity.WorkshopDetailActivity
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.pow

class TutorialViewHolder(private val binding: ProfileScreen) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        @JvmStatic
        fun openCourseDetail(
            holder: TutorialViewHolder,
            tutorialResult: TutorialResult,
            view: View
        ) {
            // A null item code, occurrence id or title becomes an empty string in the intent, and
            // the two zeros and the screen label are passed as fixed values.
            holder.binding.root.context.startActivity(
                WorkshopDetailActivity.createIntent(
                    holder.binding.root.context,
                    tutorialResult.itemPublicCode ?: "",
                    tutorialResult.sessionOccurencesRelevant?.id ?: "",
                    tutorialResult.title ?: "",
                    0,
                    0,
                    "Course Detail Screen"
                )
            )
        }
    }

    fun bind(tutorialResult: TutorialResult) {
        with(binding) {
            sharesText.setRoundedBackground(R.color.white, dpToPx(4f))
            // Only the first image is used; an empty list, a null first entry or a null url leaves
            // coverImage unchanged.
            tutorialResult.images?.let {
                if (it.size > 0) {
                    val value = it[0]
                    val url = value?.url
                    if (url != null) {
                        coverImage.loadUrl(url)
                    }
                }
            }

            val tagType = tutorialResult.tag
            if (tagType.isNullOrEmpty()) {
                sharesText.gone()


            } else {
                sharesText.visible()
                sharesText.text = tutorialResult.tag
            }


            tagText.text = tutorialResult.title

            // Parses an ISO-style UTC timestamp with milliseconds and a literal Z, then formats it
            // in the device's zone and locale as day, full month name and 12-hour time.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")

            val outputFormat = SimpleDateFormat("dd MMMM, hh:mm a", Locale.getDefault())
            outputFormat.timeZone = TimeZone.getDefault()

            // A null sortfield gives null text, while a string that fails to parse is caught and
            // leaves an empty string; either way the result is uppercased in the default locale.
            var usernameText = tutorialResult.sortfield?.let {
                var date: Date? = null
                var changedText = ""
                try {
                    date = inputFormat.parse(it)
                    changedText = outputFormat.format(date)
                    changedText = changedText.replace("PM", "pm").replace("AM", "am")
                } catch (e: Exception) {
                }
                changedText
            }?.uppercase(Locale.getDefault())



            this.usernameText.text = usernameText

            // A null or unrecognised frequency maps to an empty string, and commentsText is hidden
            // right after anyway.
            val text = when (tutorialResult.frequencyType ?: "") {
                "WEEKLY" -> "Repeats weekly"
                "RARELY" -> "Rarely repeats"
                "MONTHLY" -> "Repeats monthly"
                "BI_MONTHLY" -> "Repeats every 60 days"
                "BI_WEEKLY" -> "Repeats every 15 days"
                else -> {
                    ""
                }
            }
            commentsText.text = text
            commentsText.gone()

            footerText.setRoundedBackground(R.color.black, dpToPx(4f))

            val profileProfileUrl = tutorialResult.influencerProfileImg
            if (profileProfileUrl?.isNotEmpty() == true) {
                avatarImage.visible()
                avatarImage.loadCropped(
                    profileProfileUrl,
                    centerCrop = true
                )
            } else {
                avatarImage.gone()
            }

            if (tutorialResult.influencerName?.isNotEmpty() == true) {
                timeText.visible()
                timeText.text = tutorialResult.influencerName.toString()
                    .split(" ")[0]
            } else {
                timeText.gone()
            }

            avatarImage.gone()
            timeText.gone()


            if (tutorialResult.tag.isNullOrEmpty().not()) {
                tagText.text = tutorialResult.title

                // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the tag's natural
                // width; that width plus 10 px goes to IndentSpan, which covers the whole title.
                sharesText.measure(0, 0)
                val indentWidth = sharesText.measuredWidth + 10
                val spannable = SpannableString(tutorialResult.title)
                spannable.setSpan(
                    IndentSpan(1, indentWidth),
                    0, spannable.length,
                    0
                )
                tagText.text = spannable


                tagText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                captionText.gone()
                likesText.gone()
            } else {
                tagText.text = tutorialResult.title
            }

            // The rating line appears only when both the count and the rating are present.
            if (tutorialResult.totalCount != null && tutorialResult.averageRating != null) {
                viewsText.visible()
                tutorialResult.totalCount?.let {
                    // Worked example: 12345 gives log10 about 4.09, so power 4 and base 1; 12345 /
                    // 10^3 formats as "12.3" plus 'k'. Below 1000, power is under 3 and the plain
                    // grouped number is shown. For 0, log10 is negative infinity, toInt gives
                    // Int.MIN_VALUE, and the else branch prints "0".
                    val value = it.toInt()
                    val suffix = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
                    val v = value.toLong()
                    val numValue = v.toDouble()
                    val power =
                        Math.floor(
                            Math.log10(numValue)
                        )
                            .toInt()
                    val base = power / 3
                    val formatted =
                        if (power >= 3 && base < suffix.size) {
                            DecimalFormat("#0.0").format(numValue / 10.0.pow(base * 3.0)) + suffix[base]
                        } else {
                            DecimalFormat("#,##0").format(v)
                        }
                    val ratingText = root.context.resources.getString(
                        R.string.average_rating,
                        tutorialResult.averageRating.toString(),
                        formatted
                    )
                    viewsText.text = String.format(ratingText)
                }
            } else {
                viewsText.gone()
            }
            footerText.text = tutorialResult.tagType

            if (tutorialResult.currentPrice != null) {
                likesText.visible()
                likesText.text = "₹" + tutorialResult.currentPrice.toString()
            } else {
                likesText.gone()
            }

            // Clears the strike-through before the price cases, because a recycled holder may
            // still carry it from a previously discounted row.
            likesText.paintFlags = likesText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            // Discount Case
            if (tutorialResult.courseType == "FREE") {
                likesText.gone()
                captionText.gone()
                titleText.setRoundedBackground(R.color.red, dpToPx(4f))
                titleText.visible()
                titleText.text = "Free Trial"
            } else if (tutorialResult.discountPrice != null) {
                titleText.gone()
                captionText.text = "₹" + tutorialResult.discountPrice.toString()
                captionText.visible()
                likesText.paintFlags = likesText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                captionText.gone()
                titleText.gone()
            }

            root.setOnClickListener { openCourseDetail(this@TutorialViewHolder, tutorialResult, it) }

        }
    }

}
