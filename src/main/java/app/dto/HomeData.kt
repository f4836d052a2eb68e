/*
 * Holds a list of home results and an optional footer, both read by Gson from the "results" and
 * "footer" keys, and compares the two by value.
 */
package app.dto

import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.WorkshopFooter
import com.google.gson.annotations.SerializedName

class HomeData {
   @SerializedName("results")
   val results: List<HomeBaseResponse>? = null

   @SerializedName("footer")
   val footer: WorkshopFooter? = null

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HomeData) return false

      if (results != other.results) return false
      if (footer != other.footer) return false

      return true
   }

   override fun hashCode(): Int {
      var result = results.hashCode()
      // Uses the usual 31-based mix, where a null field counts as 0, so with both fields null the
      // result is 31*0+0 = 0.
      result = 31 * result + footer.hashCode()
      return result
   }

   override fun toString(): String {
      return "Data(results=$results, footer=$footer)"
   }
}
