package com.syvedex.profile.data

import json.JsonName

/**
 * Unlike the other models here, this one is not Parcelable. Only isExpanded is non-nullable, and
 * every other field accepts null.
 */
data class PurchaseDetails(
    @JsonName(name = "isExpanded")
    val isExpanded: Boolean,
    @JsonName(name = "name")
    val name: String?,
    @JsonName(name = "subtitle")
    val subtitle: String?,
    @JsonName(name = "subtitleIcon")
    val subtitleIcon: String?,
    @JsonName(name = "type")
    val type: String?,
    @JsonName(name = "fullAddress")
    val fullAddress: String?,
    @JsonName(name = "contactSupport")
    val contactSupport: ContactSupport?,
    @JsonName(name = "validity")
    val validity: Validity?,
    @JsonName(name = "status")
    val status: String?,
    @JsonName(name = "desc")
    val desc: String?,
    @JsonName(name = "cta")
    val cta: Cta?,
    @JsonName(name = "steps")
    val steps: List<Step?>?,
)
