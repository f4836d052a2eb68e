/*
 * Channel-member entry mapped from JSON keys such as _id and __v; every parsed field is optional.
 */
package com.syvedex.groups.data

import com.squareup.moshi.Json

data class MemberItem(
    @Json(name =  "channelUrl")
    val channelUrl: String? = null,
    @Json(name = "profile_url")
    val profile_url: String? = null,
    @Json(name = "__v")
    val V: Int? = null,
    val loading: Boolean = false,
    @Json(name = "nickname")
    val nickname: String? = null,
    @Json(name = "channelName")
    val channelName: String? = null,
    @Json(name = "_id")
    val id: String? = null,
    @Json(name = "userId")
    val userId: String? = null,
    @Json(name = "type")
    val type: String? = null
)
