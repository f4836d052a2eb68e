/*
 * Pairs a type string with a text string. Gson reads the pair from JSON, and it is sent between
 * components through a Parcel. writeToParcel writes type and then text, and CREATOR reads them
 * back in that same order. Because writeString and readString both carry null, either field may be
 * absent.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Des : Parcelable {
    constructor() {
        this.type = null
        this.text = null
    }

    @SerializedName("type")
    val type: String?

    @SerializedName("text")
    val text: String?

    constructor(type: String?, text: String?) {
        this.type = type
        this.text = text
    }

    /**
     * Two instances are equal only when both type and text match. Null matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        (other as? Des)?.let {
            if (type != it.type) return false
            if (text != it.text) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Des(type=$type, text=$text)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence flags are needed here, because writeString already encodes null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Des> {
            override fun createFromParcel(parcel: Parcel): Des {
                // The first readString fills type and the second fills text. Swapping these calls
                // would exchange the two values.
                return Des(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Des?> {
                return arrayOfNulls(size)
            }
        }
    }
}
