/*
 * Renders one exam chat message as a card whose rows, icon and action button depend on the
 * viewer's role, the exam status and the user's attempt status. bind hides the card when there is
 * no examData. Otherwise it first resets the texts, container background and icons that every
 * branch shares, then fills rows per case, handing finished attempts to showResult. Taps, long
 * presses, the action button and the title all end in the companion helpers or gesture listeners,
 * which report to onChatItemClick. With that listener null, nothing is reported, though the toast,
 * clipboard copy and fade still happen.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.data.GroupChatResponse.AttemptStatus
import com.syvedex.groups.data.GroupChatResponse.ExamResult
import com.syvedex.groups.data.GroupChatResponse.ExamStatus
import com.syvedex.uikit.utils.setUnderline
import app.dialog.DateUtils
import app.dialog.dpToPx
import app.dialog.getAttrColor
import app.dialog.getDrawableCompat
import app.dialog.loadUrl
import app.groups.chat.GroupChatListener
import app.analytics.ClipboardHelper
import app.analytics.hide
import app.analytics.show
import app.analytics.showToast
import i.ViewClickHelper
import java.util.Locale
import app.databinding2.ListItemBinding
import app.groupchat.GroupChatUtils

class ExamWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToRoot true, so its root becomes a child of this
     * LinearLayout and every row is reached through binding.
     */
    private val binding: ListItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_exam_widget, this, true)
    /**
     * Receives every user event from this card; set it through setListeners or directly before
     * events matter.
     */
    var onChatItemClick: GroupChatListener? = null

    init {
        // Full width and wrap-content height; the four section backgrounds are painted once here,
        // and containerLayout is repainted on each bind.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.footerLayout.setBg(ContextCompat.getColor(binding.root.context, R.color.black_russian), dpToPx(20f))
        binding.chipsLayout.setBg(ContextCompat.getColor(binding.root.context, R.color.black_merlin_color), dpToPx(12f))
        binding.containerLayout.setBg(ContextCompat.getColor(binding.root.context, R.color.light_color_trans), dpToPx(8f))
        binding.actionsLayout.setBg(getAttrColor(context, R.attr.clubPrimary), dpToPx(4f))
    }

    /** Applies a rounded, solid-colored rectangle background. */
    private fun LinearLayout.setBg(color: Int, radius: Int) {
        // Both gradient stops use the same color, so the TL_BR gradient draws as a solid fill;
        // radius is already in pixels from dpToPx.
        val drawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(color, color))
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = radius.toFloat()
        background = drawable
    }

    /**
     * Admins and influencers see live counters for ACTIVE exams and submitted/missed counts for
     * ENDED ones; with any other exam status they keep only the reset defaults. Other viewers get
     * content chosen by attemptStatus. position is only passed on to the long-click callback.
     */
    @SuppressLint("SetTextI18n")
    fun bind(
        item: GroupChatResponse.ChatItem,
        position: Int,
        channelUrl: String?
    ) {
        // Returns before any text or listener is set, so only the hide takes effect for such
        // items.
        val examData = item.examData ?: run {
            binding.root.hide()
            return
        }
        binding.root.show()
        // Single taps go through ThrottledClickListener with a 300L interval, wrapping
        // ChatItemGestureListener, which logs the tap and reports onChatItemTapped.
        binding.root.setOnClickListener(ThrottledClickListener(ChatItemGestureListener(this, item), 300L))
        binding.root.setOnLongClickListener { handleLongClick(this, item, position, it) }
        // actionsLayout is the call-to-action; handleTextClick sends timeText's current label, so
        // the label each branch sets decides which action the listener sees.
        binding.actionsLayout.setOnClickListener { handleTextClick(this, item, it) }
        // The assignments from here on reset fields shared by all branches, because a recycled
        // view may still hold another item's values; the three count rows start hidden and each
        // branch shows only those it fills.
        binding.priceText.text = item.sender?.nickname
        binding.nameText.hide()
        binding.ageText.hide()
        binding.cityText.hide()
        binding.statusText.text = examData.title ?: "Exam"
        binding.descriptionText.text = examData.subTitle ?: ""
        binding.countText.text = ""
        // Restores the default container color, so a view previously bound to a MISSED item looks
        // normal again.
        binding.containerLayout.setBg(ContextCompat.getColor(binding.root.context, R.color.light_color_trans), dpToPx(8f))
        binding.thumbImage.setImageDrawable(getDrawableCompat(binding.root.context, R.drawable.grad_icon))
        binding.badgeImage.setColorFilter(getAttrColor(binding.root.context, R.attr.clubPrimary))
        if (GroupChatUtils.isAdminOrInfluencer) {
            if (examData.examStatus == ExamStatus.ACTIVE) {
                binding.titleText.show()
                binding.countText.show()
                // endTime is formatted with the 12-hour "hh:mm aa" pattern, and a null endTime is
                // passed as an empty string.
                binding.countText.text =
                    "Exam End Time: ${
                        DateUtils.formatDate(
                            examData.endTime ?: "",
                            "hh:mm aa",
                            false
                        )
                    }"
                // Missing counts display as 0.
                binding.nameText.text = "Submitted: ${examData.submittedCount ?: 0}"
                binding.nameText.show()
                binding.ageText.text = "Remaining: ${examData.remainingCount ?: 0}"
                binding.ageText.show()
                binding.cityText.text = "Currently attempting: ${examData.attemptingCount ?: 0}"
                binding.cityText.show()
                // This end-exam label is what handleTextClick forwards when an admin taps the
                // button.
                binding.timeText.text = context.getString(R.string.end_exam)
                binding.actionsLayout.show()
            } else if (examData.examStatus == ExamStatus.ENDED) {
                // An ended exam is greyed out, and it has no action button and no end-time row.
                binding.badgeImage.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.text_disabled_color))
                binding.titleText.hide()
                binding.countText.hide()
                binding.actionsLayout.hide()
                binding.titleText.hide()
                binding.nameText.text = "Submitted: ${examData.submittedCount ?: 0}"
                binding.nameText.show()
                binding.ageText.text = "Missed: ${examData.missedCount ?: 0}"
                binding.ageText.show()
            }
        } else {
            // Non-admin viewers never see the admin-only title link row, date, arrow or end-time
            // count line.
            binding.titleText.hide()
            binding.actionsLayout.hide()
            binding.dateText.hide()
            binding.countText.hide()
            binding.arrowImage.hide()
            // An attempt still marked ATTEMPTING after the exam ENDED is shown as a result. The
            // early return skips the title underline and copy listener at the end of bind.
            if (examData.examStatus == ExamStatus.ENDED && examData.attemptStatus == AttemptStatus.ATTEMPTING) {
                showResult(examData)
                return
            }
            when (examData.attemptStatus) {
                AttemptStatus.PENDING -> {
                    binding.actionsLayout.show()
                    binding.timeText.text = context.getString(R.string.take_exam)
                    binding.arrowImage.hide()
                    binding.thumbImage.setImageDrawable(getDrawableCompat(binding.root.context, R.drawable.grad_icon))
                    binding.nameText.text = "Total Questions: ${examData.questionsCount ?: 0}"
                    binding.nameText.show()
                    binding.ageText.text =
                        "Exam End Time: ${
                            DateUtils.formatDate(
                                examData.endTime ?: "",
                                "hh:mm aa",
                                false
                            )
                        }"
                    binding.ageText.show()
                }

                AttemptStatus.ATTEMPTING -> {
                    binding.thumbImage.setImageDrawable(getDrawableCompat(binding.root.context, R.drawable.grad_icon))
                    binding.actionsLayout.show()
                    binding.timeText.text = context.getString(R.string.resume_exam)
                    binding.nameText.text = "Questions answered: ${examData.answeredCount ?: 0}"
                    binding.nameText.show()
                    // Left is questionsCount minus answeredCount, with a missing value taken as 0;
                    // for example, 20 questions with 7 answered shows "Questions left: 13".
                    binding.ageText.text = "Questions left: ${
                        (examData.questionsCount ?: 0) - (examData.answeredCount ?: 0)
                    }"
                    binding.ageText.show()
                    binding.cityText.text =
                        "Exam End Time: ${
                            DateUtils.formatDate(
                                examData.endTime ?: "",
                                "hh:mm aa",
                                false
                            )
                        }"
                    binding.cityText.show()
                }

                AttemptStatus.COMPLETED -> {
                    // Unlike the ENDED-while-attempting case, this branch continues to the title
                    // underline and copy-link setup below.
                    showResult(examData)
                }

                AttemptStatus.MISSED -> {
                    binding.badgeImage.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.text_disabled_color))
                    // This replaces the default background reapplied on each bind. Only the MISSED branch changes it.
                    binding.containerLayout.setBg(ContextCompat.getColor(binding.root.context, R.color.transparent), dpToPx(8f))
                    binding.actionsLayout.hide()
                    binding.thumbImage.setImageDrawable(getDrawableCompat(binding.root.context, R.drawable.ic_exam_missed))
                    binding.statusText.text = "${examData.title} is over"
                    binding.descriptionText.text =
                        "You have missed your ${examData.title?.lowercase(Locale.getDefault())}. Don't worry, you will be given an opportunity to take the re-exam. The information for the same will be shared on your batch app group shortly."
                }

                else -> {}
            }
        }
        // Reached by admins and by every non-admin case except the early result return; tapping
        // the title copies the exam link.
        binding.titleText.setUnderline()
        binding.titleText.setOnClickListener { handleCopyExamClick(this, examData, item, it) }
    }

    /**
     * Fills the three rows with score, answered and skipped counts, and hides the action button.
     * PASS and FAIL take the description and icon URL from the result popup. Any other status,
     * including a missing result, shows a generic submitted message with a local icon. For
     * example, 10 questions with 8 answered shows "Questions skipped: 2".
     */
    fun showResult(examData: GroupChatResponse.ExamData) {
        with(binding) {
            nameText.text = "You scored: ${examData.result?.attemptScore}/${examData.result?.totalScore}"
            nameText.show()
            ageText.text = "Questions answered: ${examData.answeredCount ?: 0}"
            ageText.show()
            cityText.text =
                "Questions skipped: ${
                    (examData.questionsCount ?: 0) - (examData.answeredCount ?: 0)
                }"
            cityText.show()
            actionsLayout.hide()
            if (examData.result?.status == ExamResult.PASS) {
                // Inside this branch the status comparison succeeded, so result is non-null and is
                // accessed without a safe call.
                descriptionText.text = examData.result.popup?.centerText?.text
                statusText.text = "${examData.title} passed!"
                // A missing icon URL is passed to loadUrl as an empty string.
                binding.thumbImage.loadUrl(examData.result.popup?.icon ?: "")
            } else if (examData.result?.status == ExamResult.FAIL) {
                descriptionText.text = examData.result.popup?.centerText?.text
                statusText.text = "${examData.title} failed!"
                binding.thumbImage.loadUrl(examData.result.popup?.icon ?: "")
            } else {
                statusText.text = "${examData.title} Submitted!"
                descriptionText.text =
                    "Congratulations! Your ${examData.title?.lowercase(Locale.getDefault())} has been successfully submitted."
                binding.thumbImage.setImageDrawable(getDrawableCompat(binding.root.context, R.drawable.ic_exam_completed))
            }
        }
    }

    companion object {
        /**
         * The helpers take the widget explicitly and are exposed as static methods to Java
         * callers.
         */
        @JvmStatic
        fun handleLongClick(component: ExamWidgetView, item: GroupChatResponse.ChatItem, position: Int, it: View): Boolean {
            // Starts a fade from full to 30% opacity on the whole card, then reports the press
            // with its position. Returning true consumes the long click.
            component.startAnimation(AlphaAnimation(1f, 0.3f))
            component.onChatItemClick?.onMessageLongClicked(item, position, it)
            return true
        }

        @JvmStatic
        fun handleCopyExamClick(component: ExamWidgetView, data: GroupChatResponse.ExamData, item: GroupChatResponse.ChatItem, view: View) {
            // The toast appears before the copy. A null link is copied as an empty string under
            // the label "Exam link", and then the listener is told which item's link was copied.
            component.context?.showToast("Exam Link Copied")
            component.context?.let { ClipboardHelper.copyToClipboard(it,
                data.link ?: "",
                "Exam link") }
            component.onChatItemClick?.onExamLinkCopied(item)
        }

        @JvmStatic
        fun handleTextClick(component: ExamWidgetView, item: GroupChatResponse.ChatItem, it: View) {
            // ViewClickHelper receives the tapped view first. The listener then gets the button's
            // current label, which bind set to the end, take or resume exam string.
            ViewClickHelper.onClick(it)
            component.onChatItemClick?.onWidgetCtaClicked(item, component.binding.timeText.text.toString())
        }
    }

    fun setListeners(listener: GroupChatListener) {
        // This has the same effect as assigning onChatItemClick directly.
        onChatItemClick = listener
    }
}
