/*
 * Models a banner read from JSON with Moshi using the @Json names, with nested Image, Padding and
 * Cta types holding its parts. Only Cta implements Parcelable, so the outer banner and Image
 * cannot be written to a Parcel themselves. Cta's writer and reader mirror each other: five
 * strings in a fixed order, then a presence flag and the optional tap action.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class OBBanner(
    @Json(name = "image") val image: Image? = null,
    @Json(name = "title") val title: TextCommon? = null,
    @Json(name = "subTitle") val subTitle: TextCommon? = null,
    @Json(name = "background") val background: Gradient? = null,
    @Json(name = "isCancelable") val isCancelable: Boolean? = false,
    @Json(name = "cta") val cta: Cta? = null
) {
    data class Image(
        @Json(name = "scaleType") val scaleType: String? = null,
        @Json(name = "padding") val padding: Padding? = null,
        @Json(name = "showOnRight") val showOnRight: Boolean? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "cornerRadius") val cornerRadius: Int? = null,
    ) {
        data class Padding(
            @Json(name = "top") val top: Float = 0f,
            @Json(name = "bottom") val bottom: Float = 0f,
            @Json(name = "left") val left: Float = 0f,
            @Json(name = "right") val right: Float = 0f,
        )
    }

    data class Cta(
        @Json(name = "color") val color: String? = null,
        @Json(name = "leftDrawable") val leftDrawable: String? = null,
        @Json(name = "rightDrawable") val rightDrawable: String? = null,
        @Json(name = "text") val text: String? = null,
        @Json(name = "textColor") val textColor: String? = null,
        @Json(name = "tapAction") val tapAction: HomeBaseResponse.TapAction? = null,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Cta> =
                object : Parcelable.Creator<Cta> {
                    override fun createFromParcel(parcel: Parcel): Cta {
                        return Cta(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                HomeBaseResponse.TapAction.CREATOR.createFromParcel(
                                    parcel
                                )
                            }
                        )
                    }

                    override fun newArray(size: Int): Array<Cta?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(color)
            dest.writeString(leftDrawable)
            dest.writeString(rightDrawable)
            dest.writeString(text)
            dest.writeString(textColor)
            // The flag lets the reader tell an absent tapAction apart from nested TapAction data,
            // so reads of any later data stay aligned.
            if (tapAction == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                tapAction.writeToParcel(dest, flags)
            }
        }
    }
}
