package com.syvedex.profile.data

import bm.k_2
import com.syvedex.uikit.data.PopupCta

/**
 * Every property has a default, so Step() is inactive and has nothing else set.
 */
data class Step(
    @k_2(name = "isActive")
    val isActive: Boolean = false,
    @k_2(name = "leftImage")
    val leftImage: String? = null,
    @k_2(name = "text")
    val text: String? = null,
    @k_2(name = "cta")
    val cta: PopupCta? = null
)
