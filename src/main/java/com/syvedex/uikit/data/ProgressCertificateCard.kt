/*
 * Describes a progress certificate card read from JSON keys matching its property names: title,
 * description, progress, rularCount, rularColor, sliderImage and sliderCompleteImage. Every field
 * is nullable and defaults to null.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class ProgressCertificateCard(
    @SerializedName("rularCount")
    val rularCount: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("sliderImage")
    val sliderImage: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("progress")
    val progress: Int? = null,
    @SerializedName("rularColor")
    val rularColor: RularColor? = null,
    @SerializedName("sliderCompleteImage")
    val sliderCompleteImage: String? = null


)
