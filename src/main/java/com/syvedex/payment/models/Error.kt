/*
 * Carries an error code and response text under their JSON names as a Parcelable.
 * TransactionRequest writes it inline. The layout is a presence flag, then the code only when the
 * flag is 1, then the response string, and reader and writer must keep that order.
 */
package com.syvedex.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Error (
    @Json(name="code") private val code: Int? = null,
    @Json(name="response") private val response: String? = null
):Parcelable {

    companion object CREATOR : Parcelable.Creator<Error> {
        override fun createFromParcel(parcel: Parcel): Error = Error(parcel)
        override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
    }
    private constructor(parcel: Parcel) : this(
        // code is preceded by a presence flag, 0 meaning null
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (code == null) writeInt(0) else {
                writeInt(1)
                writeInt(code)
            }
            writeString(response)
        }
    }
}
