/*
 * Holds an offering's icon, title and item strings. These are readable from JSON through a
 * generated Moshi adapter and can be passed through Parcels. writeToParcel writes icon, items and
 * title in that order, and createFromParcel reads them back in the same order.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Offering(
    @Json(name = "icon") val icon: String?,
    @Json(name = "items") val items: List<String>?,
    @Json(name = "title") val title: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offering> = object : Parcelable.Creator<Offering> {
            override fun createFromParcel(parcel: Parcel): Offering {
                return Offering(
                    icon = parcel.readString(),
                    items = parcel.createStringArrayList(),
                    title = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Offering?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeStringList(items)
        dest.writeString(title)
    }
}
