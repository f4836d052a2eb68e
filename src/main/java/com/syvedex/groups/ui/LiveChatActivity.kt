/*
 * Opens a chat channel screen from intent extras and ties it to notification, analytics,
 * preference and chat-sync state. onCreate reads the extras, cancels status-bar notifications
 * grouped under the channel URL, logs a landing event and starts a sync for the signed-in user.
 * onStart and onStop mark the chat as open or closed for the channel, and onDestroy disconnects
 * SendBird.
 */
package com.syvedex.groups.ui

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.service.notification.StatusBarNotification
import androidx.databinding.DataBindingUtil
import app.analytics.LogUtils
import app.analytics.PrefsStore
import app.bridge.ObjectCallbackAdapter
import app.chunk.AppConfig
import app.databinding2.ProgressEmptyBinding
import app.groups.ui2.MultiCallback
import app.listeners.BaseActivity
import app.listeners2.LiveChatSyncListener
import androidx.core.app.NotificationManagerCompat
import com.syvedex.R
import com.syvedex.groups.data.GroupChatResponse
import com.sendbird.android.SendBird
import org.koin.android.ext.android.getKoin

class LiveChatActivity : BaseActivity() {
    /**
     * Read from the "channelUrl" extra in onCreate. When that extra is missing it is null, which
     * skips notification cancelling and logs an empty sendbirdUrl.
     */
    var channelUrl: String? = null
        private set
    var channelCoverUrl: String? = null
        private set
    /**
     * Resolved from the Koin container on first use, then reused by onCreate, onStart and onStop.
     */
    val sharedPrefHelper: PrefsStore by lazy {
        getKoin().get<PrefsStore>(PrefsStore::class, null, null)
    }
    var chatItem: GroupChatResponse.ChatItem? = null
        private set
    private lateinit var dataBinding: ProgressEmptyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_chat)
        // Defaults to false when the intent has no extras or no such key; it only selects the
        // analytics source.
        val fromNotification = intent?.extras?.getBoolean("from_notification") ?: false
        channelUrl = intent.getStringExtra("channelUrl")
        channelCoverUrl = intent.getStringExtra("channelCoverUrl")
        chatItem = intent.getParcelableExtra("chatItem")

        LogUtils.logWithTag(this, "channelUrl", channelUrl.toString())

        // Cancel any existing notifications for this channel
        channelUrl?.let { channelUrl ->
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // activeNotifications needs API 23, so on older devices no notifications are
            // cancelled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val notifications = notificationManager.activeNotifications
                // Matches are collected first and then cancelled by notification id through
                // NotificationManagerCompat.
                val activeNotifications = ArrayList<StatusBarNotification>()
                for (notification in notifications) {
                    // A notification matches only when its group key equals the channel URL
                    // exactly; a notification without a group never matches.
                    if (notification.notification.group == channelUrl) {
                        activeNotifications.add(notification)
                    }
                }
                for (notification in activeNotifications) {
                    NotificationManagerCompat.from(this).cancel(notification.id)
                }
            }
        }

        // Track analytics event
        val map = HashMap<String, String>()
        map["sendbirdUrl"] = channelUrl ?: ""
        // For example, a launch with from_notification true logs source Notification, and every
        // other launch logs Group Chat.
        if (fromNotification) {
            map["source"] = "Notification"
        } else {
            map["source"] = "Group Chat"
        }
        eventTracker.logEventWithFlags("CHATROOM LANDED", map)

        setHideKeyBoard(true)
        sharedPrefHelper.putBoolean2("user_entered_live", true)

        // Sync is set up for the signed-in user id from userManager, not the channelUrl from the
        // intent. It is skipped when that id is empty.
        if (userManager.id.isNotEmpty()) {
            val channelUrl = userManager.id
            val listener = LiveChatSyncListener(this)
            // Automatic mode with a timeout value of 5; the listener is built with this activity
            // and receives the load outcome.
            val appConfig = AppConfig.Options.Builder()
                .setMode(AppConfig.Mode.AUTOMATIC)
                .setTimeout(5)
                .build()
            AppConfig.load(
                this, channelUrl, appConfig,
                listener
            )
        }
        eventTracker
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy each time this activity is destroyed, with the disconnect
        // result passed through a MultiCallback wrapped in an ObjectCallbackAdapter.
        val sendbirdObjectCallback = ObjectCallbackAdapter(MultiCallback(this, 2))
        SendBird.disconnect(sendbirdObjectCallback)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the stored open state for channelUrl is true only between start
        // and stop of this screen.
        sharedPrefHelper.setChatOpen(true, channelUrl)
    }

    override fun onStop() {
        super.onStop()
        sharedPrefHelper.setChatOpen(false, channelUrl)
    }

    /**
     * The chat sign-in of this screen's user, read when the sync is set up: the SendBird user id
     * (for the connect and for the sync), the access token and the user type.
     */
    class ChatSession(val channelUrl: String, val userKey: String, val accessToken: String?, val userType: String?)

    /**
     * Builds a new ChatSession from the current userManager values on each read, with the same id
     * used for both channelUrl and userKey.
     */
    val session: ChatSession
        get() = ChatSession(userManager.id, userManager.id, userManager.getAuthToken(), userManager.getType())

    companion object {
        /** No flag set. */
        const val UNSET_FLAG = 0

        // Packs the arguments into intent extras; the keys must match the ones onCreate reads.
        fun newIntent(activity: Context?, channelUrl: String?, channelCoverUrl: String?, chatItem: GroupChatResponse.ChatItem?, clubType: String?): Intent {
            val mockWebServer = Intent(activity, LiveChatActivity::class.java)
            mockWebServer.putExtra("channelUrl", channelUrl)
            mockWebServer.putExtra("channelCoverUrl", channelCoverUrl)
            mockWebServer.putExtra("chatItem", chatItem)
            mockWebServer.putExtra("clubType", clubType)
            return mockWebServer
        }
    }
}
