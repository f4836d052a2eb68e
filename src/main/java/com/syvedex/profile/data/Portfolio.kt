/*
 * Carries a list of results and an optional total count, mapped from JSON by Gson through the
 * serialized names, and flattens them into an Android Parcel and back. writeToParcel emits the
 * results block first, then the count, and CREATOR.createFromParcel reads the same sequence.
 * Reading a field out of order shifts every later read.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Portfolio(
    @SerializedName("results")
    val results: ArrayList<Result>? = null,
    @SerializedName("totalCount")
    val totalCount: Int? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // Each nullable value is preceded by a 0/1 presence flag.
        if (results == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the items so the reader knows how many Result records to
            // consume. An empty list writes 1 and 0 and restores as an empty list, not null.
            out.writeInt(results.size)
            for (result in results) {
                // Each Result writes its fields inline with no class name, so the reader must call
                // Result.CREATOR directly.
                result.writeToParcel(out, flags)
            }
        }
        if (totalCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalCount)
        }
    }

    companion object CREATOR : Parcelable.Creator<Portfolio> {
        override fun createFromParcel(parcel: Parcel): Portfolio {
            val results =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Result>(size)
                    for (index in 0 until size) {
                        list.add(Result.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            // For example, a count of 12 was written as 1 then 12, so the flag 1 leads to reading
            // 12. A null count wrote only 0, so no second int is read.
            val totalCount = if (parcel.readInt() != 0) parcel.readInt() else null
            return Portfolio(
                results,
                totalCount,
            )
        }

        override fun newArray(size: Int): Array<Portfolio?> = arrayOfNulls(size)
    }
}
