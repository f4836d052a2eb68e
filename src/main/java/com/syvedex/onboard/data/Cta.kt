/*
 * Models a call-to-action: its text and an optional PostClickState holding text, an image string
 * and a delay in milliseconds. Both classes carry Moshi JSON names and hand-written Parcelable
 * code in which each nullable non-string value is preceded by a presence int. Cta writes its text
 * and then, if present, the nested state inline through PostClickState.writeToParcel. CtaCreator
 * reads it back with PostClickState.CREATOR, so the two layouts are coupled.
 */
package com.syvedex.onboard.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Cta(
    @Json(name = "ctaText")
    var ctaText:String?=null,
    @Json(name = "postClickState")
    var postClickState: PostClickState?=null

):Parcelable{
    class CtaCreator: Parcelable.Creator<Cta>{
        /**
         * Reads ctaText, then a presence int; the nested state is parsed from the following bytes
         * only if that int is non-zero.
         */
        override fun createFromParcel(source: Parcel): Cta {
            return Cta(
                ctaText = source.readString(),
                postClickState = source.run { if(readInt() == 0) null else PostClickState.CREATOR.createFromParcel(source)}
            )
        }

        override fun newArray(size: Int): Array<Cta?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR =  CtaCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ctaText)
        // The apply block runs after writeInt(1) returns, so the marker comes before the nested
        // fields, as the creator expects.
        if(null==postClickState)dest.writeInt(0) else dest.writeInt(1).apply { postClickState!!.writeToParcel(dest,flags)  }
    }

    /**
     * delayInMs defaults to 0 when the object is built in code, but a parcel whose presence marker
     * is 0 restores it as null.
     */
    data class PostClickState(
        @Json(name = "ctaText")
        var ctaText:String?=null,
        @Json(name = "ctaImage")
        var ctaImage:String?=null,
        @Json(name = "delayInMs")
        var delayInMs:Int?=0
    ):Parcelable{
        class PostClickStateCreator: Parcelable.Creator<PostClickState>{
            override fun createFromParcel(source: Parcel): PostClickState {
                return PostClickState(
                    ctaText = source.readString(),
                    ctaImage = source.readString(),
                    delayInMs = source.run { if(readInt() == 0) null else readInt() },
                )
            }

            override fun newArray(size: Int): Array<PostClickState?> {
                return arrayOfNulls(size)
            }

        }

        companion object{
            @JvmField
            val CREATOR =  PostClickStateCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(ctaText)
            dest.writeString(ctaImage)
            // A delay of 500 is stored as 1 then 500, and null is stored as a single 0.
            if(null==delayInMs)dest.writeInt(0)else dest.writeInt(1).apply { dest.writeInt(delayInMs!!) }
        }

    }

}
