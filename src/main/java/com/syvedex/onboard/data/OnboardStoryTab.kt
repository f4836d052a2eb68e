/*
 * Describes one onboarding story screen decoded from JSON, with its list of image items, and
 * flattens both into a Parcel in a fixed order. writeToParcel writes the type, the three text
 * blocks, the optional item list and the visited flag, and createFromParcel reads them back in
 * that order. Items are written without a class header, so each one is rebuilt with Item.CREATOR.
 * isVisited is the only mutable field and defaults to false, so a screen whose JSON lacks that key
 * starts out unvisited.
 */
package com.syvedex.onboard.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.Image
import com.syvedex.uikit.data.TextCommon

@JsonClass(generateAdapter = true)
data class OnboardStoryTab(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "title")
    val title: TextCommon? = null,
    @Json(name = "subTitle")
    val subTitle: TextCommon? = null,
    @Json(name = "cta")
    val cta: TextCommon? = null,
    @Json(name = "items")
    val items: List<Item>? = null,
    @Json(name = "isVisited")
    var isVisited: Boolean = false
) : BaseModel(), Parcelable {
    /**
     * heightFactor is a nullable Float, so a presence int is written before it. Without that flag
     * a null would come back as a float value instead of null.
     */
    data class Item(
        @Json(name = "image")
        val image: Image? = null,
        @Json(name = "heightFactor")
        val heightFactor: Float? = null
    ) :
        Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(image, flags)
            val heightFactor = heightFactor
            // Presence flag, then the value
            if (heightFactor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(heightFactor)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                // The arguments are evaluated in order: image first, then the flag, then the float
                // only when the flag is nonzero. This matches the write sequence exactly.
                return Item(
                    parcel.readParcelable(Item::class.java.classLoader),
                    if (parcel.readInt() == 0) null else parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(subTitle, flags)
        parcel.writeParcelable(cta, flags)
        val items = items
        // Presence flag, then size and each item written inline
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isVisited) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnboardStoryTab> {
        override fun createFromParcel(parcel: Parcel): OnboardStoryTab {
            val type = parcel.readString()
            val title = parcel.readParcelable<TextCommon>(OnboardStoryTab::class.java.classLoader)
            val subTitle = parcel.readParcelable<TextCommon>(OnboardStoryTab::class.java.classLoader)
            val cta = parcel.readParcelable<TextCommon>(OnboardStoryTab::class.java.classLoader)
            // A flag of 0 yields null items. Otherwise a size follows and then that many Item
            // bodies; for example 1, 3 is followed by three items read one after another.
            val items: ArrayList<Item>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Item>(size)
                for (i in 0 until size) {
                    list.add(Item.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val isVisited = parcel.readInt() != 0
            // The constructor order matches the read order, so adding a field means adding it at
            // the same position in both writeToParcel and this method.
            return OnboardStoryTab(type, title, subTitle, cta, items, isVisited)
        }

        override fun newArray(size: Int): Array<OnboardStoryTab?> {
            return arrayOfNulls(size)
        }
    }
}
