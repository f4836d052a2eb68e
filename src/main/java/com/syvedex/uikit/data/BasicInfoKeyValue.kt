/*
 * Pairs a header with a description, both TextCommon values that Gson may leave null.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class BasicInfoKeyValue(
    @SerializedName("header")
    val header: TextCommon? = null,
    @SerializedName("desc")
    val desc: TextCommon? = null
)
