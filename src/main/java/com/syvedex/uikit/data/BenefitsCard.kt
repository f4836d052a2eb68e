/*
 * Moshi-parsed card with a title, subtitle, gradient background and items; isLocked defaults to
 * false and every other field to null.
 */
package com.syvedex.uikit.data

import com.squareup.moshi.Json

data class BenefitsCard (
    @Json(name = "title") val title: TextCommon? = null,
    @Json(name = "subTitle") val subTitle: TextCommon? = null,
    @Json(name = "background") val background: Gradient? = null,
    @Json(name = "items") val items: List<ItemsItem>? = null,
    @Json(name = "isLocked") val isLocked: Boolean? = false
)
