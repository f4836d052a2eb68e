/*
 * Carries one popup call-to-action read from JSON and passes it between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same five fields in the
 * same order, so a change on one side needs the same change on the other.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PopupCta(
    @SerializedName("ctaId")
    private val ctaId: Int?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("isLocked")
    val isLocked: Boolean?,
    @SerializedName("tapAction")
    val tapAction: HomeBaseResponse.TapAction?,
    @SerializedName("leftDrawable")
    val leftDrawable: String?
): Parcelable {
    /**
     * Builds an instance with all five fields null.
     */
    constructor() : this(null, null, null, null, null)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PopupCta> = object :
            Parcelable.Creator<PopupCta> {
            override fun createFromParcel(parcel: Parcel): PopupCta {
                // Arguments are evaluated left to right, which matches the write order. A present
                // ctaId of 7 is read as 1 then 7, while a null one is a single 0.
                return PopupCta(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else HomeBaseResponse.TapAction.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PopupCta?> = arrayOfNulls(size)

        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Nullable values are preceded by a presence flag (0 = null, 1 = present)
            if (ctaId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ctaId)
            }
            writeString(text)
            if (isLocked == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // isLocked travels as an int, 1 or 0, and is read back as readInt() != 0.
                writeInt(if (isLocked) 1 else 0)
            }
            if (tapAction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                tapAction.writeToParcel(this, flags)
            }
            writeString(leftDrawable)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
