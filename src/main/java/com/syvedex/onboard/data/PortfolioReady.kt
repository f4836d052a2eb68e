/*
 * Holds two mutable text fields, title and subtitle, keyed for Gson by SerializedName, and copies
 * both through a Parcel with the title first.
 */
package com.syvedex.onboard.data

import android.os.Parcel
import android.os.Parcelable
import com.syvedex.uikit.data.TextCommon
import com.google.gson.annotations.SerializedName

data class PortfolioReady(
    @SerializedName("title")
    var title: TextCommon? = null,
    @SerializedName("subtitle")
    var subtitle: TextCommon? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(subtitle, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PortfolioReady> {
        override fun createFromParcel(parcel: Parcel): PortfolioReady {
            // Both fields are read with the class loader of PortfolioReady, in the order
            // writeToParcel wrote them. A null written by writeParcelable reads back as null.
            return PortfolioReady(
                parcel.readParcelable(PortfolioReady::class.java.classLoader),
                parcel.readParcelable(
                    PortfolioReady::class.java.classLoader
                )
            )
        }

        override fun newArray(size: Int): Array<PortfolioReady?> {
            return arrayOfNulls(size)
        }
    }
}
