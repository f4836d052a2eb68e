/*
 * Describes a timer block: a start and an end as Long values, a label, an icon and a FooterData
 * held as postTimerFooter. Every field is nullable and Parcelable.
 */
package com.syvedex.uikit.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimerData(
    @SerializedName("startDate")
    val startDate: Long? = null,
    @SerializedName("endDate")
    val endDate: Long? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("postTimerFooter")
    val postTimerFooter: FooterData? = null,
    @SerializedName("icon")
    val icon: String? = null
) : Parcelable {
    companion object
}
