/*
 * Describes one input field with its label, texts, type, pattern string, required flag and key,
 * and round-trips it through a Parcel. Strings are written with writeString in declaration order,
 * and the private constructor reads them back in the same order. Adding or reordering a property
 * means updating both methods.
 */
package com.syvedex.onboard.data

import android.os.Parcel
import android.os.Parcelable

data class FieldsItem(
    val label: String? = null,
    val subtitle: String? = null,
    var text: String? = null,
    var warningMsg: String? = null,
    val type: String? = null,
    val regexMatch: String? = null,
    val isRequired: Boolean = false,
    val key: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(label)
        writeString(subtitle)
        writeString(text)
        writeString(warningMsg)
        writeString(type)
        writeString(regexMatch)
        // isRequired is non-null, so it is one int with no presence flag. Reading treats any
        // nonzero value as true.
        writeInt(if (isRequired) 1 else 0)
        writeString(key)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FieldsItem> = FieldsItemCreator()
    }

    class FieldsItemCreator : Parcelable.Creator<FieldsItem> {
        override fun createFromParcel(parcel: Parcel): FieldsItem {
            return FieldsItem(parcel)
        }

        override fun newArray(size: Int): Array<FieldsItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads strictly in write order, so key comes after the isRequired int.
     */
    private constructor(`in`: Parcel) : this(
        label = `in`.readString(),
        subtitle = `in`.readString(),
        text = `in`.readString(),
        warningMsg = `in`.readString(),
        type = `in`.readString(),
        regexMatch = `in`.readString(),
        isRequired = `in`.readInt() != 0,
        key = `in`.readString()
    )
}
