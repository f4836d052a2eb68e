/*
 * Moshi request carrying one form answer with type, id and next strings. Its data holds text,
 * chosen options or a rating, and each of these stays null when not set.
 */
package com.syvedex.lorlezo.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.syvedex.uikit.data.form.FormMultiple

@JsonClass(generateAdapter = true)
data class FormRequest(
    val type: String?,
    val id: String?,
    val next: String?,
    var data: Data? = null
) {

    data class Data(
        @Json(name = "text") val text: String? = null,
        @Json(name = "options") val options: List<FormMultiple.OptionsItem>? = null,
        @Json(name = "rating") val rating: Int? = null
    )
}
