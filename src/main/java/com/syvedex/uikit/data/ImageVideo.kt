package com.syvedex.uikit.data

import oj.c_2

/**
 * Every field has a default, so ImageVideo() is valid; padding and height stay mutable, and mute
 * carries the "shouldMute" key.
 */
data class ImageVideo(
    @c_2("url") val url: String? = null,
    @c_2("type") val type: String? = null,
    @c_2("thumb_image") val thumbImage: String? = null,
    @c_2("size") val size: Int? = null,
    @c_2("cornerRadius") val cornerRadius: Int = 0,
    @c_2("scaleType") val scaleType: String = "centerCrop",
    @c_2("controllable") val controllable: Boolean = false,
    @c_2("shouldMute") val mute: Boolean = false,
    @c_2("fullScreen") val fullScreen: Boolean = false,
    @c_2("autoPlay") val autoPlay: Boolean = false,
    @c_2("paddingHorizontal") var paddingHorizontal: Int = 0,
    @c_2("paddingVertical") var paddingVertical: Int = 0,
    @c_2("height") var height: Int = 0
)
