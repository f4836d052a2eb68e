/*
 * Holds one questionnaire question read from JSON under the Moshi field names and flattens it into
 * a Parcel. writeToParcel and CREATOR must use the same field order: text, then the id flag with
 * an optional id, then subText.
 */
package com.syvedex.onboard.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Question(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "subText")
    val subText: String? = null
):Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
       out.writeString(text)
        // A leading 0 marks a missing id, 1 is followed by the value
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
       out.writeString(subText)
    }

    override fun describeContents(): Int {
      return 0
    }

   companion object{
       @JvmField
    val CREATOR:Parcelable.Creator<Question> =object :Parcelable.Creator<Question>{
       override fun createFromParcel(parcel: Parcel): Question {

           return Question(
               parcel.readString(),
               if (parcel.readInt() == 0) null else parcel.readInt(),
               parcel.readString()
           )
       }

       override fun newArray(size: Int): Array<Question?> {
          return arrayOfNulls(size)
       }

   }

   }

}
