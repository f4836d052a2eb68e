/*
 * Counts an exam's remaining time down once per second into the fragment's hour, minute and second
 * text fields. It swaps which label views show depending on whether an hour or more remains, and
 * turns the digits to the theme color near the end. When the countdown finishes, it logs an expiry
 * event, shows the extra-time message and hides every countdown view. Both callbacks return early
 * once the fragment is detached, and change no views when the binding is null.
 */
package app.groups.ui2

import android.os.CountDownTimer
import app.analytics.hideView
import app.analytics.showView
import app.dialog.DimensionUtils
import com.syvedex.R
import java.text.DecimalFormat
import java.text.NumberFormat

class ExamCountdownTimer2(millis: Long, private val fragment: ExamMcqFragment) : CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Ticks can still arrive after the fragment is detached, and requireContext below would
        // throw then, so the tick is dropped.
        if (!fragment.isAdded) return
        fragment.binding?.apply {
            val f: NumberFormat = DecimalFormat("00")
            // Hours include whole days. For example, 3725000 ms shows 01:02:05, while 90000000 ms
            // (25 h) shows hour 25.
            val hour = millisUntilFinished / 3600000
            // Minutes and seconds wrap at 60. For example, 599000 ms gives 9 minutes and 59
            // seconds.
            val min = millisUntilFinished / 60000 % 60
            val sec = millisUntilFinished / 1000 % 60
            val minString = f.format(min)
            val secString = f.format(sec)
            val hourString = f.format(hour)
            // Below one hour, the first three labels give way to the second three; parsing
            // hourString back yields the same number as hour.
            if (hourString.toInt() < 1) {
                hideView(subtitleText)
                hideView(titleText)
                hideView(labelText)
                showView(dateText)
                showView(infoText)
                showView(noteText)
            } else {
                showView(subtitleText)
                showView(titleText)
                showView(labelText)
                hideView(dateText)
                hideView(infoText)
                hideView(noteText)
            }
            // Under ten minutes with no hours left, such as 00:09:59, the three digit fields take
            // the theme's primary color; otherwise they are white.
            if ((hourString.toInt() < 1) && (minString.toInt() < 10)) {
                subtitleText.setTextColor(
                    DimensionUtils.getThemeColor(
                        fragment.requireContext(), R.attr.clubPrimary
                    )
                )
                statusText.setTextColor(
                    DimensionUtils.getThemeColor(
                        fragment.requireContext(), R.attr.clubPrimary
                    )
                )
                dateText.setTextColor(
                    DimensionUtils.getThemeColor(
                        fragment.requireContext(), R.attr.clubPrimary
                    )
                )
            } else {
                subtitleText.setTextColor(
                    DimensionUtils.getColor(
                        fragment.requireContext(), R.color.text_color_white
                    )
                )
                statusText.setTextColor(
                    DimensionUtils.getColor(
                        fragment.requireContext(), R.color.text_color_white
                    )
                )
                dateText.setTextColor(
                    DimensionUtils.getColor(
                        fragment.requireContext(), R.color.text_color_white
                    )
                )
            }
            // The digits are rewritten on every tick even while subtitleText is hidden, so they
            // are current when the view set switches.
            subtitleText.setText(hourString)
            statusText.setText(minString)
            dateText.setText(secString)
        }
    }

    override fun onFinish() {
        if (!fragment.isAdded) return
        // Analytics: EXAM EXPIRED
        val params = hashMapOf<String, String>().apply {
            // Missing exam, channel or course data are sent as empty strings rather than skipping
            // the event.
            this["examId"] = fragment.examViewModel.getCurrentExamData()?._id ?: ""
            this["channelUrl"] = fragment.groupViewModel.currentGroupItem?.channelUrl ?: ""
            this["batchCode"] = fragment.groupViewModel.currentGroupItem?.parseData()?.courseId ?: ""
        }
        fragment.eventTracker.trackEvent("EXAM EXPIRED", params = params)
        // Also hides statusText and detailText, which no tick ever hides.
        fragment.binding?.apply {
            amountText.text = fragment.getString(R.string.extra_time)
            hideView(subtitleText)
            hideView(titleText)
            hideView(labelText)
            hideView(statusText)
            hideView(detailText)
            hideView(dateText)
            hideView(infoText)
            hideView(noteText)
        }
    }
}
