/*
 * Describes a popup that offers a set of offerings, read from JSON by a Moshi-generated adapter
 * and passed between Android components as a Parcelable. Parceling is written by hand. Each
 * nullable object field is sent as an int flag (0 absent, 1 present) followed by its own parcel
 * payload, and strings are written directly. The parcel constructor must read fields in exactly
 * the order writeToParcel writes them, or every later field is read from the wrong bytes.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.google.gson.annotations.SerializedName

@JsonClass(generateAdapter = true)
data class OfferingPopupContent(
    @Json(name = "cta") val cta: Cta?,
    @Json(name = "groupId") val groupId: String?,
    @Json(name = "referrerId") val referrerId: String?,
    @Json(name = "referrerDeeplink") val referrerDeeplink: String?,
    @Json(name = "offerings") val offerings: List<Offering>?,
    @Json(name = "price") val price: TextCommon?,
    @Json(name = "title") val title: TextCommon?
): Parcelable {
    data class Cta(
        @SerializedName("text")
        val text: String?,
        @SerializedName("tapAction")
        val tapAction: HomeBaseResponse.TapAction?
    ): Parcelable {
        /**
         * Both fields are null here, so parceling this instance writes a null string and then flag
         * 0.
         */
        constructor() : this(null, null)

        /**
         * Reads text first and then the presence flag, mirroring writeToParcel below; a nonzero
         * flag means a TapAction payload follows and is handed to its CREATOR.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) HomeBaseResponse.TapAction.CREATOR.createFromParcel(parcel) else null,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(text)
                // The 0 flag tells the reader to skip the TapAction read, so a null tapAction
                // comes back as null instead of consuming bytes meant for a later field.
                if (tapAction == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    tapAction.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Cta> {
                override fun createFromParcel(parcel: Parcel): Cta {
                    return Cta(parcel)
                }

                override fun newArray(size: Int): Array<Cta?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Order is cta flag and payload, groupId, referrerId, referrerDeeplink, offerings flag, count
     * and items, price flag and payload, then title flag and payload.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Cta.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // Offerings are written as a count followed by each item
            val size = parcel.readInt()
            // For example, flag 1 then count 2 reads two Offering payloads; flag 0 yields null,
            // while flag 1 with count 0 yields an empty list, so null and empty survive the round
            // trip as different values.
            val list = ArrayList<Offering>(size)
            for (i in 0 until size)
                list.add(Offering.CREATOR.createFromParcel(parcel))
            list
        } else null,
        if (parcel.readInt() != 0) TextCommon.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) TextCommon.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Any field added or reordered here must change the parcel constructor above in the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cta == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, flags)
        }
        parcel.writeString(groupId)
        parcel.writeString(referrerId)
        parcel.writeString(referrerDeeplink)
        if (offerings == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The count is written before the items because the reader sizes its list and its loop
            // from it.
            parcel.writeInt(offerings.size)
            for (item in offerings)
                item.writeToParcel(parcel, flags)
        }
        if (price == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if (title == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel framework uses this creator to rebuild the popup and to allocate typed arrays of
     * it.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferingPopupContent> {
            override fun createFromParcel(parcel: Parcel): OfferingPopupContent {
                return OfferingPopupContent(parcel)
            }

            override fun newArray(size: Int): Array<OfferingPopupContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
