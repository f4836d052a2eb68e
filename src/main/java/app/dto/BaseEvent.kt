/*
 * Models an event payload that Gson fills from JSON, with the event nested under a "data" key and
 * then an "event" key. Equality, hashing and the string form all depend only on that nested value.
 */
package app.dto

import com.syvedex.data.BaseModel
import com.syvedex.onboard.data.Data
import com.google.gson.annotations.SerializedName

class BaseEvent : BaseModel() {


   @SerializedName("data")
   val data: EventData? = null

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BaseEvent) return false

      if (data != other.data) return false

      return true
   }

   override fun hashCode(): Int {
      // A null data hashes to 0, so two empty events are equal and share a hash.
      return data.hashCode()
   }

   override fun toString(): String {
      return "BaseEvent(data=$data)"
   }

   class EventData {
      @SerializedName("event")
      val event: Data.EventObj? = null

      override fun equals(other: Any?): Boolean {
         if (this === other) return true
         if (other !is EventData) return false

         if (event != other.event) return false

         return true
      }

      override fun hashCode(): Int {
         return event.hashCode()
      }

      override fun toString(): String {
         return "Data(event=$event)"
      }
   }
}
