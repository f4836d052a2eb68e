/*
 * Nests background color, icon, title and description objects for an info card; any missing JSON
 * key leaves its property null.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class InfoCardResponse(
    @SerializedName("backgroundColor")
    val backgroundColor: BackgroundColor? = null,
    @SerializedName("des")
    val des: Text? = null,
    @SerializedName("icon")
    val icon: Icon? = null,
    @SerializedName("title")
    val title: Text? = null
)
