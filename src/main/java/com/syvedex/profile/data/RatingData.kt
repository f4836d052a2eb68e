/*
 * Holds five optional lists of label/text items, named first to fifth, parsed by Moshi and passed
 * through Parcels. writeToParcel emits the lists in declared order. CREATOR reads them back in
 * that order and delegates each entry to Item.CREATOR, which reads two strings. Any added, removed
 * or reordered field must be changed in writeToParcel and createFromParcel together, or every
 * later list is misread.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RatingData(
    @Json(name = "first")
    val first: List<Item>?,
    @Json(name = "second")
    val second: List<Item>?,
    @Json(name = "third")
    val third: List<Item>?,
    @Json(name = "fourth")
    val fourth: List<Item>?,
    @Json(name = "fifth")
    val fifth: List<Item>?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // Each list is written as a 0/1 presence flag, then its size and items.
        // For first = [a, b] this writes ints 1 and 2, then a's label and text, then b's label and
        // text.
        if (first == null) {
            // A null list writes just 0 while an empty list writes 1 and 0, so the two stay
            // distinct after reading.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(first.size)
            for (item in first) {
                item.writeToParcel(out, flags)
            }
        }
        if (second == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(second.size)
            for (item in second) {
                item.writeToParcel(out, flags)
            }
        }
        if (third == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(third.size)
            for (item in third) {
                item.writeToParcel(out, flags)
            }
        }
        if (fourth == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(fourth.size)
            for (item in fourth) {
                item.writeToParcel(out, flags)
            }
        }
        if (fifth == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(fifth.size)
            for (item in fifth) {
                item.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Item has its own CREATOR, and the outer class calls it directly for every list entry, since
     * items carry no class name in the parcel.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "label")
        val label: String?,
        @Json(name = "text")
        val text: String?,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            // Parcel.writeString records null itself, so a null label or text needs no separate
            // presence flag.
            out.writeString(
                label,
            )
            out.writeString(
                text,
            )
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            /**
             * The strings are read in write order, label then text. Reversing either side would
             * swap the two values.
             */
            override fun createFromParcel(parcel: Parcel) =
                Item(
                    parcel.readString(),
                    parcel.readString(),
                )

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<RatingData> {
        override fun createFromParcel(parcel: Parcel): RatingData {
            val first =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The list is pre-sized to the stored count. A count of 0 yields an empty
                    // list.
                    val list = ArrayList<Item>(size)
                    for (index in 0 until size) {
                        // Each Item consumes exactly two strings, leaving the cursor on the next
                        // item or on the next list's flag.
                        list.add(Item.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            val second =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Item>(size)
                    for (index in 0 until size) {
                        list.add(Item.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            val third =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Item>(size)
                    for (index in 0 until size) {
                        list.add(Item.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            val fourth =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Item>(size)
                    for (index in 0 until size) {
                        list.add(Item.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            val fifth =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Item>(size)
                    for (index in 0 until size) {
                        list.add(Item.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            // The five lists are passed positionally, matching the constructor's declared order
            // first to fifth.
            return RatingData(
                first,
                second,
                third,
                fourth,
                fifth,
            )
        }

        /**
         * Lets Android build typed arrays when RatingData values are read as a Parcelable array,
         * starting with every slot null.
         */
        override fun newArray(size: Int): Array<RatingData?> = arrayOfNulls(size)
    }
}
