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

fun getFeedConfig(): FeedConfig {
    // ifEmpty falls back only on a zero-length value, so a fetched value of blanks goes to the
    // parser unchanged.
    val configJson = getRemoteConfig().getString(RemoteConfigs.getFeedConfig().key!!).ifEmpty {
        RemoteConfigs.getFeedConfig().value.toString()
    }
    // Malformed JSON, fetched or bundled, makes fromJson throw, and nothing here catches it.
    return GsonInstrumentation.fromJson(Gson(), configJson, FeedConfig::class.java)
}

fun getRatingConfig(): RatingConfig {
    val ratingConfig = getRemoteConfig().getString(RemoteConfigs.getRatingConfig().key!!).ifEmpty {
        RemoteConfigs.getRatingConfig().value.toString()
    }
    return GsonInstrumentation.fromJson(Gson(), ratingConfig, RatingConfig::class.java)
}

fun getQuickReactionsConfig() : CategoryConfig {
    val quickReactions = getRemoteConfig().getString(RemoteConfigs.getQuickReactionsConfig().key!!).ifEmpty {
        RemoteConfigs.getQuickReactionsConfig().value.toString()
    }
    return GsonInstrumentation.fromJson(Gson(), quickReactions, CategoryConfig::class.java)
}

fun getRemoteConfig(): FirebaseRemoteConfig {
    // Every getter calls this, so the settings below are applied again on each read.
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
    fun getRatingConfig(): RatingConfig = app.remoteconfig.getRatingConfig()

    fun getQuickReactionsConfig(): CategoryConfig = app.remoteconfig.getQuickReactionsConfig()
}
