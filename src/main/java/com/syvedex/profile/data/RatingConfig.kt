package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Holds optional RatingOptions built from JSON by Moshi's generated adapter. In parcel form it is
 * a 0/1 flag, followed only on 1 by RatingOptions' own inline fields.
 */
@JsonClass(generateAdapter = true)
data class RatingConfig(
    @Json(name = "ratingOptions")
    val ratingOptions: RatingOptions?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // A 0/1 presence flag precedes the options.
        if (ratingOptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ratingOptions.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RatingConfig> {
        override fun createFromParcel(parcel: Parcel) =
            RatingConfig(
                if (parcel.readInt() == 0) null else RatingOptions.CREATOR.createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<RatingConfig?> = arrayOfNulls(size)
    }
}
