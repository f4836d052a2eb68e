/*
 * Acts as a connect callback that logs and stops on a connection error. On success it unregisters
 * all push tokens of the current user through DispatchCallback, given this context and 0.
 */
package app.analytics

import android.content.Context
import app.util2.logException
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.User

class SendBirdErrorHandler(private val context: Context) : SendBird.ConnectHandler {
    override fun onConnected(sender: User?, error: SendBirdException?) {
        if(error != null) {
            error.logException()
            return
        }

        SendBird.unregisterPushTokenAllForCurrentUser(DispatchCallback(context, 0))
    }
}
