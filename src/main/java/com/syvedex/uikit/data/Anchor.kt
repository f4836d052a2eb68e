package com.syvedex.uikit.data

import oj.c_2

data class Anchor(
    @c_2("title")
    var title: String? = null,
    @c_2("sectionType")
    var sectionType: String? = null,
    @c_2("showDot")
    var showDot: Boolean? = null,
    @c_2("index")
    var index: Int = 0
) {
    /**
     * This is declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var isSelected: Boolean? = null
}
