/*
 * Gson-mapped rated entry with an image, several texts and a nested rating, all nullable so absent
 * JSON keys stay null.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class TopRating(
    @SerializedName("image_url")
    val imageurl: String? = null,
    @SerializedName("name")
    val name: TextCommon? = null,
    @SerializedName("lastseen")
    val lastseen: TextCommon? = null,
    @SerializedName("desc")
    val desc: TextCommon? = null,
    @SerializedName("rating")
    val rating: Rating? = null
) {
    data class Rating(
        @SerializedName("color")
        val color: String? = null,
        @SerializedName("highLightColor")
        val highLightColor: String? = null,
        @SerializedName("rating")
        val rating: Int? = null,
    )
}
