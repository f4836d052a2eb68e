/*
 * Holds one testimonial as Gson maps it from JSON, with "_id" mapped onto the private id. Every
 * field is a nullable string that defaults to null, so an instance can be built with any subset of
 * values. writeToParcel and the private creator move all eight fields in one fixed order, and that
 * order is the only thing tying each value to its field.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Testimonial(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("_id")
    private var id: String? = null,
    @SerializedName("influencerId")
    private var influencerId: String? = null,
    @SerializedName("reviewerImg")
    var reviewerImg: String? = null,
    @SerializedName("reviewerName")
    var reviewerName: String? = null,
    @SerializedName("reviewerTag")
    var reviewerTag: String? = null,
    @SerializedName("tag")
    var tag: String? = null,
    @SerializedName("text")
    var text: String? = null
) : Parcelable {
    private class TestimonialParcelCreator : Parcelable.Creator<Testimonial> {
        /**
         * Reads the eight strings positionally. If date were read after id, for example, the two
         * values would swap.
         */
        override fun createFromParcel(parcel: Parcel) =
            Testimonial(
                date = parcel.readString(),
                id = parcel.readString(),
                influencerId = parcel.readString(),
                reviewerImg = parcel.readString(),
                reviewerName = parcel.readString(),
                reviewerTag = parcel.readString(),
                tag = parcel.readString(),
                text = parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<Testimonial?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Testimonial> = TestimonialParcelCreator()
    }

    override fun describeContents() = 0

    /**
     * The write order here must match the creator's read order exactly. writeString also records
     * null, so missing values come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(date)
            writeString(id)
            writeString(influencerId)
            writeString(reviewerImg)
            writeString(reviewerName)
            writeString(reviewerTag)
            writeString(tag)
            writeString(text)
        }
    }
}
