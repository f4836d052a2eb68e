package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * A data class, so equals, hashCode and toString are generated from these three fields. Its names
 * are keyed with @Json, where Gradient uses @SerializedName.
 */
data class GradientColor(
    @Json(name = "endColor")
    val endColor: String? = null,

    @Json(name = "centerColor")
    val centerColor: String? = null,

    @Json(name = "startColor")
    val startColor: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written in constructor order (end, center, start), because createFromParcel reads the three
     * strings back positionally.
     */
    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(this.endColor)
        outParcel.writeString(this.centerColor)
        outParcel.writeString(this.startColor)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GradientColor> = object : Parcelable.Creator<GradientColor> {
            override fun createFromParcel(parcel: Parcel) : GradientColor {
                return GradientColor(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int) : Array<GradientColor?> {
                return arrayOfNulls<GradientColor>(size)
            }

        }
    }
}
