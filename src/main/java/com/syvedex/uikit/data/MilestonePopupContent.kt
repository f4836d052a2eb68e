/*
 * Carries a popup's optional center text, title text, icon string and call-to-action through
 * Android Parcels by hand. writeToParcel and the CREATOR's createFromParcel must mirror each other
 * exactly. Each nullable nested Parcelable is preceded by an int flag, 0 for null and 1 for
 * present. Fields are read back in the same order they were written.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable

data class MilestonePopupContent(
    val centerText: TextCommon?,
    val titleText: TextCommon?,
    val icon: String?,
    val cta: PopupCta?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MilestonePopupContent> = object :
            Parcelable.Creator<MilestonePopupContent> {
            override fun createFromParcel(parcel: Parcel): MilestonePopupContent {
                return MilestonePopupContent(
                    centerText = if (parcel.readInt() == 0) null else TextCommon.CREATOR.createFromParcel(parcel),
                    titleText = if (parcel.readInt() == 0) null else TextCommon.CREATOR.createFromParcel(parcel),
                    icon = parcel.readString(),
                    cta = if (parcel.readInt() == 0) null else PopupCta.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<MilestonePopupContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (centerText == null) { dest.writeInt(0) } else { dest.writeInt(1); centerText.writeToParcel(dest, flags) }
        if (titleText == null) { dest.writeInt(0) } else { dest.writeInt(1); titleText.writeToParcel(dest, flags) }
        dest.writeString(icon)
        if (cta == null) { dest.writeInt(0) } else { dest.writeInt(1); cta.writeToParcel(dest, flags) }
    }
}
