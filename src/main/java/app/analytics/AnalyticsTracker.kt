/*
 * Sends one named event to Amplitude, Firebase Analytics, the Facebook app-events logger,
 * WebEngage and AppsFlyer, each behind its own flag. Every track and log method builds a property
 * map and ends in logEventWithFlags (string values) or logEventRaw (any values). Those two add the
 * time and club type, format the name for each service, and turn the map into a Bundle where a
 * service needs one. The only shared state is the injected clients and OnboardPrefs, which is read
 * for the club type on each call.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import app.dialog.JsonConverter
import com.amplitude.api.AmplitudeClient
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.firebase.analytics.FirebaseAnalytics
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.webengage.sdk.android.WebEngage
import java.util.Locale

/**
 * context is needed by AppsFlyer's logEvent. userManager supplies clubType for every event.
 */
class AnalyticsTracker(
    private val context: Context,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val amplitude: AmplitudeClient,
    private val facebookLogger: AppEventsLogger,
    private val userManager: OnboardPrefs,
) {
    /**
     * The caller's map is changed, because clubType is added to it. Bundle-based services
     * (Firebase, Facebook) see hashMap, which has clubType but no timeStamp. Map-based services
     * (Amplitude, WebEngage, AppsFlyer) see map2, which has both.
     */
    fun logEventWithFlags(
        eventName: String,
        hashMap: HashMap<String, String>,
        amplitudeEnabled: Boolean = true,
        firebaseEnabled: Boolean = true,
        fbEnabled: Boolean = true,
        weEnabled: Boolean = true,
        afEnabled: Boolean = true,
    ) {
        // The copy is taken before clubType is written, so timeStamp lands only in the copy.
        // clubType is then set on each map separately.
        val map2 = HashMap<String, Any>(hashMap)
        map2["timeStamp"] = System.currentTimeMillis()
        hashMap["clubType"] = userManager.getClubType()
        map2["clubType"] = userManager.getClubType()
        if (amplitudeEnabled) {
            amplitude.logEvent(eventName.uppercase(Locale.getDefault()), JsonConverter.toJson(map2))
        }
        // Firebase and AppsFlyer get this form and the rest get upper case. For example, "Video
        // Played" becomes "video_played" here and "VIDEO PLAYED" elsewhere. Only spaces are
        // replaced, and both case changes use the default locale.
        val lc = eventName.lowercase(Locale.getDefault()).replace(" ", "_")
        if (firebaseEnabled) firebaseAnalytics.logEvent(lc, toBundle(hashMap))

        if (fbEnabled) facebookLogger.logEvent(eventName.uppercase(Locale.getDefault()), toBundle(hashMap))

        if (weEnabled) WebEngage.get().analytics()
            .track(eventName.uppercase(Locale.getDefault()), map2)

        if (afEnabled) {
            AppsFlyerLib.getInstance().logEvent(
                context,
                lc,
                map2
            )
        }
        val en = eventName.uppercase(Locale.getDefault())
        context.logMessage("------EVENT START--------")
        context.logMessage("=========================")
        context.logMessage("Event Name - $en")
        for (entry in hashMap.entries) context.logMessage("${entry.key} = ${entry.value}")
        context.logMessage("=========================")
        context.logMessage("------EVENT END--------\n\n")
    }

    /**
     * Writes timeStamp and clubType straight into the caller's map. Every enabled service, the
     * Bundle-based ones included, sees both keys, and the caller's map keeps them after the call.
     */
    fun logEventRaw(
        eventName: String,
        map: HashMap<String, Any>,
        amplitudeEnabled: Boolean = true,
        firebaseEnabled: Boolean = true,
        fbEnabled: Boolean = true,
        weEnabled: Boolean = true,
        afEnabled: Boolean = true,
    ) {

        map["timeStamp"] = System.currentTimeMillis()
        map["clubType"] = userManager.getClubType()
        if (amplitudeEnabled) {
            amplitude.logEvent(eventName.uppercase(Locale.getDefault()), JsonConverter.toJson(map))
        }
        if (weEnabled) WebEngage.get().analytics()
            .track(eventName.uppercase(Locale.getDefault()), map)
        // Bundle values are text made by toString(), so a Long timeStamp reaches Facebook and
        // Firebase as its decimal digits.
        if (fbEnabled) facebookLogger.logEvent(eventName.uppercase(Locale.getDefault()), toBundleObjects(map))

        val lc = eventName.lowercase(Locale.getDefault()).replace(" ", "_")
        if (firebaseEnabled) firebaseAnalytics.logEvent(lc, toBundleObjects(map))

        if (afEnabled) AppsFlyerLib.getInstance().logEvent(context, lc, map)
        val en = eventName.uppercase(Locale.getDefault())
        context.logMessage("------EVENT START--------")
        context.logMessage("=========================")
        context.logMessage("Event Name - $en")
        for (entry in map.entries) context.logMessage("${entry.key} = ${entry.value}")
        context.logMessage("=========================")
        context.logMessage("------EVENT END--------\n\n")
    }

    fun toBundle(map: HashMap<String, String>): Bundle {
        val bundle = Bundle()
        for (entry in map) {
            bundle.putString(entry.key, entry.value)
        }
        return bundle
    }

    fun toBundleObjects(map: HashMap<String, Any>): Bundle {
        val bundle = Bundle()
        for (entry in map) {
            bundle.putString(entry.key, entry.value.toString())
        }
        return bundle
    }

    /**
     * When json yields an object, its entries become the base properties. Primitive values are
     * stored as plain text: a JSON 5 becomes "5", and "abc" loses its quotes. Objects and arrays
     * are stored as their JSON text. source and type are put afterwards, so they replace json keys
     * of the same name.
     */
    fun trackEventWithSource(eventName: String, source: String? = null, type: String? = null, json: String? = null) {
        val jsonObject: JsonObject? = GsonInstrumentation.fromJson(Gson(), json, JsonObject::class.java)
        var properties = HashMap<String, String>()
        jsonObject?.entrySet()?.forEach { (key, value) ->
            properties[key] = if (value.isJsonPrimitive) value.asString else value.toString()
        }
        source?.let { properties.put("source", it) }
        type?.let { properties.put("type", it) }

        logEventWithFlags(eventName, properties)
    }

    /**
     * Only the automatic properties go out: clubType everywhere, plus timeStamp for the map-based
     * services.
     */
    fun trackSimpleEvent(eventName: String) {
        val emptyProps = hashMapOf<String, String>()
        logEventWithFlags(eventName, emptyProps)
    }

    /** The event with optional source and type properties, and further properties as json. */
    fun trackEventOptional(eventName: String, source: String? = null, type: String? = null, json: String? = null) =
        trackEventWithSource(eventName, source, type, json)

    fun trackScreenEvent(eventName: String, source: String? = null, type: String? = null, json: String? = null) =
        trackEventWithSource(eventName, source, type, json)

    fun trackAction(eventName: String, source: String? = null, type: String? = null, json: String? = null) =
        trackEventWithSource(eventName, source, type, json)

    /** The event with its properties as text; label and type are added as properties when given. */
    @JvmOverloads
    fun trackEvent(eventName: String, params: Map<String, Any?> = emptyMap(), label: String? = null, type: String? = null) {
        // A null value becomes an empty string instead of being dropped, unlike in logEvent. label
        // and type are written last and replace params of the same name.
        val properties = HashMap<String, String>()
        for ((key, value) in params) properties[key] = value?.toString() ?: ""
        label?.let { properties["label"] = it }
        type?.let { properties["type"] = it }
        logEventWithFlags(eventName, properties)
    }

    fun trackEvent(eventName: String, source: String?, label: String? = null, type: String? = null) =
        trackEvent(eventName, if (source != null) mapOf("source" to source) else emptyMap(), label, type)

    /** The event with its properties as they are (null values are left out). */
    @JvmOverloads
    fun logEvent(eventName: String, eventParams: Map<String, Any?> = emptyMap()) {
        // A fresh map, so the timeStamp and clubType that logEventRaw adds never reach the
        // caller's map.
        val properties = HashMap<String, Any>()
        for ((key, value) in eventParams) if (value != null) properties[key] = value
        logEventRaw(eventName, properties)
    }
}
