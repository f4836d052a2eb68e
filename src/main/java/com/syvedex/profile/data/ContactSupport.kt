package com.syvedex.profile.data

import bm.k_2
import com.syvedex.uikit.data.OBBanner

/**
 * cta is OBBanner.Cta from uikit, not this package's Cta. A missing title defaults to "".
 */
data class ContactSupport(
    @k_2(name = "title")
    val title: String? = "",
    @k_2(name = "cta")
    val cta: OBBanner.Cta? = null
)
