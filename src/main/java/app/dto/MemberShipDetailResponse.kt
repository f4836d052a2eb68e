/*
 * Models a membership detail reply as a nullable Data payload of plan flags, dates, prices and
 * per-tier slot counters. Data points to the sibling Category class for its nested category
 * object. Each field names its JSON key in SerializedName, so Kotlin names can differ from wire
 * names, such as V for __v. Nothing here computes values: callers read the fields after parsing
 * and must handle null for any key the server omits.
 */
package app.dto

import com.syvedex.data.BaseModel
import com.google.gson.annotations.SerializedName

data class MemberShipDetailResponse(

    @field:SerializedName("data")
    val data: Data? = null
) : BaseModel() {

    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson calls.
     * Absent keys therefore keep their defaults: null for most fields and "3-DAY PASS" for
     * vipDayPassText. The Any? fields hold whatever Gson's object adapter yields; for example, a
     * JSON number 1500 arrives as the Double 1500.0, so callers must check the runtime type.
     * premiumSlotsTotal is the only var, and it and premiumSlotsRem use Long where the other slot
     * counts use Int.
     */
    data class Data(

        @field:SerializedName("end_date")
        val endDate: Long? = null,

        @field:SerializedName("platinum_slots_used")
        val platinumSlotsUsed: Int? = null,

        @field:SerializedName("plan_type")
        val planType: String? = null,

        @field:SerializedName("dubaiPlatinumBatchCode")
        val dubaiPlatinumBatchCode: String? = null,

        @field:SerializedName("dubaiBakingBatchCode")
        val dubaiBakingBatchCode: String? = null,

        @field:SerializedName("convertedDate")
        val convertedDate: String? = null,

        @field:SerializedName("paymentDueAmount")
        val paymentDueAmount: Any? = null,

        @field:SerializedName("premium_slots_completed")
        val premiumSlotsCompleted: Int? = null,

        @field:SerializedName("type")
        val type: String? = null,

        @field:SerializedName("isActive")
        val isActive: Boolean? = null,

        @field:SerializedName("isToken")
        val isToken: Boolean? = null,

        @field:SerializedName("isNewOffering")
        val isNewOffering: Boolean? = null,

        @field:SerializedName("gold_slots_total")
        val goldSlotsTotal: Int? = null,

        @field:SerializedName("networking_slots_rem")
        val networkingSlotsRem: Int? = null,

        @field:SerializedName("bookingRequestId")
        val bookingRequestId: Any? = null,

        @field:SerializedName("price")
        val price: Int? = null,

        @field:SerializedName("__v")
        val V: Int? = null,

        @field:SerializedName("free_slots_total")
        val freeSlotsTotal: Int? = null,

        @field:SerializedName("start_date")
        val startDate: Long? = null,

        @field:SerializedName("networking_slots_total")
        val networkingSlotsTotal: Int? = null,

        @field:SerializedName("purchase_type")
        val purchaseType: String? = null,

        @field:SerializedName("last_updated")
        val lastUpdated: String? = null,

        @field:SerializedName("isSuspended")
        val isSuspended: Boolean? = null,

        @field:SerializedName("premium_slots_used")
        val premiumSlotsUsed: Int? = null,

        @field:SerializedName("memberOwner")
        val memberOwner: String? = null,

        @field:SerializedName("gold_slots_rem")
        val goldSlotsRem: Int? = null,

        @field:SerializedName("paymentDue")
        val paymentDue: Boolean? = null,

        @field:SerializedName("userId")
        val userId: String? = null,

        @field:SerializedName("free_slots_used")
        val freeSlotsUsed: Int? = null,

        @field:SerializedName("premium_slots_total")
        var premiumSlotsTotal: Long? = null,

        @field:SerializedName("batch_slots_used")
        val batchSlotsUsed: Int? = null,

        @field:SerializedName("batch_slots_total")
        val batchSlotsTotal: Int? = null,

        @field:SerializedName("batch_slots_completed")
        val batchSlotsCompleted: Int? = null,

        @field:SerializedName("batchSlotsRem")
        val batchSlotsRem: Int? = null,

        @field:SerializedName("realised_price")
        val realisedPrice: Int? = null,

        @field:SerializedName("free_slots_rem")
        val freeSlotsRem: Int? = null,

        @field:SerializedName("premium_slots_rem")
        val premiumSlotsRem: Long? = null,

        @field:SerializedName("paymentDueDate")
        val paymentDueDate: Any? = null,

        @field:SerializedName("networking_slots_used")
        val networkingSlotsUsed: Int? = null,

        @field:SerializedName("vipDayPassText")
        val vipDayPassText: String = "3-DAY PASS",

        @field:SerializedName("sales_price")
        val salesPrice: Int? = null,

        @field:SerializedName("gold_slots_used")
        val goldSlotsUsed: Int? = null,

        @field:SerializedName("_id")
        val _id: String? = null,

        @field:SerializedName("category")
        val category: Category? = null
    )

    /**
     * Holds only the type string of Data.category; an absent category object leaves that field
     * null.
     */
    data class Category(

        @field:SerializedName("type")
        val type: String? = null

    )
}
