/*
 * Holds a list of OptionsItem entries and a Gradient, read from JSON by Moshi and passed through a
 * Parcel. The outer writeToParcel writes the list as a presence flag, a count and then the items,
 * handing each item to OptionsItem.writeToParcel. CREATOR reads the same sequence back and calls
 * OptionsItem.CREATOR once per counted item. As in the other subclasses, the inherited
 * FormBaseClass properties are not parceled.
 */
package com.syvedex.uikit.data.form

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.syvedex.uikit.data.Gradient

data class FormMultiple(
    @Json(name = "options")
    val options: List<OptionsItem>?,

    @Json(name = "optionSelectedColors")
    val optionSelectedColors: Gradient?
) : FormBaseClass() {

    /**
     * Provides a no-argument constructor that leaves both properties null, while the base
     * properties take their defaults.
     */
    constructor() : this(null, null)


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a present list is written as 1, its size, then its items
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            for (item in options) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (optionSelectedColors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            optionSelectedColors.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FormMultiple> {
        override fun createFromParcel(parcel: Parcel): FormMultiple {
            // For example, two options are stored as 1, 2 and then both items. An empty list is
            // stored as 1, 0 and comes back as an empty list rather than null, while a null list
            // is stored as just 0.
            val options: ArrayList<OptionsItem>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Uses the stored count as the capacity, so the list does not grow while items are
                // read.
                val list = ArrayList<OptionsItem>(size)
                repeat(size) {
                    list.add(OptionsItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val optionSelectedColors =
                if (parcel.readInt() != 0) Gradient.CREATOR.createFromParcel(parcel) else null
            return FormMultiple(options, optionSelectedColors)
        }

        override fun newArray(size: Int): Array<FormMultiple?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Represents one option with an editable flag, text, placeholder text, image string, id and
     * selection state; text and selected are var so they can change after parsing.
     */
    data class OptionsItem(
        @Json(name = "isEditable")
        val isEditable: Boolean?,

        @Json(name = "text")
        var text: String?,

        @Json(name = "placeHolderText")
        val placeHolderText: String?,

        @Json(name = "image")
        val image: String?,

        @Json(name = "id")
        val id: Int?,

        @Json(name = "selected")
        var selected: Boolean?
    ) : Parcelable {
        /**
         * Unlike a JSON-parsed item, which may carry a null selected, an item built here starts
         * unselected with false.
         */
        constructor() : this(null, null, null, null, null, false)

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // each nullable value is preceded by 0 (absent) or 1 (present)
            if (isEditable == null) {
                parcel.writeInt(0)
            } else {
                // A present Boolean takes two ints. For example, isEditable = false writes 1 and
                // then 0, while null writes only 0.
                parcel.writeInt(1)
                parcel.writeInt(if (isEditable) 1 else 0)
            }
            parcel.writeString(text)
            parcel.writeString(placeHolderText)
            parcel.writeString(image)
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            val selected = this.selected
            if (selected == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (selected) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<OptionsItem> {
            override fun createFromParcel(parcel: Parcel): OptionsItem {
                // Each nullable read checks the flag first and reads the value int only when the
                // flag is nonzero, which matches the one-or-two-int layout written above.
                return OptionsItem(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OptionsItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
