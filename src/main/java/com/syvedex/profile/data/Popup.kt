/*
 * Describes a popup that Moshi fills and a Parcel can carry. It has a title and subtitle, a type
 * that defaults to Custom when the constructor is called without one, and up to two MemberCard
 * call-to-actions. The two Cta values go through writeParcelable, which records their class so
 * that readParcelable can rebuild them, or give back null when they were absent.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.syvedex.uikit.data.MemberCard

data class Popup(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "type")
    val type: String? = "Custom",
    @Json(name = "subTitle")
    val subTitle: String? = null,
    @Json(name = "cta")
    val cta: MemberCard.Cta? = null,
    @Json(name = "secondaryCta")
    val secondaryCta: MemberCard.Cta? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(subTitle)
        parcel.writeParcelable(cta, flags)
        parcel.writeParcelable(secondaryCta, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Popup> {
        override fun createFromParcel(parcel: Parcel): Popup {
            // Values are read in write order. Popup's class loader is passed so the Cta class can
            // be found while unparcelling. A type written as null stays null, because the Custom
            // default is used only when the argument is left out.
            return Popup(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Popup::class.java.classLoader),
                parcel.readParcelable(Popup::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Popup?> {
            return arrayOfNulls(size)
        }
    }
}
