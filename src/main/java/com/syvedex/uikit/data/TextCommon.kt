/*
 * Holds the content and styling of one text element as read from JSON, including size, font,
 * colours, alignment, an optional date with its format, one span or a list of spans, side
 * drawables, a background and a tap action. Every field has a default, so a missing key leaves
 * null, or false for isDrawableFirstLine. Only text and align are var, so they can be changed
 * after parsing.
 */
package com.syvedex.uikit.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property into the Parcel, so Span, GradientColor and
 * TapAction must be types it can write.
 */
@Parcelize
data class TextCommon(
    @SerializedName("textSize")
    val textSize: Int? = null,
    @SerializedName("font")
    val font: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("textColor")
    val textColor: String? = null,
    @SerializedName("dateFormat")
    val dateFormat: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("span")
    val span: Span? = null,
    @SerializedName("spans")
    val spans: List<Span>? = null,
    @SerializedName("leftDrawable")
    val leftDrawable: String? = null,
    @SerializedName("rightDrawable")
    val rightDrawable: String? = null,
    @SerializedName("align")
    var align: String? = null,
    @Json(name = "gradientColor")
    val gradientColor: GradientColor? = null,
    @SerializedName("tapAction")
    val tapAction: HomeBaseResponse.TapAction? = null,
    @SerializedName("isDrawableFirstLine")
    val isDrawableFirstLine: Boolean = false,
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null
) : Parcelable {
    /**
     * The empty companion gives a receiver for TextCommon.Companion extension functions.
     */
    companion object
}
