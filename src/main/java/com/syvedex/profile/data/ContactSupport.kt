/*
 * Moshi model of a support title, empty by default, and a banner call to action.
 */
package com.syvedex.profile.data

import com.squareup.moshi.Json
import com.syvedex.uikit.data.OBBanner

data class ContactSupport(
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "cta")
    val cta: OBBanner.Cta? = null
)
