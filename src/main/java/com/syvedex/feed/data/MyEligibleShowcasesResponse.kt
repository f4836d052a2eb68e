/*
 * Wraps an optional paged Data block of SessionNewItem results, plus one separate SessionNewItem
 * and an EmptyStateData. Every field defaults to null, so a Data can be built with no arguments.
 */
package com.syvedex.feed.data

import com.syvedex.data.BaseModel
import com.syvedex.workshop.data.SessionNewListResponse

data class MyEligibleShowcasesResponse(
    val data: Data? = null
): BaseModel() {
    data class Data(
        val results: List<SessionNewListResponse.SessionNewItem>? = null,
        val totalCount: Int? = null,
        var page: Int? = null,
        var limit: Int? = null,
        var upcomingLookWorkshop: SessionNewListResponse.SessionNewItem? = null,
        var emptyState: EmptyStateData? = null
    )
}
