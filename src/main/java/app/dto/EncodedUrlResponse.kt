/*
 * Gson-filled response that wraps one nullable data object, so two responses are equal exactly
 * when their data are equal.
 */
package app.dto

import com.syvedex.data.BaseModel
import com.google.gson.annotations.SerializedName

class EncodedUrlResponse :BaseModel() {
   @SerializedName("data")
   val data: UrlData?=null

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EncodedUrlResponse) return false

      if (data != other.data) return false

      return true
   }

   override fun hashCode(): Int {
      // When data is null this returns 0 and does not throw.
      return data.hashCode()
   }

   override fun toString(): String {
      return "EncodedUrlResponse(data=$data)"
   }
}
