package com.syvedex.groups.data

import bm.k_2

import com.syvedex.data.BaseModel

data class ShowCaseCommentListResponse(
    @k_2(name = "data") val data: Data? = null
) : BaseModel() {

    /**
     * page is a String while limit and totalCount are Int, so convert page before doing arithmetic
     * on it.
     */
    data class Data(
        @k_2(name = "limit") val limit: Int? = null,
        @k_2(name = "page") val page: String? = null,
        @k_2(name = "totalCount") val totalCount: Int? = null,
        @k_2(name = "results") val results: List<ShowcaseResponse.TopComment>? = null,
    )
}
