/*
 * Holds the JSON body of a payment request. @JsonClass makes Moshi generate its adapter at build
 * time, and every field is a private nullable constructor value.
 */
package com.syvedex.payment.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.syvedex.uikit.data.HomeBaseResponse

@JsonClass(generateAdapter = true)
data class PaymentRequest(
    @Json(name = "amount") private val amount: Int?,
    @Json(name = "item") private val item: HomeBaseResponse.TapAction.Payment.PaymentItem?,
    @Json(name = "paymentSource") private val paymentSource: String?,
    @Json(name = "checkoutId") private val checkoutId: String?,
    @Json(name = "planType") private val planType: String?,
)
