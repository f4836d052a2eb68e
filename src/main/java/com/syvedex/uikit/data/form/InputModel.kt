/*
 * Holds a type string and an editable text value, mapped from JSON by Moshi and parceled as two
 * strings in that order. CREATOR reads them back in the same order, and the inherited
 * FormBaseClass properties are not parceled.
 */
package com.syvedex.uikit.data.form

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class InputModel(

    @Json(name = "type")
    private val type: String?,

    @Json(name = "text")
    var text: String?
) : FormBaseClass() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<InputModel> {
        override fun createFromParcel(parcel: Parcel): InputModel {
            return InputModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InputModel?> {
            return arrayOfNulls(size)
        }
    }
}
