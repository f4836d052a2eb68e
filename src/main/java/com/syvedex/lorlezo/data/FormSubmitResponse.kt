/*
 * Models a form-submit reply that is decoded from JSON and can be carried through Android Parcels,
 * such as in a Bundle or an Intent. FormSubmitResponse wraps an optional Data, which holds display
 * fields and an optional Details, and Details holds a list of ItemsItem rows. At each level
 * writeToParcel writes the fields, and the matching Creator, exposed as CREATOR, rebuilds them by
 * reading in exactly the same order. A nullable nested object is preceded by an int flag: 0 for
 * null, 1 for present.
 */
package com.syvedex.lorlezo.data

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.Image
import com.syvedex.uikit.data.MemberCard
import com.syvedex.uikit.data.TextCommon
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the JSON adapter for this wrapper from the annotation.
 */
@JsonClass(generateAdapter = true)
data class FormSubmitResponse(
    val data: Data?,
) : BaseModel(), Parcelable {
    /**
     * Reports no special contents; the flags of nested Parcelables are not combined into this
     * value.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 1 and then the fields of Data, or only 0 when data is null; FormSubmitResponseCreator
     * reads this int first to decide whether to call Data.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        // The fields are written inline rather than through writeParcelable, so no class name is
        // stored and the reader must call Data.CREATOR directly.
        data.writeToParcel(parcel, flags)
    }

    /**
     * Holds the screen content of the reply; every field is optional and defaults to null.
     */
    data class Data(
        @Json(name = "type") val type: String? = null,
        @Json(name = "footerText") val footerText: TextCommon? = null,
        @Json(name = "title") val title: TextCommon? = null,
        @Json(name = "backgroundImage") val backgroundImage: String? = null,
        @Json(name = "topImage") val topImage: Image? = null,
        @Json(name = "subTitle") val subTitle: TextCommon? = null,
        @Json(name = "cta") val cta: MemberCard.Cta? = null,
        @Json(name = "details") val details: Details? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is type, footerText, title, backgroundImage, topImage, subTitle, cta,
         * then the details flag. DataCreator follows the same sequence, so reordering or adding a
         * field means changing both sides.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.type)
            // writeParcelable stores the class name along with the object or a null marker, which
            // is why the reader supplies a class loader.
            parcel.writeParcelable(this.footerText, flags)
            parcel.writeParcelable(this.title, flags)
            parcel.writeString(this.backgroundImage)
            parcel.writeParcelable(this.topImage, flags)
            parcel.writeParcelable(this.subTitle, flags)
            parcel.writeParcelable(this.cta, flags)
            // Same 0/1 framing as the top level, so that a null Details round-trips as null.
            if (details == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                details.writeToParcel(parcel, flags)
            }
        }

        data class Details(
            @Json(name = "heading") val heading: TextCommon?,
            @Json(name = "image") val image: Image?,
            @Json(name = "subText") val subText: TextCommon?,
            @Json(name = "text") val text: TextCommon?,
            @Json(name = "items") val items: List<ItemsItem>
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The list is written as its size, followed by each item inline. With 3 items, the
             * parcel holds 3 and then three triples of strings.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(this.heading, flags)
                parcel.writeParcelable(this.image, flags)
                parcel.writeParcelable(this.subText, flags)
                parcel.writeParcelable(this.text, flags)
                parcel.writeInt(this.items.size)
                for (value in this.items) {
                    value.writeToParcel(parcel, flags)
                }
            }

            /**
             * title maps to the JSON key text for both Gson and Moshi. icon and rightIcon carry
             * only Gson names, so Moshi falls back to the property names, which are the same
             * strings.
             */
            data class ItemsItem(
                @SerializedName("icon")
                val icon: String? = null,
                @SerializedName("rightIcon")
                val rightIcon: String? = null,
                @SerializedName("text") @Json(name = "text") val title: String? = null
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Nullable strings are written directly, so a null field survives the round trip.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(this.icon)
                    parcel.writeString(this.rightIcon)
                    parcel.writeString(this.title)
                }

                class ItemsItemCreator : Creator<ItemsItem> {
                    /**
                     * Reads the three strings back positionally as icon, rightIcon, title.
                     */
                    override fun createFromParcel(parcel: Parcel): ItemsItem {
                        return ItemsItem(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<ItemsItem?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @JvmField
                    val CREATOR: Creator<ItemsItem> = ItemsItemCreator()
                }
            }

            class DetailsCreator : Creator<Details> {
                override fun createFromParcel(parcel: Parcel): Details {
                    val heading =
                        parcel.readParcelable<TextCommon?>(Details::class.java.classLoader)
                    val image =
                        parcel.readParcelable<Image?>(Details::class.java.classLoader)
                    val subText =
                        parcel.readParcelable<TextCommon?>(Details::class.java.classLoader)
                    val text =
                        parcel.readParcelable<TextCommon?>(Details::class.java.classLoader)
                    // The count written by Details.writeToParcel; it sizes the ArrayList and
                    // bounds the loop, so a count of 0 gives an empty list and reads no items.
                    val itemCount = parcel.readInt()
                    val items = ArrayList<ItemsItem>(itemCount)
                    run {
                        var i = 0
                        while (i != itemCount) {
                            // Items are read inline with no null flag for each item, mirroring the
                            // write side.
                            items.add(ItemsItem.CREATOR.createFromParcel(parcel))
                            i++
                        }
                    }
                    return Details(heading, image, subText, text, items)
                }

                override fun newArray(size: Int): Array<Details?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Creator<Details> = DetailsCreator()
            }
        }

        class DataCreator : Creator<Data> {
            /**
             * Arguments are evaluated left to right, so the reads happen in the order
             * Data.writeToParcel used, and the details flag is read after cta.
             */
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    parcel.readString(),
                    parcel.readParcelable(Data::class.java.classLoader),
                    parcel.readParcelable(Data::class.java.classLoader),
                    parcel.readString(),
                    parcel.readParcelable(Data::class.java.classLoader),
                    parcel.readParcelable(Data::class.java.classLoader),
                    parcel.readParcelable(Data::class.java.classLoader),
                    if (parcel.readInt() == 0) null else Details.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Creator<Data> = DataCreator()
        }
    }

    class FormSubmitResponseCreator : Creator<FormSubmitResponse> {
        /**
         * Reads the flag int first, then either rebuilds Data or leaves data null.
         */
        override fun createFromParcel(parcel: Parcel): FormSubmitResponse {
            return FormSubmitResponse(
                if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<FormSubmitResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<FormSubmitResponse> = FormSubmitResponseCreator()
    }
}
