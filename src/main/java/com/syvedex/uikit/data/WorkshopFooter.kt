/*
 * Bundles the footer sections Gson reads for a workshop; each is nullable, so any subset may
 * arrive.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class WorkshopFooter(
    @SerializedName("memberShipExpire") val memberShipExpire: MemberShipExpire?,
    @SerializedName("footer") val footer: Footer?,
    @SerializedName("footerData") val footerData: FooterData?,
    @SerializedName("slotData") val slotData: SlotsData?,
    @SerializedName("overLapSlotBook") val overLapSlotBook: SlotNotBook?
)
