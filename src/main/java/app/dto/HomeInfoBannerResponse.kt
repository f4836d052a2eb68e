/*
 * Response wrapper carrying one nullable InfoBanner from the JSON "data" key. Equality and hashing
 * depend only on that banner, and a missing banner hashes to 0.
 */
package app.dto

import com.syvedex.data.BaseModel
import com.syvedex.groups.data.GroupResponse
import com.google.gson.annotations.SerializedName

class HomeInfoBannerResponse : BaseModel() {
   @SerializedName("data")
   val data: GroupResponse.GroupItem.InfoBanner? = null

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HomeInfoBannerResponse) return false

      if (data != other.data) return false

      return true
   }

   override fun hashCode(): Int {
      return data.hashCode()
   }

   override fun toString(): String {
      return "HomeInfoBannerResponse(data=$data)"
   }
}
