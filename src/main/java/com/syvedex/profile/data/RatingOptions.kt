/*
 * Holds two optional rating entries, beauty and culinary, which Moshi maps from JSON keys of the
 * same names and which can pass through an Android Parcel. writeToParcel writes a presence flag
 * and then the nested RatingData payload for each field, and ParcelCreator reads them back in that
 * same order, so both sides must change together.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingOptions(
    @Json(name = "beauty")
    val beauty: RatingData?,
    @Json(name = "culinary")
    val culinary: RatingData?
) : Parcelable {
    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 int marks whether the nullable value follows
        if (beauty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            beauty.writeToParcel(out, flags)
        }
        if (culinary == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            culinary.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingOptions> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<RatingOptions> {
        override fun createFromParcel(parcel: Parcel): RatingOptions {
            // Each readInt takes one presence flag, and 0 gives null; with beauty null and
            // culinary set, the reader takes 0, then 1, then the culinary payload.
            return RatingOptions(
                if (parcel.readInt() == 0) null else RatingData.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else RatingData.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<RatingOptions?> {
            return arrayOfNulls(size)
        }
    }
}
