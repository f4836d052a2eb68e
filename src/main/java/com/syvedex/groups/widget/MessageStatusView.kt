package com.syvedex.groups.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel

/**
 * The small status mark beside the user's own chat message: a clock while it is sending, an alert
 * when it failed, a tick once the server has it. Other states show nothing.
 */
class MessageStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setStatus(channel: GroupChannel?, message: BaseMessage) {
        val icon = when (message.sendingStatus) {
            BaseMessage.SendingStatus.PENDING -> android.R.drawable.presence_away
            BaseMessage.SendingStatus.FAILED, BaseMessage.SendingStatus.CANCELED -> android.R.drawable.ic_dialog_alert
            BaseMessage.SendingStatus.SUCCEEDED -> android.R.drawable.checkbox_on_background
            else -> 0
        }
        if (icon == 0) setImageDrawable(null) else setImageResource(icon)
    }
}
