/*
 * Open Moshi model whose only state is a private, mutable "type" key.
 */
package com.syvedex.uikit.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class HomeWidget(
    @Json(name = "type")
    private var type: String = ""
)
