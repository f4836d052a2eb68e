/*
 * Shows a one-second countdown for an info banner in the fragment's hint text and, when it
 * expires, passes the same banner back to the fragment's startBannerCountdown. Both callbacks
 * return early once the fragment is no longer added, so a timer that outlives its fragment touches
 * no views.
 */
package app.groups.ui2

import android.os.CountDownTimer
import com.syvedex.groups.data.GroupResponse
import java.text.DecimalFormat

class BannerCountdownTimer(
    millisInFuture: Long,
    private val fragment: GroupChatFragment2,
    private val banner: GroupResponse.GroupItem.InfoBanner
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        if (!fragment.isAdded) return
        fragment.startBannerCountdown(banner)
    }

    override fun onTick(millisUntilFinished: Long) {
        if (!fragment.isAdded) return
        val formatter = DecimalFormat("00")
        // Hours include whole days: 90,061,000 ms (25h 1m 1s) shows "25h:01m:01s".
        val hour = millisUntilFinished / (1000 * 60 * 60)
        val minute = millisUntilFinished / (1000 * 60) % 60
        val second = millisUntilFinished / 1000 % 60
        val formattedMinute = formatter.format(minute)
        val formattedSecond = formatter.format(second)
        val formattedHour = formatter.format(hour)
        val builder = StringBuilder()
        // Under one hour the hours part is dropped: 61,000 ms gives minute 1 and second 1, and
        // shows "01m:01s".
        if (hour > 0) {
            builder.append(formattedHour).append("h").append(":")
        }
        builder.append(formattedMinute).append("m").append(":").append(formattedSecond)
        val timeString = builder.append("s")
        fragment.binding?.hintText?.text = timeString.toString()
    }
}
