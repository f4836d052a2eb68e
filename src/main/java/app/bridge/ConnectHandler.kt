package app.bridge

import android.content.Context
import app.analytics.PrefsStore
import app.analytics.SessionCleaner
import app.chunk.AppConfig
import app.model2.ConnectionEvent
import com.sendbird.android.SendBirdException
import com.sendbird.android.f_2
import com.sendbird.android.q6_2
import com.sendbird.android.r5_2
import com.sendbird.android.r6_2
import com.sendbird.android.t5_2
import com.sendbird.android.u5_2
import app.util2.logException
import org.greenrobot.eventbus.EventBus

class ConnectHandler constructor(
    private val context: Context,
    private val handler: u5_2.i_2?,
    private val channelUrl: String,
    private val prefs: PrefsStore,
    private val userType: String?,
    val appId: String,
    val accessToken: String?
) : u5_2.i_2 {
    override fun a(user: r6_2?, e: SendBirdException?) {
        // On failure the handler hears of it and a disconnected event is posted; none of the setup
        // below runs.
        if (e != null) {
            logException(e)
            handler?.a(user, e)
            EventBus.getDefault().post(ConnectionEvent(false))
            return
        }

        AppConfig.init(
            context,
            channelUrl,
            AppConfig.Options.Builder()
                .setMode(AppConfig.Mode.AUTOMATIC)
                .setRetryCount(5)
                .build()
        ) { _, _ -> }

        f_2.a(t5_2(SessionCleaner(context, prefs, null)))

        // The current user is read once, after config init, and used for the metadata update
        // below.
        val currentUser = u5_2.k()

        val extrasMap = HashMap<String, String>()
        // A missing user type is sent as an empty string rather than left out.
        extrasMap["user_type"] = userType ?: ""

        f_2.a(
            r5_2(
                appId,
                accessToken,
                null, null
            ) { _, _ -> }
        )

        // Reached only when e is null, so the handler is told of success.
        handler?.a(user, e)

        f_2.a(
            q6_2(
                currentUser,
                extrasMap
            ) { _, _ -> }
        )

        // Posted only once every setup call above has been issued; their callbacks ignore results.
        EventBus.getDefault().post(ConnectionEvent(true))
    }
}
