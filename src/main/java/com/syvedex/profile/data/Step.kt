/*
 * Moshi-mapped step with active flag, optional image, text and PopupCta; every field has a
 * default.
 */
package com.syvedex.profile.data

import com.squareup.moshi.Json
import com.syvedex.uikit.data.PopupCta

data class Step(
    @Json(name = "isActive")
    val isActive: Boolean = false,
    @Json(name = "leftImage")
    val leftImage: String? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "cta")
    val cta: PopupCta? = null
)
