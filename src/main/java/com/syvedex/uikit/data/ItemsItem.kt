/*
 * Describes one list item read by Gson; its title property is filled from the JSON key text, not
 * title.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class ItemsItem(
    @SerializedName("image") val image: String? = null,
    @SerializedName("desIcon") val desIcon: String? = null,
    @SerializedName("text") val title: String? = null,
    @SerializedName("info") val info: Info? = null
)
