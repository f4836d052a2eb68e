/*
 * Downloads an image from a URL and posts a notification built on the caller's builder. If the
 * image decodes, the notification uses a big picture style and a large icon; otherwise it is a
 * text notification marked as a group summary. The blocking download runs on the caller's
 * dispatcher, and then building and posting switch to the main dispatcher. Both branches take the
 * notification id from a counter kept in PrefsStore.
 */
package app.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import app.analytics.PrefsStore
import com.syvedex.R
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showNotificationMessage(
    src: String, context: Context, mBuilder: NotificationCompat.Builder,
    title: String, message: String, timeMillis: Long, resultIntent: PendingIntent,
    prefs: PrefsStore

) {
    // Stays null when the URL is malformed, when connecting or reading throws an IOException, or
    // when decoding yields null, and null selects the text-only branch.
    var myBitmap: Bitmap? = null

    try {
        val url = URL(src)
        val connection = FirebasePerfUrlConnection.instrument(
            URLConnectionInstrumentation.openConnection(url.openConnection())
        ) as HttpURLConnection

        try {
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream
            // use closes the input stream once decoding ends, and the finally block disconnects
            // even when reading throws.
            input.use { myBitmap = BitmapFactoryInstrumentation.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
    } catch (e: IOException) {
        // Log exception
        e.printStackTrace()
    }
    withContext(Dispatchers.Main) {
        if (myBitmap != null) {
            // Create big picture style notification with parsed bitmap

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val style = NotificationCompat.BigPictureStyle()
            style.setBigContentTitle(null)
            style.bigPicture(myBitmap)

            // The later setWhen(timeMillis) replaces setWhen(0), so the time shown is timeMillis.
            val notification = mBuilder.setTicker(title)
                .setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(title).setContentIntent(resultIntent)
                .setStyle(style).setWhen(timeMillis)
                .setLargeIcon(myBitmap)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setSound(defaultSoundUri)
                .setContentText(message)
                .build()

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The counter is bumped, then read again with one added to give the id: with a stored
            // 4, it writes 5 and, if that read sees the write, posts id 6.
            prefs.putInt2("notification_id", prefs.getInt("notification_id", 0) + 1)

            notificationManager.notify(prefs.getInt("notification_id", 0) + 1, notification)
        } else {
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // Unlike the picture branch, this one sets no style or large icon and marks itself as
            // the summary of group 123.
            val notification = mBuilder.setTicker(title)
                .setAutoCancel(true)
                .setContentTitle(title).setContentIntent(resultIntent)
                .setWhen(timeMillis)
                .setSound(defaultSoundUri)
                .setGroup("123").setGroupSummary(true)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentText(message)
                .build()

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            prefs.putInt2("notification_id", prefs.getInt("notification_id", 0) + 1)

            notificationManager.notify(prefs.getInt("notification_id", 0) + 1, notification)
        }
    }
}
