/*
 * Moshi model of one row listed in Data.results, carrying amount, currency, payment type,
 * category, date, label, icon and invoice link.
 */
package com.syvedex.profile.data

import com.squareup.moshi.Json

/**
 * Only title is non-nullable; date stays a raw String with no parsing.
 */
data class HistoryItem(
    @Json(name = "amount")
    val amount: Int?,
    @Json(name = "amountCurrency")
    val amountCurrency: String?,
    @Json(name = "beautyPaymentType")
    val beautyPaymentType: String?,
    @Json(name = "category")
    val category: String?,
    @Json(name = "date")
    val date: String?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "title")
    val title: String,
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "invoiceUrl")
    val invoiceUrl: String?
)
