/*
 * Wraps a list of TutorialCertification records with a total count for Gson and Parcel transport.
 * A presence flag goes before each nullable value, and the list elements are delegated to
 * TutorialCertification's own write and read methods.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TutorialCertifications(
    @field:SerializedName("results") val results: List<TutorialCertification>? = null,
    @field:SerializedName("totalCount") val totalCount: Int? = null
): Parcelable {
    class TutorialCertificationsCreator : Parcelable.Creator<TutorialCertifications> {
        override fun createFromParcel(parcel: Parcel): TutorialCertifications {
            val results = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<TutorialCertification>(size)
                // Reads exactly size elements in sequence, each consuming its eight strings from
                // the parcel.
                repeat(size) { list.add(TutorialCertification.CREATOR.createFromParcel(parcel)) }
                list
            }
            // The flag read here is the one written after the results block, so the list must have
            // been fully consumed first.
            val totalCount = if (parcel.readInt() != 0) parcel.readInt() else null
            return TutorialCertifications(results, totalCount)
        }
        override fun newArray(size: Int): Array<TutorialCertifications?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 presence flag.
        if (results == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // With two certifications the parcel holds 1, 2, then two runs of eight strings, then
            // the totalCount flag and value.
            out.writeInt(results.size)
            for (certification in results) {
                certification.writeToParcel(out, flags)
            }
        }
        if (totalCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TutorialCertifications> = TutorialCertificationsCreator()
    }
}
