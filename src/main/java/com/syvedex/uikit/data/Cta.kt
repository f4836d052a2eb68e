/*
 * Holds a button's text and tap action. Gson fills it from JSON through the @SerializedName keys,
 * and it is passed between Android components as a Parcelable. writeToParcel and CREATOR must stay
 * in step: for each field they write or read a presence flag and then the value, with text first
 * and tapAction second. equals, hashCode and toString work on both fields by value.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Cta : Parcelable {
    /**
     * With no arguments both fields start as null. Gson can build an instance this way and then
     * set the fields from the JSON.
     */
    constructor() {
        this.text = null
        this.tapAction = null
    }

    @SerializedName("text")
    val text: TextCommon?

    @SerializedName("tapAction")
    val tapAction: HomeBaseResponse.TapAction?

    constructor(text: TextCommon?, tapAction: HomeBaseResponse.TapAction?) {
        this.text = text
        this.tapAction = tapAction
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        (other as? Cta)?.let {
            if (text != it.text) return false
            if (tapAction != it.tapAction) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the field hashes, with null counting as 0. For example, a null text and a
        // tapAction hash of 5 give 31*0+0=0, then 31*0+5=5.
        var result = 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (tapAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Cta(text=$text, tapAction=$tapAction)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each value is preceded by a presence flag: 0 for null, 1 for present
        if (text == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            text.writeToParcel(parcel, flags)
        }
        if (tapAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tapAction.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Cta> {
            override fun createFromParcel(parcel: Parcel): Cta {
                // Arguments are evaluated left to right, so the first flag read belongs to text
                // and the second to tapAction, matching the write order.
                return Cta(
                    if (parcel.readInt() == 0) null else TextCommon.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else HomeBaseResponse.TapAction.CREATOR.createFromParcel(parcel)
                )
            }

            // Each slot starts as null, as Parcelable.Creator expects.
            override fun newArray(size: Int): Array<Cta?> {
                return arrayOfNulls(size)
            }
        }
    }
}
