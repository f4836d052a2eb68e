/*
 * Gson model for a list entry with an image URL from the "image_url" key and a title.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class DotList(
    @SerializedName("image_url")
    val image_url: String? = null,
    @SerializedName("title")
    val title: TextCommon? = null
)
