/*
 * Bundles a cta, a workshop and a list of slots that are read from JSON and carried in a Parcel.
 * Each field is written after a 0/1 flag. The list also writes its size, and each item then writes
 * itself with SlotData.writeToParcel. Reading mirrors this order exactly, so any change to one
 * side needs the same change to the other.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SlotsData(
    @SerializedName("cta")
    val cta: TextData? = null,
    @SerializedName("workShop")
    val workShop: WorkShop? = null,
    @SerializedName("slotPopupItems")
    val slotPopupItems: List<SlotData>? = null
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag; the list also by its size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TextData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WorkShop.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // The size tells the reader how many SlotData records follow; none of them is flagged,
            // so items cannot be null.
            val size = parcel.readInt()
            val list = ArrayList<SlotData>(size)
            repeat(size) {
                list.add(SlotData.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, flags)
        }
        if (workShop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            workShop.writeToParcel(parcel, flags)
        }
        if (slotPopupItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two items write 1, then 2, then each item; an empty list writes 1 then 0 and comes
            // back as an empty list, not null.
            parcel.writeInt(slotPopupItems.size)
            for (item in slotPopupItems) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlotsData> {
        override fun createFromParcel(parcel: Parcel): SlotsData {
            return SlotsData(parcel)
        }

        override fun newArray(size: Int): Array<SlotsData?> {
            return arrayOfNulls(size)
        }
    }
}
