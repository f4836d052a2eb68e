/*
 * Turns the feed, rating and quick-reaction Remote Config entries into typed objects. Each getter
 * reads the live string under its RemoteConfigs key from getRemoteConfig, then parses it with
 * Gson, falling back to the same entry's bundled JSON. getRemoteConfig starts its settings,
 * defaults and fetch tasks and returns at once, so a read sees earlier activated values or
 * defaults.
 */
package app.remoteconfig

import app.showcase.event.CategoryConfig
import app.showcase.event.FeedConfig
import com.syvedex.profile.data.RatingConfig
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Reads RemoteConfigs.getFeedConfig() up to three times: for the key, for a blank fallback, and
 * for the default parse.
 */
fun getFeedConfig(): FeedConfig {
    // ifBlank falls back on a zero-length value or a value of blanks.
    val configJson = getRemoteConfig().getString(RemoteConfigs.getFeedConfig().key!!).ifBlank {
        RemoteConfigs.getFeedConfig().value.toString()
    }
    // Malformed or null-yielding fetched JSON falls back to the bundled default.
    return try {
        GsonInstrumentation.fromJson(Gson(), configJson, FeedConfig::class.java)
    } catch (e: JsonParseException) {
        // A null here lets the elvis parse the bundled default; that second parse has no catch, so
        // its exception reaches the caller.
        null
    } ?: GsonInstrumentation.fromJson(Gson(), RemoteConfigs.getFeedConfig().value.toString(), FeedConfig::class.java)
}

fun getRatingConfig(): RatingConfig {
    val ratingConfig = getRemoteConfig().getString(RemoteConfigs.getRatingConfig().key!!).ifBlank {
        RemoteConfigs.getRatingConfig().value.toString()
    }
    return try {
        GsonInstrumentation.fromJson(Gson(), ratingConfig, RatingConfig::class.java)
    } catch (e: JsonParseException) {
        null
    } ?: GsonInstrumentation.fromJson(Gson(), RemoteConfigs.getRatingConfig().value.toString(), RatingConfig::class.java)
}

fun getQuickReactionsConfig() : CategoryConfig {
    val quickReactions = getRemoteConfig().getString(RemoteConfigs.getQuickReactionsConfig().key!!).ifBlank {
        RemoteConfigs.getQuickReactionsConfig().value.toString()
    }
    return try {
        GsonInstrumentation.fromJson(Gson(), quickReactions, CategoryConfig::class.java)
    } catch (e: JsonParseException) {
        null
    } ?: GsonInstrumentation.fromJson(Gson(), RemoteConfigs.getQuickReactionsConfig().value.toString(), CategoryConfig::class.java)
}

/**
 * Every call reapplies settings and the configMap defaults on the "firebase" named instance;
 * getString on a key with nothing set or fetched yet returns an empty string, which the callers'
 * ifBlank replaces.
 */
fun getRemoteConfig(): FirebaseRemoteConfig {
    return FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase").apply {
        // minimum fetch interval of 10800 seconds (3 hours)
        setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().apply { setMinimumFetchIntervalInSeconds(10800L) }.build())
        setDefaultsAsync(RemoteConfigs.configMap)
        fetchAndActivate().addOnCompleteListener { }
    }
}

/**
 * The screens that read the rating and quick-reaction configs call them through this name.
 */
object RemoteConfigLoader {
    /**
     * Qualified on purpose: unqualified, the call would resolve to this member and recurse.
     */
    fun getRatingConfig(): RatingConfig = app.remoteconfig.getRatingConfig()

    fun getQuickReactionsConfig(): CategoryConfig = app.remoteconfig.getQuickReactionsConfig()
}
