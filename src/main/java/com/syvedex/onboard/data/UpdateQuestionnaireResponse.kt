/*
 * Wraps the Data payload of a questionnaire update reply, parsed from the "data" JSON key. It
 * makes that payload parcelable by writing a presence flag and then letting Data write its own
 * fields.
 */
package com.syvedex.onboard.data

import android.os.Parcel
import android.os.Parcelable
import com.syvedex.data.BaseModel
import com.squareup.moshi.Json

data class UpdateQuestionnaireResponse(
        @Json(name = "data")
    val data: Data? = null
):BaseModel(),Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
      // A leading 0 marks missing data, 1 is followed by the parcelled data
      if (data == null) {
          out.writeInt(0)
      } else {
          out.writeInt(1)
          // Data writes its fields into this same parcel, so the reader must pass the parcel to
          // Data.CREATOR right after reading the flag.
          data.writeToParcel(out, flags)
      }
    }

    override fun describeContents(): Int {
     return 0
    }

    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<UpdateQuestionnaireResponse> =object :Parcelable.Creator<UpdateQuestionnaireResponse>{
            override fun createFromParcel(parcel: Parcel): UpdateQuestionnaireResponse {
                return UpdateQuestionnaireResponse(
                    if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UpdateQuestionnaireResponse?> {
               return arrayOfNulls(size)
            }

        }
    }

}
