/*
 * Holds a form's image options, grid span count and single-selection flag, and carries them across
 * a Parcel by hand. writeToParcel writes each nullable field as a 1/0 presence int followed by its
 * value. The private Parcel constructor reads the same ints in the same order, so the two must
 * change together.
 */
package com.syvedex.uikit.data.form

import android.os.Parcel
import android.os.Parcelable

data class MultipleImages(
    val options: List<FormMultiple.OptionsItem>? = null,
    val spanCount: Int? = 3,
    val disableMultipleSelection:Boolean = false
): FormBaseClass(),Parcelable {
    private constructor(parcel: Parcel) : this(
        options = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<FormMultiple.OptionsItem>(size)
            for (index in 0 until size) {
                list.add(FormMultiple.OptionsItem.CREATOR.createFromParcel(parcel))
            }
            list
        },
        spanCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        disableMultipleSelection = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        options?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        // For example, spanCount 3 is written as 1 then 3, and null is written as a single 0.
        spanCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (disableMultipleSelection) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultipleImages> {
        override fun createFromParcel(parcel: Parcel): MultipleImages {
            return MultipleImages(parcel)
        }

        override fun newArray(size: Int): Array<MultipleImages?> {
            return arrayOfNulls(size)
        }
    }
}
