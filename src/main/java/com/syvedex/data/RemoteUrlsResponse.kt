/*
 * Wraps an optional RemoteUrlsUpload in a BaseModel response and parcels it by hand. A presence
 * flag goes before the nested data, and the reader must check that flag in the same order.
 */
package com.syvedex.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RemoteUrlsResponse(
    @Json(name = "data")
    val data: RemoteUrlsUpload? = null
) : BaseModel(), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Only data is parcelled, so a recreated response has the BaseModel defaults for isSuccess,
     * error and message. A null data writes just the int 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteUrlsResponse> = RemoteUrlsResponseCreator()
    }

    class RemoteUrlsResponseCreator : Parcelable.Creator<RemoteUrlsResponse> {
        /**
         * Reads the flag first, mirroring writeToParcel; 0 means null, anything else means the
         * nested data follows.
         */
        override fun createFromParcel(parcel: Parcel): RemoteUrlsResponse =
                RemoteUrlsResponse(if (parcel.readInt() == 0) null else RemoteUrlsUpload.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<RemoteUrlsResponse?> =
                arrayOfNulls(size)
    }
}
