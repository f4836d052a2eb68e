/*
 * Describes a resubmission prompt: a show flag, its display text and the Reason given.
 */
package com.syvedex.assignment.data

import com.syvedex.uikit.data.TextCommon
import com.squareup.moshi.Json

data class Resubmit(
    @Json(name = "show") var show: Boolean? = null,
    @Json(name = "info") var info: TextCommon? = null,
    @Json(name = "reason") val reason: Reason? = null,
)
