/*
 * Holds a slot booking response mapped by Gson and exposes its parts through getters. It also
 * defines value-based equality. equals, hashCode and toString all cover the same four fields, so
 * two instances with equal parts compare equal and hash alike.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

class SlotBooking() {


    @SerializedName("memberShipExpire")
    private val memberShipExpire: MemberShipExpire? = null

    @SerializedName("footer")
    private val footer: Footer? = null

    @SerializedName("slotData")
    private val slotData: SlotsData? = null

    /**
     * Unlike the other three fields, overLapSlotBook is public and has no getter function.
     */
    @SerializedName("overLapSlotBook")
    val overLapSlotBook: SlotNotBook? = null

    fun getMemberShipExpire(): MemberShipExpire? {
        return memberShipExpire
    }

    fun getFooter(): Footer? {
        return footer
    }

    fun getSlotData(): SlotsData? {
        return slotData
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlotBooking) return false
        if (memberShipExpire != other.memberShipExpire) return false
        if (footer != other.footer) return false
        if (slotData != other.slotData) return false
        if (overLapSlotBook != other.overLapSlotBook) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with a multiplier of 31, and a null field counts as 0. For
        // example, if all four fields are null, the hash is 0.
        var result = memberShipExpire?.hashCode() ?: 0
        result = 31 * result + (footer?.hashCode() ?: 0)
        result = 31 * result + (slotData?.hashCode() ?: 0)
        result = 31 * result + (overLapSlotBook?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SlotBooking(memberShipExpire=$memberShipExpire, footer=$footer, slotData=$slotData, overLapSlotBook=$overLapSlotBook)"
    }


}
