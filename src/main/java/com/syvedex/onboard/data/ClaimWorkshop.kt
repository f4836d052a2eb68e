/*
 * Carries two nullable flags and two optional strings, with Gson key names, plus hand-written
 * Parcelable support. Each nullable Boolean is written as a presence int followed, when present,
 * by a value int. ClaimWorkshopCreator mirrors that layout field by field, so reads and writes
 * must stay in the same order.
 */
package com.syvedex.onboard.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClaimWorkshop(
    @SerializedName("isWorkshopClaimed")
    var isWorkshopClaimed: Boolean?=false,
    @SerializedName("occurenceId")
    var occurenceId: String? = null,
    @SerializedName("itemPublicCode")
    var itemPublicCode: String? = null,
    @SerializedName("whatsappOptIn")
    var whatsappOptIn: Boolean?=false,
): Parcelable{
    class ClaimWorkshopCreator: Parcelable.Creator<ClaimWorkshop>{
        /**
         * Reads a presence int first and consumes a second int as the value only when the first is
         * non-zero: 1,1 becomes true, 1,0 becomes false, and a lone 0 becomes null rather than the
         * false default.
         */
        override fun createFromParcel(source: Parcel): ClaimWorkshop {
            return ClaimWorkshop(
                isWorkshopClaimed = if(source.readInt()==0) null else source.readInt()!=0,
                occurenceId = source.readString(),
                itemPublicCode = source.readString(),
                whatsappOptIn = if(source.readInt()==0) null else source.readInt()!=0,
            )
        }

        override fun newArray(size: Int): Array<ClaimWorkshop?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR =  ClaimWorkshopCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence marker of 0 means null, and no value int follows it; for example, false
        // writes 1 then 0.
        if(isWorkshopClaimed==null)dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isWorkshopClaimed!!) 1 else 0)
        }
        dest.writeString(occurenceId)
        dest.writeString(itemPublicCode)
        if(whatsappOptIn==null)dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (whatsappOptIn!!) 1 else 0)
        }
    }
}
