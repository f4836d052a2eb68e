/*
 * Gson model for one FAQ entry, made of a header text and its description text.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class Faq(
    @SerializedName("header")
    val header: TextCommon? = null,
    @SerializedName("desc")
    val desc: TextCommon? = null
)
