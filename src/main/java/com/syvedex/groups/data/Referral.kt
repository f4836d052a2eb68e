package com.syvedex.groups.data

import bm.k_2

/**
 * Both flags default to false, so a value left out keeps that option off.
 */
data class Referral(
    @k_2(name = "enableBeauty") val enableBeauty: Boolean = false,
    @k_2(name = "enableCulinary") val enableCulinary: Boolean = false
)
