package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class RatingText(
    @SerializedName("rating")
    val rating: Rating? = null,
    @SerializedName("text")
    val text: TextCommon? = null
){
    /**
     * Nested Rating is distinct from com.syvedex.uikit.data.Rating; inside RatingText, the name
     * Rating means this one.
     */
    data class Rating(
        @SerializedName("color")
        val color: String? = null,
        @SerializedName("highLightColor")
        val highLightColor: String? = null,
        @SerializedName("rating")
        val rating: Int? = null
    )
}
