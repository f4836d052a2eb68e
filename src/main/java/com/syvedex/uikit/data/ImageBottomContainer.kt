package com.syvedex.uikit.data

import oj.c_2

data class ImageBottomContainer(
    @c_2("text_one") val textOne: String? = null,
    @c_2("text_two") val textTwo: String? = null,
    @c_2("isVisible") val isVisible: Boolean? = null,
    @c_2("left_icon") val leftIcon: String? = null,
)
