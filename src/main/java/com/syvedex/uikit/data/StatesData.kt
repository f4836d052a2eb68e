/*
 * Holds the list of StateItem entries. The list is parcelled as an item count followed by each
 * item in list order, and createFromParcel reads the count and then that many items. Equality and
 * hash follow the list, so two lists with the same items in a different order are unequal.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class StatesData constructor(
    @SerializedName("states") val states: List<StateItem>
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StatesData) return false

        if (states != other.states) return false

        return true
    }

    override fun hashCode() = states.hashCode()

    override fun toString() = "StatesData(states=$states)"

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing the count first tells the reader how many items follow; an empty list writes
        // only 0.
        out.writeInt(states.size)
        for (item in states) {
            item.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<StatesData> {
        override fun createFromParcel(parcel: Parcel): StatesData {
            // Item count is written first, followed by each item
            val size = parcel.readInt()
            val list = ArrayList<StateItem>(size)
            repeat(size) {
                list.add(StateItem.createFromParcel(parcel))
            }
            return StatesData(
                list
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<StatesData>(size)
    }
}
