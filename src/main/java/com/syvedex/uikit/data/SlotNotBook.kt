/*
 * Groups a JSON title, subtitle, workshop and Footer-typed cta; every field is nullable and
 * defaults to null.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class SlotNotBook(
    @SerializedName("title")
    val title: TextCommon? = null,
    @SerializedName("subTitle")
    val subTitle: TextCommon? = null,
    @SerializedName("workShop")
    val workShop: WorkShop? = null,
    @SerializedName("cta")
    val cta: Footer? = null
)
