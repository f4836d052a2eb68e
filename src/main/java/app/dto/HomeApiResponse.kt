/*
 * Home response wrapper whose equality, hash and text form all delegate to the single nullable
 * field read from the JSON "data" key.
 */
package app.dto

import com.syvedex.data.BaseModel
import com.google.gson.annotations.SerializedName

class HomeApiResponse : BaseModel() {
   @SerializedName("data")
   val data: HomeData? = null

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HomeApiResponse) return false

      if (data != other.data) return false

      return true
   }

   override fun hashCode(): Int {
      return data.hashCode()
   }

   override fun toString(): String {
      return "HomeApiResponse(data=$data)"
   }
}
