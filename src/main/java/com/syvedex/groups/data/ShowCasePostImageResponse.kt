package com.syvedex.groups.data

import bm.k_2

import com.syvedex.data.BaseModel

data class ShowCasePostImageResponse(
    @k_2(name = "data") val data: Data? = null
) : BaseModel() {

    /**
     * The property names V and id differ from their annotated names "__v" and "_id"; comments
     * share the TopComment type with the comment list response.
     */
    data class Data(
        @k_2(name = "createdAt") val createdAt: String? = null,
        @k_2(name = "comments") val comments: List<ShowcaseResponse.TopComment>? = null,
        @k_2(name = "courseCode") val courseCode: String? = null,
        @k_2(name = "__v") val V: Int? = null,
        @k_2(name = "reviewed") val reviewed: Boolean? = null,
        @k_2(name = "_id") val id: String? = null,
        @k_2(name = "sessionOccurenceId") val sessionOccurenceId: String? = null,
        @k_2(name = "url") val url: List<String>? = null,
        @k_2(name = "memberId") val memberId: String? = null
    )
}
