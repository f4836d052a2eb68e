/*
 * Counts down to a deadline, writing the remaining days, hours, minutes and seconds into the
 * footer text once per second. On finish, if the data has a post-timer footer, it hides the footer
 * layouts and hands that footer to the listener. The caller must call start(), and nothing in this
 * class cancels the timer.
 */
package app.ui.cards

import android.os.CountDownTimer
import app.databinding.GuidelineCardBindingBase
import com.syvedex.uikit.data.FooterData
import com.syvedex.uikit.views.ui.WorkshopFooterView
import java.text.DecimalFormat
import java.text.NumberFormat

class FooterCountdownTimer(
    millisUntilFinished: Long,
    val binding: GuidelineCardBindingBase,
    val data: FooterData,
    val footerView: WorkshopFooterView,
    val listener: CardActionListener?
) : CountDownTimer(millisUntilFinished, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val formatter: NumberFormat = DecimalFormat("00")
        // Example: 90061000 ms is 1 day, 1 hour, 1 minute and 1 second, shown as 01d:01h:01m:01s.
        val days: Long = millisUntilFinished / 86400000
        val hours: Long = millisUntilFinished / 3600000 % 24
        val minutes: Long = millisUntilFinished / 60000 % 60
        val seconds: Long = millisUntilFinished / 1000 % 60

        val daysText: String = formatter.format(days)
        val minutesText: String = formatter.format(minutes)
        val secondsText: String = formatter.format(seconds)
        val hoursText: String = formatter.format(hours)
        val sb = StringBuilder()
        if (days > 0) {
            sb.append(daysText).append("d").append(":")
        }
        // Hours are left out when zero even while days are shown, so 1 day, 0 hours and 5 minutes
        // reads 01d:05m:00s.
        if (hours > 0) {
            sb.append(hoursText).append("h").append(":")
        }
        sb.append(minutesText).append("m").append(":")
        sb.append(secondsText).append("s")
        binding.footerText.setText(sb.toString())
    }

    override fun onFinish() {
        // With no post-timer footer nothing happens here, and the last tick's text stays on
        // screen.
        data.timer?.postTimerFooter?.let { footer ->
            footerView.hideAllLayouts()
            listener?.onFooterClick(footer)
        }
    }
}
