/*
 * Carries an attendee's name and image address between Android components as a Parcelable.
 * writeToParcel writes name and then imageUrl, and createFromParcel reads two strings back in that
 * same order, so the two methods must always change together; either value may be null.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Attendees(
    @SerializedName("name")
    val name: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attendees> {
        override fun createFromParcel(parcel: Parcel): Attendees {
            return Attendees(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Attendees?> {
            return arrayOfNulls(size)
        }
    }
}
