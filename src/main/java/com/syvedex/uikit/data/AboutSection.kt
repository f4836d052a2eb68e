/*
 * Gson fills this section from the image_url, header, desc and padding keys, and any missing key
 * leaves null.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class AboutSection(
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("header")
    val header: TextCommon? = null,
    @SerializedName("desc")
    val desc: TextCommon? = null,
    @SerializedName("padding")
    val padding: Int? = null
)
