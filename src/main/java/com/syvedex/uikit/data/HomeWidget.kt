package com.syvedex.uikit.data

import bm.k_2
import bm.p

/**
 * type is private, defaults to an empty string and is never null.
 */
@p(generateAdapter = true)
open class HomeWidget(
    @k_2(name = "type")
    private var type: String = ""
)
