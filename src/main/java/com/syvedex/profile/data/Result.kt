/*
 * Describes one media item, with several crop URL variants, under Gson field names such as "_id"
 * and "__v", and makes it Parcelable. writeToParcel writes the twelve fields in constructor order,
 * putting a 0/1 flag before each of the two nullable Ints. ParcelCreator rebuilds the object by
 * reading the values by position in that exact order. The URL, title and type fields stay mutable,
 * while the two id strings and both Ints are fixed after construction.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("gridCropUrl")
    var gridCropUrl: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("influencerId")
    val influencerId: String? = null,
    @SerializedName("mobileCropSquareUrl")
    var mobileCropSquareUrl: String? = null,
    @SerializedName("mobileCropThumbnailUrl")
    var mobileCropThumbnailUrl: String? = null,
    @SerializedName("mobileCropUrl")
    var mobileCropUrl: String? = null,
    @SerializedName("originalUrl")
    var originalUrl: String? = null,
    @SerializedName("storefrontViewOrder")
    val storefrontViewOrder: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("__v")
    val v: Int? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The seven strings need no presence flag, because Parcel.writeString accepts null and
        // readString returns it.
        writeString(gridCropUrl)
        writeString(id)
        writeString(influencerId)
        writeString(mobileCropSquareUrl)
        writeString(mobileCropThumbnailUrl)
        writeString(mobileCropUrl)
        writeString(originalUrl)
        // A leading 0/1 int marks whether the nullable value follows
        if (storefrontViewOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(storefrontViewOrder)
        }
        writeString(title)
        writeString(type)
        writeString(url)
        // Uses the same flag scheme for v, so a null v costs one int, while a value such as 3
        // costs two, 1 and then 3.
        if (v == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(v)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Result> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<Result> {
        /**
         * The arguments are positional and must mirror the write order, so swapping two string
         * reads would quietly exchange their values instead of failing.
         */
        override fun createFromParcel(source: Parcel) = Result(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt()
        )
        override fun newArray(size: Int) = arrayOfNulls<Result>(size)
    }
}
