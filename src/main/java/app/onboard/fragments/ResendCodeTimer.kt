/*
 * Counts down in one-second ticks, writing the remaining time into the OTP fragment's hint text,
 * then calls setupResendCode when done.
 */
package app.onboard.fragments

import android.os.CountDownTimer
import com.syvedex.R

class ResendCodeTimer(
    val fragment: OtpVerificationFragment, millis: Long
) : CountDownTimer(millis, 1000) {
    override fun onFinish() {
        fragment.apply {
            setupResendCode()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        if (!fragment.isAdded) return
        // For 125000 ms left, hours is 5 and minutes is 2.
        val hours: Long = (millisUntilFinished / 1000) % 60
        val minutes: Long = (millisUntilFinished / (1000 * 60)) % 60
        fragment.apply {
            val hintText = binding?.hintText
            hintText?.text = getString(R.string.resend_code_seconds, minutes, hours)
        }
    }
}
