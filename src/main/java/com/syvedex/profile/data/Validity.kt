package com.syvedex.profile.data

import jsonbinding.JsonName

/**
 * Dates stay raw strings here; nothing parses them or checks their order.
 */
data class Validity(
    @JsonName(name = "text") val text: String? = null,
    @JsonName(name = "startDate") val startDate: String? = null,
    @JsonName(name = "endDate") val endDate: String? = null
)
