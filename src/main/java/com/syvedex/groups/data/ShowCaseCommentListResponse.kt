/*
 * Moshi model of one page of showcase comments, wrapped in an optional data object on BaseModel.
 */
package com.syvedex.groups.data

import com.squareup.moshi.Json

import com.syvedex.data.BaseModel

data class ShowCaseCommentListResponse(
    @Json(name = "data") val data: Data? = null
) : BaseModel() {

    /**
     * The page number arrives as a string, while limit and totalCount are integers, and all fields
     * default to null.
     */
    data class Data(
        @Json(name = "limit") val limit: Int? = null,
        @Json(name = "page") val page: String? = null,
        @Json(name = "totalCount") val totalCount: Int? = null,
        @Json(name = "results") val results: List<ShowcaseResponse.TopComment>? = null,
    )
}
