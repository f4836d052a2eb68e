/*
 * Describes one image or video block read by Gson from JSON, each property bound to its
 * SerializedName key.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor and absent keys keep
 * these defaults; the JSON key shouldMute fills mute.
 */
data class ImageVideo(
    @SerializedName("url") val url: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("thumb_image") val thumbImage: String? = null,
    @SerializedName("size") val size: Int? = null,
    @SerializedName("cornerRadius") val cornerRadius: Int = 0,
    @SerializedName("scaleType") val scaleType: String = "centerCrop",
    @SerializedName("controllable") val controllable: Boolean = false,
    @SerializedName("shouldMute") val mute: Boolean = false,
    @SerializedName("fullScreen") val fullScreen: Boolean = false,
    @SerializedName("autoPlay") val autoPlay: Boolean = false,
    @SerializedName("paddingHorizontal") var paddingHorizontal: Int = 0,
    @SerializedName("paddingVertical") var paddingVertical: Int = 0,
    @SerializedName("height") var height: Int = 0
)
