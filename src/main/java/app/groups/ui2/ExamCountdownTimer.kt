/*
 * Counts an exam's remaining time down once per second and draws it into the ExamReviewFragment's
 * binding as two-digit hours, minutes and seconds. Each tick first checks that the fragment is
 * still added and its binding exists, so ticks that arrive after the view is gone are dropped.
 * Below one hour the tick swaps which views are visible, and below ten minutes it turns the digits
 * red. When time runs out, onFinish shows "Extra Time" and hides the countdown views.
 */
package app.groups.ui2

import android.os.CountDownTimer
import app.dialog.DimensionUtils
import app.analytics.hide
import app.analytics.show
import com.syvedex.R
import java.text.DecimalFormat
import java.text.NumberFormat

class ExamCountdownTimer constructor(millisInFuture: Long, private val fragment: ExamReviewFragment) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {

        if (!fragment.isAdded) {
            return
        }

        val binding = fragment.binding ?: return



        // Pads each part to at least two digits, so 5 becomes "05"; hours of 100 or more still
        // show all their digits.
        val frmat: NumberFormat = DecimalFormat("00")
        // Example: 5,430,000 ms gives hour 1, min 30, sec 30. Hours include whole days, so 25 h
        // shows as 25.
        val hour = millisUntilFinished / 3600000
        val min = millisUntilFinished / 60000 % 60
        val sec = millisUntilFinished / 1000 % 60
        val minutes = frmat.format(min)
        val seconds = frmat.format(sec)
        val hours = frmat.format(hour)
        // Parsed back from the padded string so the checks below compare numbers: "01" gives 1.
        val hours_number = hours.toInt()
        // Under one hour the hour-related views are hidden and the other set is shown; the hour
        // text is still written below, as "00".
        if (hours_number < 1) {
            binding.subtitleText.hide()
            binding.titleText.hide()
            binding.priceText.hide()
            binding.footerText.show()
            binding.emptyText.show()
            binding.statusText.show()
        } else {
            binding.subtitleText.show()
            binding.titleText.show()
            binding.priceText.show()
            binding.footerText.hide()
            binding.emptyText.hide()
            binding.statusText.hide()
        }

        // Red only in the last ten minutes: 9 min 59 s left turns red, while 10 min 0 s stays
        // white.
        if (hours_number < 1 && minutes.toInt() < 10) {
            binding.subtitleText.setTextColor(DimensionUtils.getColor(fragment.requireContext(), R.color.error_red))
            binding.dateText.setTextColor(DimensionUtils.getColor(fragment.requireContext(), R.color.error_red))
            binding.footerText.setTextColor(DimensionUtils.getColor(fragment.requireContext(), R.color.error_red))
        } else {
            binding.subtitleText.setTextColor(DimensionUtils.getColor(fragment.requireContext(), R.color.text_color_white))
            binding.dateText.setTextColor(DimensionUtils.getColor(fragment.requireContext(), R.color.text_color_white))
            binding.footerText.setTextColor(DimensionUtils.getColor(fragment.requireContext(), R.color.text_color_white))
        }
        binding.subtitleText.text = hours
        binding.dateText.text = minutes
        binding.footerText.text = seconds
    }

    override fun onFinish() {
        if (!fragment.isAdded) {
            return
        }

        fragment.binding?.apply {
            actionText.text = "Extra Time"
            subtitleText.hide()
            titleText.hide()
            priceText.hide()
            dateText.hide()
            pointsText.hide()
            footerText.hide()
            emptyText.hide()
            statusText.hide()
        }
    }
}
