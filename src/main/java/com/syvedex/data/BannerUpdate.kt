/*
 * Carries a banner action and type, protected from shrinking by @Keep.
 */
package com.syvedex.data

import androidx.annotation.Keep

@Keep
data class BannerUpdate(
    val action: String,
    val bannerType: String
)
