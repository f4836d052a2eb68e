/*
 * Forms the base for form models: it has six optional properties with defaults, mapped from JSON
 * by Moshi, and a Parcelable implementation that writes them in declaration order and rebuilds a
 * FormBaseClass from the same order. The subclasses shown override writeToParcel without calling
 * it and declare their own CREATOR, so these base values are parceled only when an instance goes
 * through this class's own method.
 */
package com.syvedex.uikit.data.form

import com.syvedex.uikit.data.CREATOR
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.syvedex.uikit.data.MemberCard.Cta
import com.syvedex.uikit.data.TextCommon

/**
 * Declared open so form models can extend it, and every parameter has a default so subclasses can
 * call the empty constructor.
 */
open class FormBaseClass(
    @Json(name = "icon")
    val icon: String? = null,

    @Json(name = "isSkippable")
    val isSkippable: Boolean = false,

    @Json(name = "headerImage")
    val headerImage: String? = null,

    @Json(name = "title")
    val title: TextCommon? = null,

    @Json(name = "subTitle")
    val subTitle: TextCommon? = null,

    @Json(name = "cta")
    val cta: Cta? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        // Stores the Boolean as an int: true becomes 1, and the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (isSkippable) 1 else 0)
        parcel.writeString(headerImage)
        // each nullable value is preceded by 0 (absent) or 1 (present)
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        if (subTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subTitle.writeToParcel(parcel, flags)
        }
        if (cta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FormBaseClass> {
        override fun createFromParcel(parcel: Parcel): FormBaseClass {
            // Always builds the base type, so it cannot restore a subclass; each subclass relies
            // on its own CREATOR.
            return FormBaseClass(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else TextCommon.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TextCommon.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) Cta.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<FormBaseClass?> {
            return arrayOfNulls(size)
        }
    }
}
