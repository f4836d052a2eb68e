package com.syvedex.profile.data

import com.newrelic.agent.android.instrumentation.Instrumented
import jsonbinding.JsonName

/**
 * Each flag defaults to false when omitted, but being nullable it may also hold null.
 */
@Instrumented
data class UserProps(
    @JsonName(name = "bioUpdated") var bioUpdated: Boolean? = false,

    @JsonName(name = "photoUpdated") var photoUpdated: Boolean? = false,

    @JsonName(name = "portfolioUpdated") var portfolioUpdated: Boolean? = false
)
