/*
 * Receives Firebase Cloud Messaging pushes and routes each one by its shape. Messages with a
 * notification payload become app notifications that open DeeplinkActivity. Data messages with a
 * sendbird entry become live-chat notifications. WebEngage and Intercom pushes are handed to those
 * SDKs. The branches are tested in that order, so a message with a notification payload never
 * reaches the later ones, even if it also has a sendbird or webengage key. Shared preferences hold
 * the notification counter, the chat-open flags and a summary id for each chat channel, which tie
 * successive messages together, and onNewToken saves a rotated token and sends it on to
 * RegisterFcmTokenJob, WebEngage, Intercom and AppsFlyer.
 */
package com.syvedex.notification

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.text.TextUtils
import android.util.Patterns

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.syvedex.R
import com.syvedex.base.ui.DeeplinkActivity
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.webengage.sdk.android.WebEngage

import app.util2.logMessage
import app.notification.showNotificationMessage

import io.intercom.android.sdk.push.IntercomPushClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

import org.greenrobot.eventbus.EventBus

import unnamed.NotificationEvents

import app.analytics.AnalyticsTracker
import app.analytics.ClipboardHelper
import app.dto.FirebaseTokenRequest
import app.home.task.RegisterFcmTokenJob
import kotlin.jvm.internal.Ref
import org.koin.core.component.get
import app.analytics.LogUtils
import app.analytics.OnboardPrefs
import app.analytics.PrefsStore

/**
 * Koin-backed service whose injected dependencies are resolved lazily, so nothing is looked up
 * until a message or a token arrives.
 */
class MyFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {
    /**
     * Supplies the user id that is compared with a message's senderId and sent along with a
     * refreshed token.
     */
    private val userManager: OnboardPrefs by inject()

    /**
     * Preference store used by both callbacks: it keeps the notification_id counter, the chat_open
     * and current_group_open flags, one summary id per chat channel keyed by channel URL, the
     * Firebase token and the device id.
     */
    val sharedPrefHelper: PrefsStore by inject()
    val eventTracker: AnalyticsTracker by inject()

    /**
     * Kept for the life of the service to recognise and hand over Intercom pushes; onNewToken
     * creates its own separate client instead.
     */
    private val intercomPushClient = IntercomPushClient()

