/*
 * Wraps optional form-submit Details as a Moshi model that is also Parcelable. The parcel holds an
 * int flag first, 0 for absent and 1 for present, followed by the Details' own parcel form when
 * present. Because createFromParcel reads exactly this layout, writeToParcel and createFromParcel
 * must be changed together.
 */
package com.syvedex.bmart

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.syvedex.data.BaseModel
import com.syvedex.lorlezo.data.FormSubmitResponse

@JsonClass(generateAdapter = true)
data class ExpertInfoResponse(
    val data: FormSubmitResponse.Data.Details?
) : BaseModel(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the details follow.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpertInfoResponse> {
        override fun createFromParcel(parcel: Parcel): ExpertInfoResponse {
            // Any flag other than 0 counts as present, so the Details must directly follow the
            // flag.
            return ExpertInfoResponse(
                if (parcel.readInt() == 0) null
                else FormSubmitResponse.Data.Details.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * The array slots start out null, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<ExpertInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
