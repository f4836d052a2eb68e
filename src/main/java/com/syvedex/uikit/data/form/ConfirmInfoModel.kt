/*
 * Carries a form screen's type, center image, text, left and right Cta values and an Info block,
 * mapped from JSON keys by Moshi and copied through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and the same 0/1 presence flags, because
 * a Parcel is read by position. The nested Info uses the same scheme for its own fields. Only the
 * constructor properties are parceled, so the fields inherited from FormBaseClass come back with
 * their defaults.
 */
package com.syvedex.uikit.data.form

import com.syvedex.uikit.data.CREATOR
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.syvedex.uikit.data.Image
import com.syvedex.uikit.data.MemberCard.Cta
import com.syvedex.uikit.data.TextCommon

/**
 * As a data class, its equals, hashCode and copy cover only these six properties and not the
 * inherited FormBaseClass ones.
 */
data class ConfirmInfoModel(

    @Json(name = "type")
    private val type: String?,

    @Json(name = "centerImage")
    var centerImage: Image?,

    @Json(name = "text")
    private var text: String?,

    @Json(name = "leftCta")
    val leftCta: Cta?,

    @Json(name = "rightCta")
    val rightCta: Cta?,

    @Json(name = "info")
    val info: Info?

) : FormBaseClass() {

    /**
     * Does not call super, so icon, isSkippable and the other base fields are never written, and
     * the reader below does not expect them either.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // each nullable value is preceded by 0 (absent) or 1 (present)
        val centerImage = this.centerImage
        // Checks a local copy because centerImage is a var, and Kotlin will not smart-cast a
        // mutable property after a null check.
        if (centerImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            centerImage.writeToParcel(parcel, flags)
        }
        parcel.writeString(text)
        if (leftCta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            leftCta.writeToParcel(parcel, flags)
        }
        if (rightCta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rightCta.writeToParcel(parcel, flags)
        }
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ConfirmInfoModel> {
        override fun createFromParcel(parcel: Parcel): ConfirmInfoModel {
            // Kotlin evaluates the arguments left to right, so the reads consume the Parcel in
            // write order. For example, a null centerImage leaves only a 0 before text, and the
            // next readString then gets text.
            return ConfirmInfoModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Cta.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Cta.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) Info.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ConfirmInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds a nested block with a plain title string and an optional TextCommon subtitle, parceled
     * with the same flag scheme as the outer class.
     */
    data class Info(
        @Json(name = "title")
        val title: String?,
        @Json(name = "subTitle")
        val subTitle: TextCommon?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            if (subTitle == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                subTitle.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                return Info(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else TextCommon.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }

    }
}
