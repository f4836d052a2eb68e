package com.syvedex.profile.data

import bm.k_2

/**
 * deeplinkUrl is read from the JSON key "tapAction".
 */
data class Cta(
    @k_2(name = "text")
    val text: String?,
    @k_2(name = "tapAction")
    val deeplinkUrl: String?
)
