/*
 * Carries the content of a payment-success screen: three text blocks, an image string and two
 * call-to-action buttons. Moshi builds it from JSON, and hand-written Parcelable code lets it move
 * between Android components. Nullable objects are parceled as a 0 or 1 flag followed by the
 * payload, and the image string is written directly. Reads and writes must follow the same field
 * order.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentSuccess(
    @Json(name = "text") val text: TextCommon?,
    @Json(name = "subText") val subText: TextCommon?,
    @Json(name = "description") val description: TextCommon?,
    @Json(name = "image") val image: String?,
    @Json(name = "cta") val cta: MemberCard.Cta?,
    @Json(name = "secondaryCta") val secondaryCta: MemberCard.Cta?
) : Parcelable {
    /**
     * The order is text, subText, description, image, cta, secondaryCta; each flag read decides
     * whether that field's creator consumes bytes.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) TextCommon.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) TextCommon.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) TextCommon.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) MemberCard.Cta.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) MemberCard.Cta.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (text == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            text.writeToParcel(parcel, flags)
        }
        if (subText == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            subText.writeToParcel(parcel, flags)
        }
        if (description == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            description.writeToParcel(parcel, flags)
        }
        // Only the image has no flag, because writeString already encodes null itself.
        parcel.writeString(image)
        if (cta == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, flags)
        }
        // The secondary button is flagged on its own, so either button can be absent without
        // upsetting the other.
        if (secondaryCta == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            secondaryCta.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentSuccess> {
            override fun createFromParcel(parcel: Parcel): PaymentSuccess {
                return PaymentSuccess(parcel)
            }

            override fun newArray(size: Int): Array<PaymentSuccess?> {
                return arrayOfNulls(size)
            }
        }
    }
}
