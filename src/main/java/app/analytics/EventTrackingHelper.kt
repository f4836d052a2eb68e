/*
 * Turns an event object whose value is a JSON string into a logEventRaw call. A null key or an
 * empty value sends nothing. If parsing or logging throws, the event is still sent through
 * logEventWithFlags, with no properties of its own.
 */
package app.analytics

import com.syvedex.onboard.data.Data
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun trackParsedEvent(eventTracker: AnalyticsTracker, event: Data.EventObj) {

    val key = event.eventKey ?: return
    val rawValue = event.eventValue
    if (rawValue.isNullOrEmpty()) return

    try {
        val params: HashMap<String, Any> =
            GsonInstrumentation.fromJson(Gson(), rawValue, HashMap<String, Any>().javaClass)

        // A dateTime in UTC form with milliseconds and a literal Z is parsed into a Date under
        // dateTimeTemp. Text that fails to parse stores an empty string there instead. The
        // original dateTime stays in the map either way.
        if (params.containsKey("dateTime")) {
            val dateTimeText = params["dateTime"].toString()

            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("UTC")

                val date = sdf.parse(dateTimeText)
                if (date != null) {
                    params["dateTimeTemp"] = date
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                params["dateTimeTemp"] = ""
            }
        }

        eventTracker.logEventRaw(key, params)
    } catch (e: Exception) {
        eventTracker.logEventWithFlags(key, HashMap<String, String>())
    }
}
