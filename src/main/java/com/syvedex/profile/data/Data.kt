package com.syvedex.profile.data

import bm.k_2

/**
 * page is a String here, while DataSession.page is an Int.
 */
data class Data(
    @k_2(name = "limit")
    val limit: Int?,
    @k_2(name = "page")
    val page: String?,
    @k_2(name = "results")
    val results: List<HistoryItem>,
    @k_2(name = "totalCount")
    val totalCount: Int?
)
