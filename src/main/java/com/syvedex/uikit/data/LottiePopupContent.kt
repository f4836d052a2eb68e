/*
 * Carries a popup's centre text, title text, icon string and call to action across Android
 * Parcels, with value equality over those four fields. writeToParcel and Creator.createFromParcel
 * must use the same field order. Each nullable object field is preceded by an int flag, 0 for null
 * and 1 for present, followed by the nested object's own data, while icon is written directly as a
 * nullable string. Reordering one side without the other would misread every later field.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable

class LottiePopupContent(
    val centerText: TextCommon?,
    val titleText: TextCommon?,
    val icon: String?,
    val cta: PopupCta?
):Parcelable {
    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LottiePopupContent) return false

        if (centerText != other.centerText) return false
        if (titleText != other.titleText) return false
        if (icon != other.icon) return false
        if (cta != other.cta) return false

        return true
    }

    override fun hashCode(): Int {
        var result = centerText?.hashCode() ?: 0
        result = 31 * result + (titleText?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (cta?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LottiePopupContent(centerText=$centerText, titleText=$titleText, icon=$icon, cta=$cta)"
    }

    /**
     * The write order is: centerText flag and body, titleText flag and body, icon, cta flag and
     * body. For example, with only icon set, this writes 0, 0, the icon string, 0.
     */
    override fun writeToParcel(out: Parcel, position: Int) {
        if (this.centerText == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.centerText.writeToParcel(out, position)
        }
        if (this.titleText == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.titleText.writeToParcel(out, position)
        }
        out.writeString(this.icon)
        if (this.cta == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.cta.writeToParcel(out, position)
        }
    }

    class Creator : android.os.Parcelable.Creator<LottiePopupContent> {
        /**
         * Constructor arguments are evaluated left to right, so the reads follow writeToParcel's
         * order, and any nonzero flag is treated as present.
         */
        override fun createFromParcel(parcel: Parcel): LottiePopupContent {
            return LottiePopupContent(
                if (parcel.readInt()==0) null else TextCommon.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else TextCommon.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt()==0) null else PopupCta.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): kotlin.Array<LottiePopupContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<LottiePopupContent> = Creator()
    }
}
