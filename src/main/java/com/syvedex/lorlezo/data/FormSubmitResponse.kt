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

@JsonClass(generateAdapter = true)
data class FormSubmitResponse(
    val data: Data?,
) : BaseModel(), Parcelable {
    /**
     * Nothing here holds file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        val data2 = this.data
        // Same 0/1 presence flag as for details: 0 means null data and nothing follows, 1 means
        // the Data fields follow directly.
        if (data2 == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        data2.writeToParcel(parcel, i)
    }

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

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(this.type)
            // writeParcelable records the class name or a null marker itself, so these nullable
            // fields need no separate flag.
            parcel.writeParcelable(this.footerText, i)
            parcel.writeParcelable(this.title, i)
            parcel.writeString(this.backgroundImage)
            parcel.writeParcelable(this.topImage, i)
            parcel.writeParcelable(this.subTitle, i)
            parcel.writeParcelable(this.cta, i)
            // Details is written inline with its own writeToParcel rather than with
            // writeParcelable, so this 0/1 flag is the only way to tell a null; DataCreator reads
            // it as the last field.
            if (details == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                details.writeToParcel(parcel, i)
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

            override fun writeToParcel(parcel: Parcel, i: Int) {
                parcel.writeParcelable(this.heading, i)
                parcel.writeParcelable(this.image, i)
                parcel.writeParcelable(this.subText, i)
                parcel.writeParcelable(this.text, i)
                // Items go out as a count followed by each item's three strings, with no per-item
                // class name or null marker; DetailsCreator reads them back with ItemsItem.CREATOR
                // in the same order. An empty list writes just 0.
                parcel.writeInt(this.items.size)
                for (value in this.items) {
                    value.writeToParcel(parcel, i)
                }
            }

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

                override fun writeToParcel(parcel: Parcel, i: Int) {
                    parcel.writeString(this.icon)
                    parcel.writeString(this.rightIcon)
                    parcel.writeString(this.title)
                }

                class ItemsItemCreator : Creator<ItemsItem> {
                    override fun createFromParcel(parcel: Parcel): ItemsItem {
                        return ItemsItem(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(i: Int): Array<ItemsItem?> {
                        return arrayOfNulls(i)
                    }
                }

                companion object {
                    @JvmField
                    val CREATOR: Creator<ItemsItem> = ItemsItemCreator()
                }
            }

            class DetailsCreator : Creator<Details> {
                override fun createFromParcel(parcel: Parcel): Details {
                    // Reads mirror Details.writeToParcel: heading, image, subText, text, then the
                    // item count.
                    val textCommon =
                        parcel.readParcelable<TextCommon?>(Details::class.java.classLoader)
                    val image =
                        parcel.readParcelable<Image?>(Details::class.java.classLoader)
                    val textCommon2 =
                        parcel.readParcelable<TextCommon?>(Details::class.java.classLoader)
                    val textCommon3 =
                        parcel.readParcelable<TextCommon?>(Details::class.java.classLoader)
                    // A negative count from a corrupt parcel throws at the ArrayList constructor
                    // before the loop runs.
                    val readInt = parcel.readInt()
                    val arrayList = ArrayList<ItemsItem>(readInt)
                    run {
                        var i = 0
                        while (i != readInt) {
                            arrayList.add(ItemsItem.CREATOR.createFromParcel(parcel))
                            i++
                        }
                    }
                    return Details(textCommon, image, textCommon2, textCommon3, arrayList)
                }

                override fun newArray(i: Int): Array<Details?> {
                    return arrayOfNulls(i)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Creator<Details> = DetailsCreator()
            }
        }

        class DataCreator : Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Arguments must follow the exact order of Data.writeToParcel; swapping two reads
                // of the same type would silently swap fields instead of failing.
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

            override fun newArray(i: Int): Array<Data?> {
                return arrayOfNulls(i)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Creator<Data> = DataCreator()
        }
    }

    class FormSubmitResponseCreator : Creator<FormSubmitResponse> {
        override fun createFromParcel(parcel: Parcel): FormSubmitResponse {
            return FormSubmitResponse(
                if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(i: Int): Array<FormSubmitResponse?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<FormSubmitResponse> = FormSubmitResponseCreator()
    }
}
