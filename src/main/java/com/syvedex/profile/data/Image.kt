/*
 * Models an image record with several crop variants that Moshi parses from JSON, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the eleven strings in
 * declaration order, and CREATOR rebuilds an Image by reading them back by position into the
 * constructor. Only url is public.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Every field is nullable with a null default, so JSON lacking any key still yields an Image.
 */
data class Image(
    @Json(name = "gridCropResult")
    private val gridCropResult: String? = null,
    @Json(name = "gridCropUrl")
    private val gridCropUrl: String? = null,

    @Json(name = "mobileCropResult")
    private val mobileCropResult: String? = null,
    @Json(name = "mobileCropSquareResult")
    private val mobileCropSquareResult: String? = null,

    @Json(name = "mobileCropSquareUrl")
    private val mobileCropSquareUrl: String? = null,

    @Json(name = "mobileCropThumbnailResult")
    private val mobileCropThumbnailResult: String? = null,
    @Json(name = "mobileCropThumbnailUrl")
    private val mobileCropThumbnailUrl: String? = null,
    @Json(name = "mobileCropUrl")
    private val mobileCropUrl: String? = null,

    @Json(name = "originalUrl")
    private val originalUrl: String? = null,

    @Json(name = "type")
    private val type: String? = null,

    @Json(name = "url")
    val url: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here needs the same change in createFromParcel, or
     * every later value lands in the wrong field.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(gridCropResult)
        out.writeString(gridCropUrl)
        out.writeString(mobileCropResult)
        out.writeString(mobileCropSquareResult)
        out.writeString(mobileCropSquareUrl)
        out.writeString(mobileCropThumbnailResult)
        out.writeString(mobileCropThumbnailUrl)
        out.writeString(mobileCropUrl)
        out.writeString(originalUrl)
        out.writeString(type)
        out.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // Each readString fills the next constructor parameter, so the eleventh read maps to
            // url, and a null written earlier comes back as null.
            return Image(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
