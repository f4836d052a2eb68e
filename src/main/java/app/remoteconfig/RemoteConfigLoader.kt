package app.remoteconfig

import app.showcase.event.CategoryConfig
import app.showcase.event.FeedConfig
import com.syvedex.profile.data.RatingConfig
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import ih.d_2
import lj.b_2
import lj.h_2
import nj.k_2

fun getFeedConfig(): FeedConfig {
    // ifEmpty falls back only on a zero-length value, so a fetched value of blanks goes to the
    // parser unchanged.
    val configJson = getRemoteConfig().h(RemoteConfigs.getFeedConfig().key).ifEmpty {
        RemoteConfigs.getFeedConfig().value.toString()
    }
    // Malformed JSON, fetched or bundled, makes fromJson throw, and nothing here catches it.
    return GsonInstrumentation.fromJson(k_2(), configJson, FeedConfig::class.java)
}

fun getRatingConfig(): RatingConfig {
    val ratingConfig = getRemoteConfig().h(RemoteConfigs.getRatingConfig().key).ifEmpty {
        RemoteConfigs.getRatingConfig().value.toString()
    }
    return GsonInstrumentation.fromJson(k_2(), ratingConfig, RatingConfig::class.java)
}

fun getQuickReactionsConfig() : CategoryConfig {
    val quickReactions = getRemoteConfig().h(RemoteConfigs.getQuickReactionsConfig().key).ifEmpty {
        RemoteConfigs.getQuickReactionsConfig().value.toString()
    }
    return GsonInstrumentation.fromJson(k_2(), quickReactions, CategoryConfig::class.java)
}

fun getRemoteConfig(): b_2 {
    // Every getter calls this, so the settings below are applied again on each read.
    return d_2.i().g(h_2::class.java).b("firebase").apply {
        // minimum fetch interval of 10800 seconds (3 hours)
        i(lj.d_2(lj.d_2.b_2().apply { d(10800L) }, null))
        j(RemoteConfigs.configMap)
        e().addOnCompleteListener { }
    }
}
