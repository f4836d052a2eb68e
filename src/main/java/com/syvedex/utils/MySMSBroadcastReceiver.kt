/*
 * Receives SMS Retriever broadcasts and hands the first four-digit run found in the message text
 * to a registered listener, or tells it of a timeout. setOtpReceiver must be called before a
 * broadcast arrives, because with no listener the result is dropped.
 */
package com.syvedex.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics.LogUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes.SUCCESS
import com.google.android.gms.common.api.CommonStatusCodes.TIMEOUT
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class MySMSBroadcastReceiver : BroadcastReceiver() {
    /**
     * Nullable, and onReceive calls it through ?., so broadcasts that arrive with no listener set
     * are ignored.
     */
    private var otpReceiver: OtpListener? = null

    fun setOtpReceiver(receiver: OtpListener?) {
        otpReceiver = receiver
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            if (extras != null) {
                // A missing status leaves statusCode null, so neither the success branch nor the
                // timeout branch runs.
                val status = extras[SmsRetriever.EXTRA_STATUS] as Status?
                val statusCode = status?.statusCode
                if (statusCode != null && statusCode == SUCCESS) {
                    // Get SMS message contents
                    val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String?
                    if (message != null && message.isNotEmpty()) {
                        LogUtils.logWithTag(context, "message", "$message")
                        // Takes the first four consecutive digits anywhere in the text: for "Code
                        // 123456" find() yields "1234", and a message without four adjacent digits
                        // notifies nobody.
                        val p = Pattern.compile("[0-9]{4}")
                        val m = p.matcher(message)
                        if (m.find()) otpReceiver?.onOtpReceived(m.group(0) ?: "")
                    }
                } else if (statusCode != null && statusCode == TIMEOUT) {
                    // Timeout occurred
                    otpReceiver?.onTimeout()
                }
            }
        }
    }

    interface OtpListener {
        fun onOtpReceived(otp: String)
        fun onTimeout()
    }
}
