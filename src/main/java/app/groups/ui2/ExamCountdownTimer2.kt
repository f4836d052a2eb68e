package app.groups.ui2

import android.os.CountDownTimer
import app.analytics.hideView
import app.analytics.showView
import app.dialog.DimensionUtils
import com.syvedex.R
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Ticks once per second. The timer can outlive the fragment, so both callbacks return early once
 * it is detached.
 */
class ExamCountdownTimer2(millis: Long, private val fragment: ExamMcqFragment) : CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Past this point requireContext() and getString() would throw on a detached fragment.
        if (!fragment.isAdded) return
        fragment.binding?.apply {
            val f: NumberFormat = DecimalFormat("00")
            // The hour wraps at 24. For example, 3725000 ms shows 01:02:05, while 90000000 ms (25
            // h) shows hour 01.
            val hour = millisUntilFinished / 3600000 % 24
            val min = millisUntilFinished / 60000 % 60
            val sec = millisUntilFinished / 1000 % 60
            val minString = f.format(min)
            val secString = f.format(sec)
            val hourString = f.format(hour)
            // Under one hour the display is mm:ss. From one hour up it is hh:mm with the seconds
            // hidden.
            if (hourString.toInt() < 1) {
                hideView(hoursTv)
                hideView(hourLabel)
                hideView(minsColon)
                showView(secondsTv)
                showView(secondsColon)
                showView(secondsLabel)
            } else {
                showView(hoursTv)
                showView(hourLabel)
                showView(minsColon)
                hideView(secondsTv)
                hideView(secondsColon)
                hideView(secondsLabel)
            }
            // In the last ten minutes the digits switch to the clubPrimary theme colour. Otherwise
            // they are white.
            if ((hourString.toInt() < 1) && (minString.toInt() < 10)) {
                hoursTv.setTextColor(
                    DimensionUtils.getThemeColor(
                        fragment.requireContext(), R.attr.clubPrimary
                    )
                )
                minsTv.setTextColor(
                    DimensionUtils.getThemeColor(
                        fragment.requireContext(), R.attr.clubPrimary
                    )
                )
                secondsTv.setTextColor(
                    DimensionUtils.getThemeColor(
                        fragment.requireContext(), R.attr.clubPrimary
                    )
                )
            } else {
                hoursTv.setTextColor(
                    DimensionUtils.getColor(
                        fragment.requireContext(), R.color.text_color_white
                    )
                )
                minsTv.setTextColor(
                    DimensionUtils.getColor(
                        fragment.requireContext(), R.color.text_color_white
                    )
                )
                secondsTv.setTextColor(
                    DimensionUtils.getColor(
                        fragment.requireContext(), R.color.text_color_white
                    )
                )
            }
            hoursTv.setText(hourString)
            minsTv.setText(minString)
            secondsTv.setText(secString)
        }
    }

    override fun onFinish() {
        if (!fragment.isAdded) return
        // Analytics: EXAM EXPIRED
        val params = hashMapOf<String, String>().apply {
            this["examId"] = fragment.examViewModel.getCurrentExamData()?.id ?: ""
            this["channelUrl"] = fragment.groupViewModel.getCurrentGroupItem()?.channelUrl ?: ""
            this["batchCode"] = fragment.groupViewModel.getCurrentGroupItem()?.parseData()?.courseId ?: ""
        }
        fragment.eventTracker.trackEvent("EXAM EXPIRED", params = params)
        fragment.binding?.apply {
            // Only here are the minutes views hidden as well, leaving just the extra_time text.
            amountText.text = fragment.getString(R.string.extra_time)
            hideView(hoursTv)
            hideView(hourLabel)
            hideView(minsColon)
            hideView(minsTv)
            hideView(minsLabel)
            hideView(secondsTv)
            hideView(secondsColon)
            hideView(secondsLabel)
        }
    }
}
