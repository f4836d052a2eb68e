/*
 * Fills one session card from a SessionNewItem: title, expert name, avatar, club-themed tints,
 * date text, and buttons whose visibility depends on the item's flags and on whether the status
 * string contains "completed". For completed sessions it picks the feedback button's label and
 * icon from feedbackFilled, feedbackFrozen and category. Otherwise the rating and the feedback and
 * certificate buttons are hidden. Taps are forwarded to the SessionActionListener passed into
 * bind, except the assignment button, which opens its URL with an ACTION_VIEW intent. The optional
 * views have their visibility set on each bind, so a recycled card does not keep the previous
 * item's state.
 */
package app.workshop

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.R
import com.syvedex.workshop.data.SessionNewListResponse.SessionNewItem
import app.databinding.UserDetailBinding
import app.dialog.DateUtils
import app.dialog.loadSizedDefaults
import app.dialog.loadUrl
import app.analytics.hide
import app.analytics.show

class SessionViewHolder(private val binding: UserDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
    fun bind(
        item: SessionNewItem,
        status: String,
        isUpcomingSession: Boolean,
        listener: SessionActionListener,
    ) {
        binding.apply {

            dateText.setText(item.title)
            // A null influencerName falls back to the fixed "Lumora Expert" label.
            subtitle.setText(item.influencerName ?: "Lumora Expert")

            // A null image is passed as an empty URL, and the avatar is then hidden just below.
            avatarCircle.loadSizedDefaults(
                url = item.image ?: "",
                width = 40,
            )
            avatarCircle.setVisibility(
                if (item.image.isNullOrEmpty()) View.GONE
                else View.VISIBLE,
            )

            // Only the exact string "CULINARY" gets culinary colors; any other clubType, including
            // null, gets the beauty colors.
            if (item.clubType == "CULINARY") {
                subtitle.setTextViewDrawableColor(R.color.culinaryPrimary)
                avatar.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            avatar.context,
                            R.color.culinaryPrimary,
                        ),
                    )
                ratingBar.progressTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(ratingBar.context, R.color.culinaryPrimary),
                    )
            } else {
                subtitle.setTextViewDrawableColor(R.color.beautyPrimary)
                avatar.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            avatar.context,
                            R.color.beautyPrimary,
                        ),
                    )
                ratingBar.progressTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(ratingBar.context, R.color.beautyPrimary),
                    )
            }
            // A null isCancellable or showRecording is treated as false, so the button is hidden.
            secondaryButton.setVisibility(
                if (item.isCancellable == true) View.VISIBLE else View.GONE,
            )
            footerButton.setVisibility(
                if (item.showRecording == true) View.VISIBLE else View.GONE,
            )

            // ICON
            if (item.rightIcon.isNullOrEmpty()) {
                image.hide()
            } else {
                image.show()
                image.loadUrl(item.rightIcon)
            }
            // DESC
            if (isUpcomingSession) {
                // The week label appears only for upcoming sessions that have a date; in every
                // other case the description is hidden.
                if (item.date != null) {
                    description.setText(DateUtils.getWeekLabel(item.date))
                    description.show()
                } else {
                    description.hide()
                }
            } else {
                description.hide()
            }

            // Without a date, the to_be_announced string is shown in place of a formatted time.
            if (item.date != null) {
                name.setText(
                    DateUtils.formatDate(
                        item.date,
                        "dd MMMM yy, hh:mm aa",
                    ),
                )
            } else {
                name.setText(binding.root.context.getString(R.string.to_be_announced))
            }
            // This is a case-sensitive substring match, so any status containing "completed"
            // counts, but "COMPLETED" does not.
            if (status.contains("completed")) {
                // The certificate button needs a non-empty certificate value and feedbackFilled
                // true; a null certificate gives false.
                val showCertificate =
                    (
                        item.sessionCertificate?.isNotEmpty() ?: false &&
                            item.feedbackFilled == true
                    )
                actionButton.setVisibility(
                    if (showCertificate) View.VISIBLE else View.GONE,
                )
                // toInt() gives the bar a whole number. A null rating hides the bar.
                item.rating?.let {
                    ratingBar.setRating(it.toInt().toFloat())
                    ratingBar.show()
                } ?: ratingBar.hide()
                // Filled and not frozen shows change_feedback with a star icon. Filled and frozen
                // hides the button. Not filled shows unlock_certificate with a certificate icon
                // for the "WORKSHOP" category, and submit_feedback with a star icon otherwise.
                if (item.feedbackFilled == true) {
                    if (item.feedbackFrozen != true) {
                        statusButton.setText(
                            binding.root.context.getString(R.string.change_feedback),
                        )
                        statusButton.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_star_feedback,
                            0,
                            0,
                            0,
                        )
                    } else {
                        statusButton.hide()
                    }
                } else {
                    if (item.category == "WORKSHOP") {
                        statusButton.setText(
                            binding.root.context.getString(R.string.unlock_certificate),
                        )
                        statusButton.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_certificate,
                            0,
                            0,
                            0,
                        )
                    } else {
                        statusButton.setText(
                            binding.root.context.getString(R.string.submit_feedback),
                        )
                        statusButton.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_star_feedback,
                            0,
                            0,
                            0,
                        )
                    }
                }
                // The final visibility depends only on feedbackFrozen. This re-shows a button that
                // a previous bind hid, and hides a frozen one even when its label was just set.
                if (item.feedbackFrozen == true) statusButton.hide() else statusButton.show()
            } else {
                // Sessions that are not completed show no rating, certificate or feedback
                // controls.
                actionButton.hide()
                statusButton.hide()
                ratingBar.hide()
            }

            val getAssignmentUrl = item.assignment?.url
            val getAssignmentText = item.assignment?.text

            // The assignment button appears only when both the URL and the text are non-empty.
            if (getAssignmentUrl.isNullOrEmpty().not() && getAssignmentText.isNullOrEmpty().not()
            ) {
                primaryButton.show()
                primaryButton.setText(item.assignment?.text)
                primaryButton.setOnClickListener {
                    // The URL is read from the item again at tap time, and the root view's context
                    // starts the activity.
                    binding.root.context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(item.assignment?.url ?: "")),
                    )
                }
            } else {
                primaryButton.hide()
            }

            // Listeners are reassigned on every bind, so each one captures the item currently
            // shown.
            secondaryButton.setOnClickListener {
                listener.onCancelSession(item)
            }
            footerButton.setOnClickListener {
                listener.onTutorialRecording(item)
            }
            statusButton.setOnClickListener {
                listener.onFeedbackClick(item)
            }
            actionButton.setOnClickListener {
                listener.onCertificateClick(item)
            }
            image.setOnClickListener {
                listener.onBrandIconClick(item)
            }
            // A tap anywhere on the container that no child button handles goes to onJoinClick.
            container.setOnClickListener {
                listener.onJoinClick(item)
            }
        }
    }

    /**
     * Callbacks supplied by whoever creates the holder; each one receives the item bound at the
     * time of the tap.
     */
    interface SessionActionListener {
        fun onCancelSession(item: SessionNewItem)

        fun onTutorialRecording(item: SessionNewItem)

        fun onFeedbackClick(item: SessionNewItem)

        fun onCertificateClick(item: SessionNewItem)

        fun onBrandIconClick(item: SessionNewItem)

        fun onJoinClick(item: SessionNewItem)
    }
}
