/*
 * Carries one review entry, with course title, date, reviewer name and image, rating and text,
 * mapped from Gson field names and passed through a Parcel. The writer and ParcelCreator share a
 * fixed field order, with a 0/1 presence flag placed before the optional rating.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Reviews(
    @SerializedName("courseTitle")
    val courseTitle: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("feedbackId")
    val feedbackId: String? = null,
    @SerializedName("img_url")
    val imgUrl: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("rating")
    val rating: Int? = null,
    @SerializedName("review")
    val review: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(courseTitle)
        writeString(date)
        writeString(feedbackId)
        writeString(imgUrl)
        writeString(name)
        // Writes 0 for a missing rating, else 1 followed by the rating
        writeInt(
            if (rating == null) {
                0
            } else {
                // The flag is written while the argument of the outer writeInt is still being
                // evaluated, so it lands before the rating; rating 4 writes 1 and then 4.
                dest.writeInt(1)
                rating
            }
        )
        writeString(review)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reviews> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<Reviews> {
        /**
         * The sixth read takes the flag and reads a rating only when the flag is nonzero, which
         * matches the writer.
         */
        override fun createFromParcel(source: Parcel) = Reviews(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<Reviews>(size)
    }
}
