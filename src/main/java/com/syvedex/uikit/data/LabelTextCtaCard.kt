package com.syvedex.uikit.data

import oj.c_2

/**
 * Inside this class, Text names the nested LabelTextCtaCard.Text, not a package-level Text;
 * showSeperator defaults to false.
 */
data class LabelTextCtaCard(
    @c_2("rightCta")
    val rightCta: TextCommon? = null,
    @c_2("text")
    val text: Text? = null,
    @c_2("icon")
    val icon: Title.Icon? = null,
    @c_2("showSeperator")
    val showSeperator: Boolean = false
) {
    data class Text(
        @c_2("textSize") val textSize: Int? = null,
        @c_2("rightIcon") val rightIcon: String? = null,
        @c_2("text") val text: String? = null,
        @c_2("textColor") val textColor: String? = null,
        @c_2("font") val font: String? = null,
        @c_2("align") val align: String? = null,
        @c_2("span") val span: com.syvedex.uikit.data.Span? = null
    )
}
