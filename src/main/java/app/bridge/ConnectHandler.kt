/*
 * Handles the outcome of a SendBird connection attempt by forwarding it to an optional wrapped
 * handler and posting a ConnectionEvent on EventBus. On success it also loads app configuration,
 * clears the user's push tokens, connects again with the stored credentials and saves the user
 * type as metadata.
 */
package app.bridge

import android.content.Context
import app.analytics.PrefsStore
import app.analytics.SessionCleaner
import app.chunk.AppConfig
import app.model2.ConnectionEvent
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.User
import app.util2.logException
import org.greenrobot.eventbus.EventBus

class ConnectHandler constructor(
    private val context: Context,
    private val handler: SendBird.ConnectHandler?,
    private val channelUrl: String,
    private val prefs: PrefsStore,
    private val userType: String?,
    val userId: String,
    val accessToken: String?
) : SendBird.ConnectHandler {
    override fun onConnected(user: User?, e: SendBirdException?) {
        // A failure stops here, so none of the setup steps below run and subscribers only see a
        // disconnected event.
        if (e != null) {
            logException(e)
            handler?.onConnected(user, e)
            EventBus.getDefault().post(ConnectionEvent(false))
            return
        }

        AppConfig.load(
            context,
            channelUrl,
            AppConfig.Options.Builder()
                .setMode(AppConfig.Mode.AUTOMATIC)
                .setRetryCount(5)
                .build()
        ) { _ -> }

        SendBird.unregisterPushTokenAllForCurrentUser(SessionCleaner(context, prefs, null))

        val currentUser = SendBird.getCurrentUser()

        val extrasMap = HashMap<String, String>()
        // A null user type is stored as an empty string, since the map holds only non-null values.
        extrasMap["user_type"] = userType ?: ""

        SendBird.connect(
                userId,
                accessToken,
                null, null
            ) { _, _ -> }

        handler?.onConnected(user, e)

        currentUser?.createMetaData(
                extrasMap
            ) { _, _ -> }

        EventBus.getDefault().post(ConnectionEvent(true))
    }
}
