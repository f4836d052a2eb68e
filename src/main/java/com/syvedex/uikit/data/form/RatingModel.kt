/*
 * Rating form data carried across a Parcel: type, an optional rating written as a 1/0 presence int
 * before its value, and the next list. The Parcel constructor reads them back in the same order
 * that writeToParcel uses.
 */
package com.syvedex.uikit.data.form

import android.os.Parcel
import android.os.Parcelable

data class RatingModel(
    val type: String?,
    var rating: Int?,
    val next: List<String>?
) : FormBaseClass(), Parcelable {
    constructor(parcel: Parcel) : this(
        type = parcel.readString(),
        rating = if (parcel.readInt() == 0) null else parcel.readInt(),
        next = parcel.createStringArrayList()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // A null rating writes only 0, so the reader does not read a value int.
        rating?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        parcel.writeStringList(next)
    }

    companion object CREATOR : Parcelable.Creator<RatingModel> {
        override fun createFromParcel(parcel: Parcel): RatingModel {
            return RatingModel(parcel)
        }

        override fun newArray(size: Int): Array<RatingModel?> {
            return arrayOfNulls(size)
        }
    }

}
