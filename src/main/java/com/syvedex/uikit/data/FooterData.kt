/*
 * Describes a whole footer: a FooterType layout, up to three FooterCta buttons, two TextCommon
 * texts and a TimerData, each optional. Gson deserializes it from JSON via the @SerializedName
 * keys, and it crosses Android component boundaries as a Parcelable. Every property is written as
 * an int flag (0 absent, 1 present) followed by its body, and CREATOR reads them back in the same
 * order. The enum travels as its constant name, not an ordinal.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FooterData(
    @SerializedName("type") val type: FooterType? = null,
    @SerializedName("rightCta") val rightCta: FooterCta? = null,
    @SerializedName("leftCta") val leftCta: FooterCta? = null,
    @SerializedName("centerCta") val centerCta: FooterCta? = null,
    @SerializedName("text") val text: TextCommon? = null,
    @SerializedName("leftText") val leftText: TextCommon? = null,
    @SerializedName("timer") val timer: TimerData? = null
) : Parcelable {

    /**
     * The write order is type, rightCta, leftCta, centerCta, text, leftText, timer, and
     * createFromParcel reads in that same order. The three FooterCta slots share one creator, so
     * swapping two of their writes would not fail but would silently swap the buttons.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }
        if(rightCta == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rightCta.writeToParcel(out, flags)
        }
        if(leftCta == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            leftCta.writeToParcel(out, flags)
        }
        if(centerCta == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            centerCta.writeToParcel(out, flags)
        }
        if(text == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            text.writeToParcel(out, flags)
        }
        if(leftText == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            leftText.writeToParcel(out, flags)
        }
        if(timer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            timer.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FooterData> = object : Parcelable.Creator<FooterData> {
            override fun createFromParcel(parcel: Parcel) : FooterData {
                // FooterType.valueOf needs an exact constant name, e.g. "PLAIN_TEXT", and throws
                // IllegalArgumentException for anything else. The !! holds because writeToParcel
                // always follows a present flag with a written name.
                return FooterData(
                    if (parcel.readInt() == 0) null else FooterType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else FooterCta.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else FooterCta.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else FooterCta.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TextCommon.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TextCommon.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TimerData.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int) : Array<FooterData?> {
                return arrayOfNulls<FooterData>(size)
            }

        }
    }

    /**
     * Uses the same 31-multiplier fold as FooterCta over the nested objects' own hashCode results.
     * An enum's hashCode is identity-based, so the part contributed by type is stable only within
     * one process.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (rightCta?.hashCode() ?: 0)
        result = 31 * result + (leftCta?.hashCode() ?: 0)
        result = 31 * result + (centerCta?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (leftText?.hashCode() ?: 0)
        result = 31 * result + (timer?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FooterData) return false

        if (type != other.type) return false
        if (rightCta != other.rightCta) return false
        if (leftCta != other.leftCta) return false
        if (centerCta != other.centerCta) return false
        if (text != other.text) return false
        if (leftText != other.leftText) return false
        if (timer != other.timer) return false

        return true
    }

    override fun toString(): String {
        return "FooterData(type=$type, rightCta=$rightCta, leftCta=$leftCta, centerCta=$centerCta, " +
            "text=$text, leftText=$leftText, timer=$timer)"
    }

}
