/*
 * Counts down once per second, writing the remaining hours, minutes and seconds into a CTA row's
 * subtitle. When time runs out it hides the footer layouts, then passes any post-timer footer to
 * the listener.
 */
package app.ui.cards

import android.os.CountDownTimer
import app.databinding.CtaRowBinding
import com.syvedex.uikit.data.FooterData
import com.syvedex.uikit.views.ui.WorkshopFooterView
import java.text.DecimalFormat
import java.text.NumberFormat

class WorkshopCountdownTimer(
    millisUntilFinished: Long,
    val binding: CtaRowBinding,
    val footerView: WorkshopFooterView,
    val listener: CardActionListener?,
    val data: FooterData
) : CountDownTimer(millisUntilFinished, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val formatter: NumberFormat = DecimalFormat("00")
        // Whole days are dropped by the % 24, so 25 hours left (90000000 ms) reads 01h:00m:00s.
        val hours: Long = millisUntilFinished / 3600000 % 24
        val minutes: Long = millisUntilFinished / 60000 % 60
        val seconds: Long = millisUntilFinished / 1000 % 60

        val minutesText: String = formatter.format(minutes)
        val secondsText: String = formatter.format(seconds)
        val hoursText: String = formatter.format(hours)
        val sb = StringBuilder()
        // Below one hour the hour part is left out, so 125000 ms shows 02m:05s.
        if (hours > 0) {
            sb.append(hoursText).append("h").append(":")
        }
        sb.append(minutesText).append("m").append(":")
        sb.append(secondsText).append("s")
        binding.subtitleView.setText(sb.toString())
    }

    override fun onFinish() {
        // Unlike the footer timer, this hides the footer even when there is no next one.
        footerView.hideAllLayouts()
        data.timer?.postTimerFooter?.let { listener?.onFooterClick(it) }
    }
}
