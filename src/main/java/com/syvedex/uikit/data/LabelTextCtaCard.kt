/*
 * Models a card row of label text, an icon and a right-hand call to action read by Gson;
 * showSeperator stays false when its key is absent.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class LabelTextCtaCard(
    @SerializedName("rightCta")
    val rightCta: TextCommon? = null,
    @SerializedName("text")
    val text: Text? = null,
    @SerializedName("icon")
    val icon: Title.Icon? = null,
    @SerializedName("showSeperator")
    val showSeperator: Boolean = false
) {
    /**
     * Inside the card this nested class takes precedence over the package-level Text, so the text
     * property resolves to it.
     */
    data class Text(
        @SerializedName("textSize") val textSize: Int? = null,
        @SerializedName("rightIcon") val rightIcon: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("textColor") val textColor: String? = null,
        @SerializedName("font") val font: String? = null,
        @SerializedName("align") val align: String? = null,
        @SerializedName("span") val span: com.syvedex.uikit.data.Span? = null
    )
}
