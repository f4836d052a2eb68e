/*
 * Holds profile details that Gson reads from the JSON keys shown, and lets Android carry them
 * inside a Parcel. The Parcel constructor reads the four fields in exactly the order writeToParcel
 * writes them. CREATOR is the hook the framework calls to rebuild instances and typed arrays.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class About(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("hobbies")
    var hobbies: String? = null,
    @SerializedName("languages")
    var languages: List<String>? = null,
    @SerializedName("profession")
    var profession: String? = null
) : Parcelable {
    /**
     * The read order must match writeToParcel field for field. A string or list that was null when
     * written comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(hobbies)
        parcel.writeStringList(languages)
        parcel.writeString(profession)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<About> {
        override fun createFromParcel(parcel: Parcel): About {
            return About(parcel)
        }

        override fun newArray(size: Int): Array<About?> {
            return arrayOfNulls(size)
        }
    }
}