    /**
     * Exactly one branch runs per message, tested in this order: notification payload present,
     * sendbird data key, source equal to webengage, Intercom push, then anything else.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        logMessage("notification", "received")

        // Only the presence of the notification payload selects this branch; title, text, image
        // and link are all read from the data map, with title and text defaulting to empty and
        // source to Notification.
        if (remoteMessage.notification != null) {
            // Posts the in-app event unless the sender is the current user; a message without
            // senderId still posts it whenever the user id is non-null.
            if (userManager.id != remoteMessage.data["senderId"]) {
                EventBus.getDefault().post(NotificationEvents.newNotification())
            }
            val title = remoteMessage.data["title"] ?: ""
            val message = remoteMessage.data["text"] ?: ""
            val image = remoteMessage.data["image"]
            val deeplink = remoteMessage.data["deeplink"]
            val source = remoteMessage.data["source"] ?: "Notification"
            val path = remoteMessage.data["path"]
            // Optional fields are added only when present, so the tracked map never holds nulls,
            // while message, title and source are always included, possibly empty.
            val eventParams = HashMap<String, String>()
            if (deeplink != null) eventParams += Pair("deeplink", deeplink)
            if (path != null) eventParams += Pair("path", path)
            eventParams += Pair("message", message)
            eventParams += Pair("title", title)
            eventParams += Pair("source", source)
            val messageId = remoteMessage.messageId
            if (messageId != null) {
                eventParams += Pair("messageId", messageId)
            }
            val messageType = remoteMessage.messageType
            if (messageType != null) {
                eventParams += Pair("messageType", messageType)
            }

            eventTracker.trackEvent(
                "NOTIFICATION RECEIVED",
                eventParams
            )
            LogUtils.log(this, "Notification received", title)

            // The extras pass the data fields to DeeplinkActivity, and CLEAR_TOP reuses an
            // instance already in the task, closing the activities above it.
            val intent = Intent(this, DeeplinkActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("title", title)
            intent.putExtra("text", message)
            intent.putExtra("image", image)
            intent.putExtra("deeplink", deeplink)
            intent.putExtra("source", source)
            intent.putExtra("path", path)

            // The request code is the message id's hash, or 0 for a null id because Kotlin's
            // nullable hashCode returns 0. With FLAG_UPDATE_CURRENT, pushes that share a code
            // share one PendingIntent, and the newest extras replace the older ones.
            // FLAG_IMMUTABLE is added only from API 23, where it exists.
            val pendingIntent = PendingIntent.getActivity(
                this,
                remoteMessage.messageId.hashCode(), intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
            // Read once before the branch below and passed to whichever path builds the
            // notification, as its displayed time.
            val `when` = System.currentTimeMillis()

            // An empty text shows no notification, although the push is still tracked and logged
            // above and below.
            if (!TextUtils.isEmpty(message)) {
                val notificationBuilder = NotificationCompat.Builder(
                    this@MyFirebaseMessagingService,
                    getString(R.string.firebase_notification_channel_id)
                )

                // Any non-empty image skips the plain path, so an image of four characters or
                // fewer, or one that is not a web URL, shows no notification at all.
                if (!TextUtils.isEmpty(image)) {
                    if (image != null && image.length > 4 && Patterns.WEB_URL.matcher(image).matches()) {
                        // The image variant is built by showNotificationMessage on an
                        // IO-dispatched coroutine that is not tied to the service, so
                        // onMessageReceived returns before it finishes.
                        CoroutineScope(Dispatchers.IO).launch {
                            showNotificationMessage(
                                image, this@MyFirebaseMessagingService,
                                notificationBuilder, title, message, `when`, pendingIntent,
                                sharedPrefHelper
                            )
                        }
                    }
                } else {
                    val defaultSoundUri =
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                    notificationBuilder.setTicker(title)
                    notificationBuilder.setAutoCancel(true)
                    notificationBuilder.setContentTitle(title)
                    notificationBuilder.setContentIntent(pendingIntent)
                    notificationBuilder.setWhen(`when`)
                    notificationBuilder.setSound(defaultSoundUri)
                    // Each plain notification is marked as the summary of the fixed group 123.
                    notificationBuilder.setGroup("123")
                    notificationBuilder.setGroupSummary(true)
                    notificationBuilder.setSmallIcon(R.drawable.ic_stat_notification)
                    notificationBuilder.setContentText(message)

                    val notification = notificationBuilder.build()
                    val notificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // The counter is incremented first and then read back with one more added. A
                    // stored 4 becomes 5 and the notification id is 6, so each push gets a new id
                    // and earlier notifications stay visible.
                    sharedPrefHelper.putInt2(
                        "notification_id",
                        sharedPrefHelper.getInt("notification_id", 0) + 1
                    )

                    notificationManager.notify(
                        sharedPrefHelper.getInt("notification_id", 0) + 1,
                        notification
                    )
                }
            }
            // Logged whether or not a notification was shown.
            val title2 = remoteMessage.data["title"]
            logMessage("notification-server", title2 ?: "")
        } else if (remoteMessage.data["sendbird"] != null) {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var isInBackground = true

            // The app only counts as visible when one of its packages runs in a foreground process
            val runningProcesses = am.runningAppProcesses
            // runningAppProcesses may be null; the safe calls then skip the loop and
            // isInBackground stays true.
            runningProcesses?.indices?.forEach {
                if (runningProcesses[it].importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in runningProcesses[it].pkgList) {
                        if (activeProcess == this.packageName) {
                            isInBackground = false
                        }
                    }
                }
            }
            LogUtils.log(this, "isAppIsInBackground", "$isInBackground")
            LogUtils.log(this, "isChatOpen", "${sharedPrefHelper.getBoolean("chat_open", false)}")

            if (remoteMessage.data["sendbird"] != null) {
                // JSONObject.get throws JSONException when channel, channel_url or name is
                // missing, and the casts throw on other types, so such a payload ends the method
                // before anything is tracked or shown.
                val json = JSONObject(remoteMessage.data["sendbird"] as String)
                val channelJson = json.get("channel") as JSONObject
                val channelURL = channelJson.get("channel_url") as String
                val channelName = channelJson.get("name") as String

                // optString falls back to an empty string, so a missing field yields an empty
                // title or text instead of an exception.
                val title = channelJson.optString("name", "")
                val message = json.optString("message", "")

                // The notification is skipped only when the chat screen is open on this exact
                // channel. If chat_open is true and current_group_open equals channelURL, nothing
                // happens; with the chat closed, or open on another channel, it is tracked and
                // shown.
                if (!sharedPrefHelper.getBoolean("chat_open", false) ||
                    sharedPrefHelper.getString("current_group_open", null) != channelURL
                ) {
                    val eventParams = HashMap<String, String>()
                    eventParams += Pair("type", "Sendbird")
                    eventParams += Pair("source", "Sendbird")
                    eventParams += Pair("messageId", remoteMessage.messageId ?: "")

                    val messageType = remoteMessage.messageType
                    if (messageType != null) {
                        eventParams += Pair("messageType", messageType)
                    }
                    eventTracker.trackEvent(
                        "NOTIFICATION RECEIVED",
                        eventParams
                    )

                    val intent = Intent(this, DeeplinkActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("title", title)
                    intent.putExtra("text", message)
                    intent.putExtra("channel", channelURL)
                    intent.putExtra("channelName", channelName)
                    intent.putExtra("source", "livechatroom")

                    val notificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Notification channels exist only from API 26; this one uses the id live_01
                    // with high importance and light and vibration enabled.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val notificationChannel =
                            NotificationChannel("live_01", "Live Chat", NotificationManager.IMPORTANCE_HIGH)
                        notificationChannel.description = "live_chat"
                        notificationChannel.enableLights(true)
                        notificationChannel.lightColor = -0x10000
                        notificationChannel.enableVibration(true)
                        notificationManager.createNotificationChannel(notificationChannel)
                    }

                    // type sets the body text. FILE uses the sender name alone, MESG puts the
                    // sender name directly before the message, and any other type keeps the raw
                    // message.
                    val type = json.optString("type")
                    val senderName = json.optJSONObject("sender")?.optString("name") ?: ""
                    var contentText = json.optString("message") ?: ""

                    if (type == "FILE") {
                        contentText = senderName + ""
                    } else if (type == "MESG") {
                        contentText = senderName + "" + contentText
                    }
                    LogUtils.log(this, "body gen", contentText)

                    // The request code is the channel URL's hash, so all messages in one channel
                    // share a PendingIntent, and tapping any of them delivers the latest extras.
                    val pendingIntent = PendingIntent.getActivity(
                        this@MyFirebaseMessagingService, channelURL.hashCode(), intent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        } else {
                            PendingIntent.FLAG_UPDATE_CURRENT
                        }
                    )

                    // Two notifications are built on the live-chat channel: a child for this
                    // message and a high-priority group summary. Both are grouped by channel URL,
                    // so Android bundles one channel's messages together.
                    val notificationBuilder =
                        NotificationCompat.Builder(
                            this, getString
                                (R.string.live_chat_notification_channel_id)
                        )

                    notificationBuilder.setSmallIcon(R.drawable.ic_stat_notification)
                    notificationBuilder.setContentTitle(title)
                    notificationBuilder.setContentText(contentText)
                    notificationBuilder.setGroup(channelURL)
                    notificationBuilder.setAutoCancel(true)
                    notificationBuilder.setContentIntent(pendingIntent)

                    val notification = notificationBuilder.build()

                    val notificationBuilder1 =
                        NotificationCompat.Builder(
                            this, getString
                                (R.string.live_chat_notification_channel_id)
                        )

                    notificationBuilder1.setSmallIcon(R.drawable.ic_stat_notification)
                    notificationBuilder1.setContentTitle(title)
                    notificationBuilder1.setContentText(contentText)
                    notificationBuilder1.setChannelId(
                        getString(R.string.live_chat_notification_channel_id)
                    )
                    notificationBuilder1.setContentIntent(pendingIntent)
                    notificationBuilder1.setGroup(channelURL)
                    notificationBuilder1.setGroupSummary(true)
                    notificationBuilder1.priority = NotificationCompat.PRIORITY_HIGH
                    val summaryNotification = notificationBuilder1.build()

                    val note_manager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Creates the channel both builders post to, at default importance; for an id
                    // that already exists, Android keeps the importance already set on it.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        val importance = NotificationManager.IMPORTANCE_DEFAULT
                        val notificationChannel = NotificationChannel(
                            getString(R.string.live_chat_notification_channel_id),
                            getString(R.string.live_chat_notification_channel_name),
                            importance
                        )
                        notificationChannel.description = "Live Chat"
                        note_manager.createNotificationChannel(notificationChannel)
                    }

                    // The child id is the millisecond clock converted to Int, which keeps its low
                    // 32 bits, so each message gets a fresh id that may be negative.
                    val curr_time = System.currentTimeMillis().toInt()
                    val notificationManagerCompat = NotificationManagerCompat.from(this)
                    notificationManagerCompat.notify(curr_time, notification)
                    // The first message in a channel stores the current time as its summary id,
                    // and later messages read that id back, so one summary per channel is updated
                    // instead of duplicated.
                    val summaryId =
                        sharedPrefHelper.getInt(channelURL, System.currentTimeMillis().toInt())
                    sharedPrefHelper.putInt2(channelURL, summaryId)
                    notificationManagerCompat.notify(
                        summaryId,
                        summaryNotification
                    )
                }
            }
            logMessage("notification-sendbird", "")
        } else if (remoteMessage.data["source"] == "webengage") {
            LogUtils.log(this, "push", "webengage received")
            val eventParams = HashMap<String, String>()
            eventParams += Pair("messageId", remoteMessage.messageId ?: "")
            eventParams += Pair("source", "Webengage")
            val messageType = remoteMessage.messageType
            if (messageType != null) {
                eventParams += Pair("messageType", messageType)
            }
            eventTracker.trackEvent(
                "NOTIFICATION RECEIVED",
                eventParams
            )
            WebEngage.get().receive(remoteMessage.data)
            logMessage("notification-webengage", "")
        } else if (intercomPushClient.isIntercomPush(remoteMessage.data)) {
            LogUtils.log(this, "push", "intercomPushClient received")
            val eventParams = HashMap<String, String>()
            eventParams += Pair("messageId", remoteMessage.messageId ?: "")
            eventParams += Pair("source", "Intercom")
            val messageType = remoteMessage.messageType
            if (messageType != null) {
                eventParams += Pair("messageType", messageType)
            }
            eventTracker.trackEvent(
                "NOTIFICATION RECEIVED",
                eventParams
            )
            intercomPushClient.handlePush(this.application, remoteMessage.data)
            logMessage("notification-intercom", "")
        } else {
            val eventParams = HashMap<String, String>()
            eventParams += Pair("messageId", remoteMessage.messageId ?: "")
            eventParams += Pair("type", "Misc")
            val messageType = remoteMessage.messageType
            if (messageType != null) {
                eventParams += Pair("messageType", messageType)
            }
            eventTracker.trackEvent(
                "NOTIFICATION RECEIVED",
                eventParams
            )
        }
    }

    /**
     * Called when Firebase issues a new token; the token is saved before the registration request
     * is built from it.
     */
    override fun onNewToken(token: String) {
        sharedPrefHelper.saveFirebaseToken(token)
        // Registered with the server for this user and device, as HomeActivity does at start.
        val request = FirebaseTokenRequest("android", token, userManager.id, sharedPrefHelper.getDeviceId(), ClipboardHelper.deviceName)
        // The job receives a Koin-resolved dependency and runs on a main-dispatched coroutine not
        // bound to the service, so the SDK updates below do not wait for it.
        CoroutineScope(Dispatchers.Main).launch { RegisterFcmTokenJob(get(), Ref.ObjectRef(), request).execute() }
        WebEngage.get().setRegistrationID(token)
        // Creates a new Intercom client here rather than using the intercomPushClient field.
        IntercomPushClient().sendTokenToIntercom(this.application, token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }
}
