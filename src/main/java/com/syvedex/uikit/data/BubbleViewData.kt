/*
 * Parcelable bundle of attendees, a total count and a description, mapped by Gson key names;
 * Parcelize generates the parcel code.
 */
package com.syvedex.uikit.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BubbleViewData(
    @SerializedName("items")
    val items: List<Attendees>?,
    @SerializedName("totalCount")
    val totalCount: Int?,
    @SerializedName("desc")
    val desc: String?,

    ) : Parcelable
