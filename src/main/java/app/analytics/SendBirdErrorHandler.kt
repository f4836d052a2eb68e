package app.analytics

import android.content.Context
import app.util2.GeneralUtils
import com.sendbird.android.SendBirdException
import com.sendbird.android.f_2
import com.sendbird.android.r6_2
import com.sendbird.android.t5_2
import com.sendbird.android.u5_2

class SendBirdErrorHandler(private val context: Context) : u5_2.i_2 {
    override fun a(sender: r6_2?, error: SendBirdException?) {
        // When an error is reported it is logged and nothing is dispatched. Only a null error
        // reaches the dispatch.
        if(error != null) {
            GeneralUtils.logException(error)
            return
        }

        f_2.a(t5_2(DispatchCallback(context, 0)))
    }
}
