package com.syvedex.lorlezo.data

import bm.k_2
import bm.p

import com.syvedex.uikit.data.form.FormMultiple

@p(generateAdapter = true)
data class FormRequest(
    val type: String?,
    val id: String?,
    val next: String?,
    var data: Data? = null
) {

    /**
     * Every answer field defaults to null, so a request can carry only text, options or rating.
     */
    data class Data(
        @k_2(name = "text") val text: String? = null,
        @k_2(name = "options") val options: List<FormMultiple.OptionsItem>? = null,
        @k_2(name = "rating") val rating: Int? = null
    )
}
