/*
 * Moshi-generated model for a widget list response. An optional data wrapper holds an optional
 * widgets list, and any field missing from the JSON stays null. Each widget is Parcelable, so a
 * single widget can be passed in Android bundles.
 */
package com.syvedex.groups.data

import android.os.Parcelable
import com.syvedex.data.BaseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class WidgetsResponse(
    @Json(name = "data")
    val data: Data? = null,
) : BaseModel() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "widgets")
        val widgets: List<Widget>? = null,
    )

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Widget(
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "action")
        val action: WidgetAction? = null,
        @Json(name = "icon")
        val icon: String? = null,
        @Json(name = "isActive")
        val isActive: Boolean? = null,
    ) : Parcelable
}
