/*
 * Image entry of a submission, holding a remote URL, a local Uri and an id. It is Parcelable, and
 * writeToParcel and CREATOR must handle fields in the same order: URL string, Uri, then the id
 * behind a presence flag.
 */
package com.syvedex.assignment.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Images(
    @Json(name = "imgUrl")            var imgUrl: String? = null,
    @Json(name = "localImageUri")     var localImageUri: Uri? = null,
    @Json(name = "id")                var id: Int? = null
) : Parcelable {

    fun clearLocalImageUri(uri: Uri? = null) {
        localImageUri = null
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imgUrl)
        out.writeParcelable(localImageUri, flags)
        // A leading flag marks whether the id follows
        val id = id
        // A bare int can't be null, so the flag carries nullness: a null id writes only 0, and id
        // 7 writes 1 then 7.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Images> = object : Parcelable.Creator<Images> {
            // Reads in write order; the flag is read first, so 0 gives null without reading
            // another int.
            override fun createFromParcel(parcel: Parcel): Images = Images(
                parcel.readString(),
                parcel.readParcelable<Uri>(Images::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
            override fun newArray(size: Int): Array<Images?> = arrayOfNulls(size)
        }
    }
}
