/*
 * Holds a nullable list of FieldsItem plus title, subtitle and CTA text, mapped from JSON with
 * Moshi and passed between Android components as a Parcelable. The list is written as a presence
 * int, a size and each item in turn, followed by the three strings, and CompleteBookingCreator
 * reads them in that exact order.
 */
package com.syvedex.onboard.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CompleteBooking(
    @Json(name = "fields")
    val fields: List<FieldsItem>?=null,
    @Json(name = "title")
    val title:String?=null,
    @Json(name = "subtitle")
    val subtitle:String?=null,
    @Json(name = "ctaText")
    val ctaText:String?=null,

):Parcelable {
    class CompleteBookingCreator:Parcelable.Creator<CompleteBooking>{
        /**
         * Reads presence, then size, then hands each item to FieldsItem.CREATOR, which must
         * consume exactly the bytes FieldsItem.writeToParcel produced, or the strings after the
         * list would be read from the wrong position. For example, two items are stored as 1, 2,
         * item, item.
         */
        override fun createFromParcel(source: Parcel): CompleteBooking {
            return CompleteBooking(
                fields = if(source.readInt()==0) null else source.readInt().let{ size->
                    ArrayList<FieldsItem>(size).apply { repeat(size){ add(FieldsItem.CREATOR.createFromParcel(source)) } }
                },
                title = source.readString(),
                subtitle = source.readString(),
                ctaText = source.readString()
            )
        }

        override fun newArray(size: Int): Array<CompleteBooking?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR =  CompleteBookingCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(fields==null)dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(fields.size)
            // Items are written inline without their own null markers, one after another, so the
            // size above is what tells the reader how many to parse.
            fields.forEach{ it.writeToParcel(dest,flags) }
        }
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(ctaText)

    }

}
