/*
 * Carries one paged response of TutorialResult entries with its paging counters, mapped from JSON
 * by Gson names and made Parcelable. writeToParcel writes seven values in a fixed order, each
 * behind a 0/1 presence flag. TutorialsCreator reads them back in that same order and rebuilds the
 * object with positional constructor arguments.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tutorials(
    @field:SerializedName("currentCount") val currentCount: Int? = null,
    @field:SerializedName("limit") val limit: Int? = null,
    @field:SerializedName("nextCount") val nextCount: Int? = null,
    @field:SerializedName("nextPlusCount") val nextPlusCount: Int? = null,
    @field:SerializedName("page") val page: Int? = null,
    @field:SerializedName("results") val results: List<TutorialResult>? = null,
    @field:SerializedName("totalCount") val totalCount: Int? = null
): Parcelable {

    class TutorialsCreator : Parcelable.Creator<Tutorials> {
        override fun createFromParcel(parcel: Parcel): Tutorials {
            // Each counter takes two ints when present and one when null. For example,
            // currentCount 10 writes 1, 10, and a null limit writes just 0.
            val currentCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val limit = if (parcel.readInt() == 0) null else parcel.readInt()
            val nextCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val nextPlusCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val page = if (parcel.readInt() == 0) null else parcel.readInt()
            // The list sits between page and totalCount both here and in writeToParcel. Its
            // elements are read by TutorialResult.CREATOR, so they rely on TutorialResult writing
            // what that creator reads.
            val results = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<TutorialResult>(size)
                repeat(size) { list.add(TutorialResult.CREATOR.createFromParcel(parcel)) }
                list
            }
            val totalCount = if (parcel.readInt() != 0) parcel.readInt() else null
            // The constructor order is positional and must line up with the read order above.
            return Tutorials(currentCount, limit, nextCount, nextPlusCount, page, results, totalCount)
        }
        override fun newArray(size: Int): Array<Tutorials?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * For page 2, results null and all other fields null, the parcel holds 0, 0, 0, 0, 1, 2, 0, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 presence flag.
        if (currentCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(currentCount)
        }
        if (limit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(limit)
        }
        if (nextCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(nextCount)
        }
        if (nextPlusCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(nextPlusCount)
        }
        if (page == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(page)
        }
        if (results == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // An empty list writes 1 then 0 and reads back as empty, which keeps it distinct from
            // a null list.
            out.writeInt(results.size)
            for (result in results) {
                result.writeToParcel(out, flags)
            }
        }
        // This is the last value written, so nothing is read after it in createFromParcel.
        if (totalCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tutorials> = TutorialsCreator()
    }
}
