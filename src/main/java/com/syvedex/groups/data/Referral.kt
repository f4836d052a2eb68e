/*
 * Carries two feature flags read by Moshi, each false when its JSON key is absent.
 */
package com.syvedex.groups.data

import com.squareup.moshi.Json

data class Referral(
    @Json(name = "enableBeauty") val enableBeauty: Boolean = false,
    @Json(name = "enableCulinary") val enableCulinary: Boolean = false
)
