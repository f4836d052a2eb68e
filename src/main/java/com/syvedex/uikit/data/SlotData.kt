/*
 * Holds one slot read from JSON and lets it travel in a Parcel. writeToParcel and the Parcel
 * constructor follow the same order: date, id, the flagged workShop, itemCode, then occurenceId.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SlotData(
    @SerializedName("date")
    val date: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("workShop")
    val workShop: WorkShop?,
    @SerializedName("itemCode")
    val itemCode: String,
    @SerializedName("occurenceId")
    val occurenceId: String
) : Parcelable {
    // The nullable workShop is preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else WorkShop.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * The four strings are non-null here, and the Parcel constructor asserts them with !!, so a
     * parcel holding a null in any of those places throws NullPointerException when read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(id)
        if (workShop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            workShop.writeToParcel(parcel, flags)
        }
        parcel.writeString(itemCode)
        parcel.writeString(occurenceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * SlotsData also uses this to rebuild each list item.
     */
    companion object CREATOR : Parcelable.Creator<SlotData> {
        override fun createFromParcel(parcel: Parcel): SlotData {
            return SlotData(parcel)
        }

        override fun newArray(size: Int): Array<SlotData?> {
            return arrayOfNulls(size)
        }
    }
}
