/*
 * Request for adding a member; markAttendance defaults to false when not passed.
 */
package com.syvedex.groups.data

data class AddMemberRequest(
    val nickname: String?,
    val url: String?,
    val userId: String?,
    val referrerDeeplink: String?,
    val markAttendance: Boolean = false
)
