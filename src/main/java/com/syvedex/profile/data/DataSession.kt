package com.syvedex.profile.data

import bm.k_2

/**
 * results and most counts may be null; totalCountUpcoming is non-nullable.
 */
data class DataSession(
    @k_2(name = "limit")
    val limit: Int?,
    @k_2(name = "page")
    val page: Int?,
    @k_2(name = "results")
    val results: List<SessionReserve>?,
    @k_2(name = "totalCount")
    val totalCount: Int?,
    @k_2(name = "totalCountCompleted")
    val totalCountCompleted: Int?,
    @k_2(name = "totalCountMissed")
    val totalCountMissed: Int?,
    @k_2(name = "totalCountUpcoming")
    val totalCountUpcoming: Int
)
