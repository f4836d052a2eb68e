/*
 * Models a card whose title and subtitle are each a nested Text read from JSON.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class RectangleBubbleCard(
    @SerializedName("title")
    val title: Text? = null,
    @SerializedName("subTitle")
    val subTitle: Text? = null
){

    /**
     * Only text is public. Size, color, font and align are private, so code outside this class can
     * read just the string.
     */
    data class Text(
        @SerializedName("textSize")
        private val textSize: Int? = null,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("textColor")
        private val textColor: String? = null,
        @SerializedName("font")
        private val font: String? = null,
        @SerializedName("align")
        private val align: String? = null
    )

}
