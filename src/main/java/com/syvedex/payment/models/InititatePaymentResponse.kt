/*
 * Wraps the optional Data payload of a payment-initiation reply on top of BaseModel. It parcels
 * that payload by handing it to Data's own parcel code.
 */
package com.syvedex.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.syvedex.data.BaseModel

data class InititatePaymentResponse(@Json(name = "data") val data: Data?=null)
    : BaseModel(),
    Parcelable {
    companion object CREATOR : Parcelable.Creator<InititatePaymentResponse> {
        override fun createFromParcel(parcel: Parcel): InititatePaymentResponse = InititatePaymentResponse(parcel)

        override fun newArray(size: Int): Array<InititatePaymentResponse?> = arrayOfNulls(size)
    }

    /**
     * Data's fields follow the 1 flag directly, with no class name. The constructor therefore
     * calls Data.CREATOR on the same parcel right after the flag. A null payload writes just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (data == null) writeInt(0) else {
                writeInt(1)
                data.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0
    private constructor(parcel: Parcel) : this(
        // data is preceded by a presence flag, 0 meaning null
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
    )
}
