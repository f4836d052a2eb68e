/*
 * Holds the same profile details as About plus a nested social object, and parcels them in a fixed
 * order. The four plain fields are written and read exactly as in About. The nullable social value
 * is guarded by an int presence flag, so writer and reader must keep the same order.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AboutX(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("hobbies")
    var hobbies: String? = null,
    @SerializedName("languages")
    var languages: List<String>? = null,
    @SerializedName("profession")
    var profession: String? = null,
    @SerializedName("social")
    var social: SocialX? = null
) : Parcelable {
    /**
     * The last value starts with an int flag. A flag of 0 means social was null and nothing
     * follows. Any other value means the SocialX body follows, and it is read through
     * SocialX.CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readInt().let { val socialX: SocialX? = if (it == 0) null else SocialX.CREATOR.createFromParcel(parcel); socialX }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(hobbies)
        parcel.writeStringList(languages)
        parcel.writeString(profession)
        // Writes 0 for a null social, or 1 followed by its own parcelled fields. The constructor
        // depends on this flag to decide whether to read further.
        social.also {  parcel.writeInt(if (it == null) 0 else 1)
        it?.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AboutX> {
        override fun createFromParcel(parcel: Parcel): AboutX {
            return AboutX(parcel)
        }

        override fun newArray(size: Int): Array<AboutX?> {
            return arrayOfNulls(size)
        }
    }
}
