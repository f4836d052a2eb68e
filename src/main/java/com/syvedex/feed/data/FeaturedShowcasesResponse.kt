/*
 * Wraps an optional paged Data block of ShowcaseResponse.ShowCaseItem results with a total count;
 * page and limit stay mutable after construction.
 */
package com.syvedex.feed.data

import com.syvedex.data.BaseModel
import com.syvedex.groups.data.ShowcaseResponse

data class FeaturedShowcasesResponse(
    val data: Data? = null
): BaseModel() {

    data class Data(
        val results: List<ShowcaseResponse.ShowCaseItem>? = null,
        val totalCount: Int? = null,
        var page: Int? = null,
        var limit: Int? = null
    )
}
