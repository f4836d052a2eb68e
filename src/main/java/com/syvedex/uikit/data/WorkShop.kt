/*
 * Card data read from JSON by Gson and, through Parcelize, writable to a Parcel; the empty
 * companion gives extensions a place to attach.
 */
package com.syvedex.uikit.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class WorkShop(
    @SerializedName("title")
    val title: TextCommon?,
    @SerializedName("image")
    val image: String,
    @SerializedName("des")
    val des: Des
) : Parcelable {
    companion object
}
