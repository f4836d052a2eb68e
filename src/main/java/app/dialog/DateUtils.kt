/*
 * Formats timestamps and UTC strings in the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' pattern into display
 * text. The output can be a relative phrase, a week bucket, a Today or Yesterday label, or a
 * pattern-formatted date. Formatting uses the device's default time zone unless either of two
 * process-wide flags is set. In that case it uses Asia/Dubai and adds a " (GST)" suffix. The flags
 * are plain mutable fields on the singleton, so setDubaiUser and setDubaiFreeUser must run before
 * formatting for the output to reflect them.
 */
package app.dialog

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {

    private const val SECOND_MILLIS = 1000
    private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS = 24 * HOUR_MILLIS

    private var isDubaiUser = false
    private var isDubaiFreeUser = false

    fun isDubaiUser() = isDubaiUser

    fun setDubaiUser(usr: Boolean) {
        isDubaiUser = usr
    }

    fun setDubaiFreeUser(usr: Boolean) {
        isDubaiFreeUser = usr
    }

    /**
     * @param timestamp: the passed timestamp
     * @param expectedFormat: the expected output. if unspecified, default is used
     */
    fun getRelativeTime(timestamp: Long, expectedFormat: String = "dd MMMM ''yy"): String {
        // Values below 1,000,000,000,000 are taken as seconds and scaled to milliseconds, so 5,000
        // becomes 5,000,000.
        var time = timestamp
        if (time < 1000000000000L) {
            time *= 1000
        }

        val now = System.currentTimeMillis()
        // Future and non-positive times both read as "Just now", so no negative age is ever shown.
        if (time > now || time <= 0) {
            return "Just now"
        }

        val diff = now - time
        val days = diff / DAY_MILLIS

        // For example, 45 minutes gives "45 minutes ago" and 50 to 119 minutes gives "An hour
        // ago". Five hours gives "5 hours ago", 24 to 47 hours gives "Yesterday", and 2 to 29
        // whole days gives "N days ago". Anything older goes to formatMillis with expectedFormat.
        return when {
            diff < MINUTE_MILLIS -> "Just now"
            diff < 2 * MINUTE_MILLIS -> "A minute ago"
            diff < 50 * MINUTE_MILLIS -> "${diff / MINUTE_MILLIS} minutes ago"
            diff < 120 * MINUTE_MILLIS -> "An hour ago"
            diff < 24 * HOUR_MILLIS -> "${diff / HOUR_MILLIS} hours ago"
            diff < 48 * HOUR_MILLIS -> "Yesterday"
            days < 30 -> "$days days ago"
            else -> formatMillis(time, expectedFormat)
        }
    }

    /**
     * A string that does not match the pattern makes parse throw ParseException, which reaches the
     * caller instead of producing null.
     */
    fun parseUtc(string: String): Date? {
        val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        return utcFormat.parse(string)
    }

    /**
     * Any failure, including a parse error, yields an empty string.
     */
    fun formatDate(dateString: String, outputString: String = "dd MMM, hh:mm aa", isGST: Boolean = true): String {
        val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        val convertFormat = SimpleDateFormat(outputString, Locale.getDefault())

        if ((isDubaiUser || isDubaiFreeUser) && isGST) {
            convertFormat.timeZone = TimeZone.getTimeZone("Asia/Dubai")
        } else {
            convertFormat.timeZone = TimeZone.getDefault()
        }

        return try {
            val date = utcFormat.parse(dateString)
            // Lowercase am/pm are uppercased, so "05:30 pm" becomes "05:30 PM". The GST suffix is
            // added only when the pattern contains "hh", so an "HH" pattern gets the Dubai zone
            // but no suffix.
            convertFormat.format(date).replace("pm","PM").replace("am","AM").let {
                if ((isDubaiUser || isDubaiFreeUser) && outputString.contains("hh") && isGST) {
                    "$it (GST)"
                } else it
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Unlike formatDate, the GST branch appends the suffix whatever the pattern holds.
     */
    fun formatMillis(millis: Long, pattern: String, isGST: Boolean = true): String {
        val date = Date(millis)
        val convertFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val formatted = if ((isDubaiUser || isDubaiFreeUser) && isGST) {
                convertFormat.timeZone = TimeZone.getTimeZone("Asia/Dubai")
                convertFormat.format(date).replace("pm","PM").replace("am","AM").plus(" (GST)")
            } else
                convertFormat.let {
                    it.timeZone = TimeZone.getDefault()
                    it.format(date)
                }
        return formatted.replace("pm","PM").replace("am","AM").replace("pm","PM").replace("am","AM")
    }

    /**
     * An unparsable string maps to the current time, so callers see it as now; other exception
     * types are not caught.
     */
    fun toMillis(dateString: String): Long {
        val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            utcFormat.parse(dateString).time
        } catch (p: ParseException) {
            p.printStackTrace()
            System.currentTimeMillis()
        }
    }

    fun getWeekLabel(dateString: String): String {
        val timestamp = toMillis(dateString)
        // Positive for future dates; toDays truncates toward zero, so anything within 24 hours
        // either side gives 0.
        val daysSinceNow = TimeUnit.MILLISECONDS.toDays(timestamp - System.currentTimeMillis())

        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.MONDAY

        // Day of week of the reference date; an empty reference date means today
        val referenceDate = ""
        val offset = if (referenceDate.isEmpty())
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) whatever firstDayOfWeek is, so it is
            // shifted to run from 1 (Monday) to 7 (Sunday).
            (cal[Calendar.DAY_OF_WEEK] + 5) % 7 + 1
        else
            parseUtc(referenceDate)?.let {
                cal.time = it
                (cal[Calendar.DAY_OF_WEEK] + 5) % 7 + 1
            } ?: 1

        // e.g. on Thursday (4) this gives 3.
        val daysLeftInWeek = 7 - offset

        // On a Thursday (offset 4, 3 days left), 11 days ahead gives "Later" and 5 ahead gives
        // "Next Week". Two ahead or 3 back gives "This Week", 5 back gives "Last Week", and 11
        // back gives "Previously".
        return when {
            daysSinceNow > daysLeftInWeek + 7 -> "Later"
            daysSinceNow > daysLeftInWeek -> "Next Week"
            daysSinceNow > 0 -> "This Week"
            daysSinceNow > -offset -> "This Week"
            daysSinceNow > -offset - 7 -> "Last Week"
            else -> "Previously"
        }
    }

    /**
     * The Today and Yesterday checks compare yyyyMMdd strings in the device's default zone, not
     * the Dubai zone. Any failure falls through to formatDate, which returns an empty string for
     * an unparsable date.
     */
    fun formatDateOrRelative(dateString: String, outputString: String, isGST: Boolean): String {
        try {
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            val relativeFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val thatDay = relativeFormat.format(utcFormat.parse(dateString))
            if (thatDay == relativeFormat.format(System.currentTimeMillis()))
                return "Today"
            else {
                // Yesterday is found by stepping the calendar back one date, so it follows
                // calendar days, not a fixed 24 hours.
                val yesterdayCal = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
                if (thatDay == relativeFormat.format(yesterdayCal.time))
                    return "Yesterday"
            }
        } catch (ignored: Exception) { }
        return formatDate(dateString, outputString, isGST)
    }

    /**
     * Runs the same day check on epoch milliseconds and falls back to formatMillis with isGST left
     * true.
     */
    fun formatMillisOrRelative(millis: Long, pattern: String): String {
        try {
            val relativeFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val thatDay = relativeFormat.format(millis)
            if (thatDay == relativeFormat.format(System.currentTimeMillis()))
                return "Today"
            else {
                val yesterdayCal = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
                if (thatDay == relativeFormat.format(yesterdayCal.time))
                    return "Yesterday"
            }
        } catch (ignored: Exception) { }
        return formatMillis(millis, pattern)
    }

    fun isWithinWindow(startMillis: Long, endMillis: Long): Boolean {
        val currentMillis = System.currentTimeMillis()
        // Both ends are exclusive: with start 1,000 and end 2,000, only current times 1,001 to
        // 1,999 return true.
        return (startMillis + 1 <= currentMillis && currentMillis < endMillis)
    }
}
