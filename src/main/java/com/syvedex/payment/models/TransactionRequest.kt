/*
 * Records a payment transaction as a Parcelable under JSON names: its item, amount, gateway and
 * payment ids, signature, any Error and the checkout id. The item goes first as a self-describing
 * parcelable. Amount and error each sit behind a presence flag, and the strings keep declaration
 * order. The private constructor reads this same sequence.
 */
package com.syvedex.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.syvedex.uikit.data.HomeBaseResponse

data class TransactionRequest(
    @Json(name="item") private val item: HomeBaseResponse.TapAction.Payment.PaymentItem? = null,
    @Json(name="amount") private var amount: Int? = null,
    @Json(name="gatewayOrderId") private var gatewayOrderId: String? = null,
    @Json(name="paymentSource") private val paymentSource: String? = null,
    @Json(name="error") private val error: Error? = null,
    @Json(name="transactionId") private val transactionId: String? = null,
    @Json(name="orderId") private val orderId: String? = null,
    @Json(name="gatewayPaymentId") private val gatewayPaymentId: String? = null,
    @Json(name="gatewaySignature") private val gatewaySignature: String? = null,
    @Json(name="checkoutId") private val checkoutId: String? = null
):Parcelable {
    companion object CREATOR : Parcelable.Creator<TransactionRequest> {
        override fun createFromParcel(parcel: Parcel): TransactionRequest = TransactionRequest(parcel)
        override fun newArray(size: Int): Array<TransactionRequest?> = arrayOfNulls(size)
    }
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable<HomeBaseResponse.TapAction.Payment.PaymentItem>(TransactionRequest::class.java.classLoader),
        // nullable values are preceded by a presence flag, 0 meaning null
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.takeIf { it.readInt()!=0 }?.let { Error.CREATOR.createFromParcel(it) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeParcelable(item,flags)
            // amount is a mutable property, so Kotlin will not smart-cast it. The local copy lets
            // writeInt take the checked non-null value. For example, 250 writes 1 then 250.
            val amount = this@TransactionRequest.amount
            if (amount==null) writeInt(0) else {
                writeInt(1)
                writeInt(amount)
            }
            writeString(gatewayOrderId)
            writeString(paymentSource)
            // Error is written inline without a class name, which matches the constructor's direct
            // call to Error.CREATOR.
            if(error==null) writeInt(0) else{ writeInt(1)
                error.writeToParcel(parcel,flags)}
            writeString(transactionId)
            writeString(orderId)
            writeString(gatewayPaymentId)
            writeString(gatewaySignature)
            writeString(checkoutId)
        }
    }
}
