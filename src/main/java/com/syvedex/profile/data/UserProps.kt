/*
 * Three optional Boolean flags bound to JSON by Moshi names, each defaulting to false when not
 * passed, on a class marked for New Relic instrumentation.
 */
package com.syvedex.profile.data

import com.newrelic.agent.android.instrumentation.Instrumented
import com.squareup.moshi.Json

@Instrumented
data class UserProps(
    @Json(name = "bioUpdated") var bioUpdated: Boolean? = false,

    @Json(name = "photoUpdated") var photoUpdated: Boolean? = false,

    @Json(name = "portfolioUpdated") var portfolioUpdated: Boolean? = false
)
