/*
 * Pairs one home section with a nullable success flag, and equals compares both fields.
 */
package app.dto

import com.syvedex.uikit.data.HomeBaseResponse
import com.google.gson.annotations.SerializedName

class HomeUtilities {
   @SerializedName("data")
   val data: HomeBaseResponse? = null

   @SerializedName("isSuccess")
   val isSuccess: Boolean? = null

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HomeUtilities) return false

      if (data != other.data) return false
      if (isSuccess != other.isSuccess) return false

      return true
   }

   override fun hashCode(): Int {
      var result = data.hashCode()
      // A null isSuccess adds 0 here, while false adds a nonzero Boolean hash, so null and false
      // stay distinct in both equals and hashCode.
      result = 31 * result + isSuccess.hashCode()
      return result
   }

   override fun toString(): String {
      return "HomeUtilities(data=$data, isSuccess=$isSuccess)"
   }
}
