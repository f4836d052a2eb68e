/*
 * Holds a page of Testimonial entries with a total count, mapped from JSON by Gson field names and
 * passed between Android components as a Parcelable. writeToParcel and
 * TestimonialsCreator.createFromParcel must handle the same values in the same order, or every
 * later read shifts.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Testimonials(
    @field:SerializedName("results") val results: List<Testimonial>? = null,
    @field:SerializedName("totalCount") val totalCount: Int? = null
): Parcelable {
    class TestimonialsCreator :Parcelable.Creator<Testimonials> {
        override fun createFromParcel(parcel: Parcel): Testimonials {
            val results = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Testimonial>(size)
                // Each element is read by Testimonial.CREATOR, so this loop relies on
                // Testimonial.writeToParcel writing exactly what that creator reads.
                repeat(size) { list.add(Testimonial.CREATOR.createFromParcel(parcel)) }
                list
            }
            // A null totalCount writes only the 0 flag, so the second readInt runs only when the
            // flag is nonzero.
            val totalCount = if (parcel.readInt() != 0) parcel.readInt() else null
            return Testimonials(results, totalCount)
        }
        override fun newArray(size: Int): Array<Testimonials?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 presence flag.
        if (results == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the elements so the creator can size the list and loop. An
            // empty list writes 1 then 0 and reads back as an empty list, not null.
            out.writeInt(results.size)
            for (testimonial in results) {
                testimonial.writeToParcel(out, flags)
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
        val CREATOR: Parcelable.Creator<Testimonials> = TestimonialsCreator()
    }
}
