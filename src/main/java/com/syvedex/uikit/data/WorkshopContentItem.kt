/*
 * Holds one workshop content entry parsed by Gson: title text, icon URLs, an optional recording
 * and a call to action.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class WorkshopContentItem(
    @SerializedName("title") val title: String?,
    @SerializedName("subTitle") val subTitle: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("recording") val recording: ImageVideo?,
    @SerializedName("stateIconUrl") val stateIconUrl: String?,
    @SerializedName("cta") val cta: MemberCard.Cta?
)
