/*
 * Describes a session listing parsed from JSON by Moshi field names, and lets each workshop item
 * move between Android components as a Parcelable. SessionResponse wraps an optional Data, which
 * holds the item list and a flag for hiding reviews. WorkshopItem's writeToParcel and
 * WorkshopItemCreator read and write the fields by position, so the two must always change
 * together.
 */
package com.syvedex.assignment.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import app.listeners.ParcelMapUtils
import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.TextCommon

data class SessionResponse(
    @Json(name = "data")
    val data: Data? = null
) : BaseModel() {
    data class Data(
        @Json(name = "items")
        val items: List<WorkshopItem>? = null,
        @Json(name = "hideReview")
        val hideReview: Boolean = false,
    )

    /**
     * Reading from a parcel passes every value explicitly, so a null written for clubType comes
     * back as null rather than the default.
     */
    data class WorkshopItem(
        @Json(name = "clubType")
        val clubType: String? = "CULINARY",
        @Json(name = "date")
        val date: String? = null,
        @Json(name = "imgUrl")
        val imgUrl: String? = null,
        @Json(name = "batchCode")
        val batchCode: String? = null,
        @Json(name = "occurenceId")
        val occurenceId: String? = null,
        @Json(name = "_id")
        val _id: String? = null,
        @Json(name = "itemCode")
        val itemCode: String? = null,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "reviewedCount")
        val reviewedCount: Int? = 0,
        @Json(name = "totalCount")
        val totalCount: Int? = 0,
        @Json(name = "featureText")
        val featureText: TextCommon? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Eight strings go first, then the two count entries, then featureText. A field added or
         * moved here without the same change in createFromParcel shifts every later read.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(clubType)
            out.writeString(date)
            out.writeString(imgUrl)
            out.writeString(batchCode)
            out.writeString(occurenceId)
            out.writeString(_id)
            out.writeString(itemCode)
            out.writeString(title)
            // nullable counts are written as a presence flag followed by the value
            if (reviewedCount == null) {
                out.writeInt(0)
            } else {
                // The reader takes a flag int and, only when it is non-zero, one more int, so this
                // pair must take up exactly those two ints. For example, reviewedCount 3 reads
                // back as 3, while null writes a single 0 and reads back as null.
                ParcelMapUtils.writeIntegerPair(out, 1, reviewedCount)
            }
            if (totalCount == null) {
                out.writeInt(0)
            } else {
                ParcelMapUtils.writeIntegerPair(out, 1, totalCount)
            }
            // featureText may be null and is read back with WorkshopItem's class loader.
            out.writeParcelable(featureText, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WorkshopItem> = WorkshopItemCreator()
        }

        class WorkshopItemCreator : Parcelable.Creator<WorkshopItem> {
            override fun createFromParcel(parcel: Parcel): WorkshopItem {
                // Arguments follow the constructor order. In each count expression the flag is
                // read first, so the cursor stays in step with writeToParcel.
                return WorkshopItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readParcelable(WorkshopItem::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<WorkshopItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
