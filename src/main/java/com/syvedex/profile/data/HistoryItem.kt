package com.syvedex.profile.data

import bm.k_2

/**
 * title is the only non-nullable field; every other JSON key may be absent or null.
 */
data class HistoryItem(
    @k_2(name = "amount")
    val amount: Int?,
    @k_2(name = "amountCurrency")
    val amountCurrency: String?,
    @k_2(name = "beautyPaymentType")
    val beautyPaymentType: String?,
    @k_2(name = "category")
    val category: String?,
    @k_2(name = "date")
    val date: String?,
    @k_2(name = "label")
    val label: String?,
    @k_2(name = "title")
    val title: String,
    @k_2(name = "icon")
    val icon: String?,
    @k_2(name = "invoiceUrl")
    val invoiceUrl: String?
)
