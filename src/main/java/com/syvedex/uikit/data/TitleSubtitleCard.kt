/*
 * Holds a card's title and subtitle, each read by Gson from its named JSON key and left null when
 * that key is absent.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class TitleSubtitleCard(
    @SerializedName("title")
    val title: Text? = null,
    @SerializedName("subTitle")
    val subTitle: Text? = null
) {
    /**
     * Per-line text style; size, colour, font and alignment are kept as raw values, not parsed
     * here.
     */
    data class Text(
        @SerializedName("textSize")
        val textSize: Int? = null,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("textColor")
        val textColor: String? = null,
        @SerializedName("font")
        val font: String? = null,
        @SerializedName("align")
        val align: String? = null,
    )
}
