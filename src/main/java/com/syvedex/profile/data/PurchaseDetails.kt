/*
 * Maps a purchase entry from JSON through Moshi's @Json names, with nested ContactSupport,
 * Validity, Cta and Step values. Every field except isExpanded may be null, and steps may itself
 * hold null entries. The class has no Parcelable implementation.
 */
package com.syvedex.profile.data

import com.squareup.moshi.Json

data class PurchaseDetails(
    @Json(name = "isExpanded")
    val isExpanded: Boolean,
    @Json(name = "name")
    val name: String?,
    @Json(name = "subtitle")
    val subtitle: String?,
    @Json(name = "subtitleIcon")
    val subtitleIcon: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "fullAddress")
    val fullAddress: String?,
    @Json(name = "contactSupport")
    val contactSupport: ContactSupport?,
    @Json(name = "validity")
    val validity: Validity?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "desc")
    val desc: String?,
    @Json(name = "cta")
    val cta: Cta?,
    @Json(name = "steps")
    val steps: List<Step?>?,
)
