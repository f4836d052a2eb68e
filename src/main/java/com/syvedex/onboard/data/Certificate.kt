/*
 * Holds three optional strings, mapped from JSON keys with Moshi, and passes them between Android
 * components through the static CREATOR. writeToParcel writes the strings in field order, and
 * CertificateCreator reads them back in that same order, so the two must change together.
 */
package com.syvedex.onboard.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Certificate(
    @Json(name ="certificateImg")
    val certificateImg:String?=null,
    @Json(name = "certificateFooter")
    val certificateFooter:String?=null,
    @Json(name = "certificateTitle")
    val certificateTitle:String?=null
): Parcelable {
    /**
     * Rebuilds a Certificate by reading strings in the order writeToParcel wrote them; a null
     * string written there comes back as null.
     */
    class CertificateCreator: Parcelable.Creator<Certificate>{
        override fun createFromParcel(source: Parcel): Certificate {
            return Certificate(
                certificateImg = source.readString(),
                certificateFooter = source.readString(),
                certificateTitle = source.readString()
            )
        }

        override fun newArray(size: Int): Array<Certificate?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR =  CertificateCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(certificateImg)
        dest.writeString(certificateFooter)
        dest.writeString(certificateTitle)
    }

}
