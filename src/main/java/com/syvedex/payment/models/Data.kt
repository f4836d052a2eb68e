/*
 * Holds an order's gateway id, order id, amount and status under their JSON names, and carries
 * them between Android components as a Parcelable. The private Parcel constructor must read
 * exactly what writeToParcel writes, in the same order: two strings, a flag and a long for amount,
 * then status.
 */
package com.syvedex.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Data (
    @Json(name="gatewayOrderId") val gatewayOrderId:String? = null,
    @Json(name="orderId") val orderId:String? = null,
    @Json(name="amount") val amount: Long? = null,
        @Json(name="status") private val status :String? = null
):Parcelable {
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data = Data(parcel)
        override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // amount is preceded by a presence flag, 0 meaning null
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    )
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(gatewayOrderId)
            writeString(orderId)
            // The flag lets the reader tell a missing amount from zero. For example, 500 writes 1
            // then 500, while null writes only 0.
            if (amount == null) writeInt(0) else {
                writeInt(1)
                writeLong(amount)
            }
            writeString(status)
        }
    }
}
