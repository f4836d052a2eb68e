/*
 * Represents a link entry whose JSON keys Gson maps, and which can pass between Android components
 * as a Parcelable. writeToParcel and createFromParcel must handle the same values in the same
 * order, including the variable-length encoding of type, and all properties are mutable.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import app.profile.model.SocialPlatform
import com.google.gson.annotations.SerializedName

data class Link(
    @SerializedName("title") var title: String? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("type") var type: SocialPlatform? = null,
    @SerializedName("contact") var contact: String? = null,
    @SerializedName("isPublished") var isPublished: Boolean = false,
    @SerializedName("_id") var _id: String? = null,
    @SerializedName("linkClicked") var linkClicked: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(url)
        parcel.writeString(email)
        // Presence flag, then the enum constant's name
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because type is a var, which the compiler won't smart-cast after
            // the null check.
            parcel.writeString(type!!.name)
        }
        parcel.writeString(contact)
        // Stored as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (isPublished) 1 else 0)
        parcel.writeString(_id)
        parcel.writeInt(linkClicked)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            // Arguments are evaluated left to right, so the type flag is read right after email.
            // The name is read only when the flag is non-zero, which keeps contact next in line.
            // For example, a null type writes 0 and no string. valueOf throws if the name matches
            // no SocialPlatform constant.
            return Link(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else SocialPlatform.valueOf(parcel.readString()!!) },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }
}
