package com.syvedex.groups.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import oj.c_2

/**
 * Parcelable, so a reacting user can travel in a Bundle or Intent; every field may be null, so
 * readers must handle a missing id, name or image.
 */
@Parcelize
data class ReactionUser(
    @c_2("userId")
    var userId: String?,
    @c_2("userName")
    var userName: String?,
    @c_2("userImage")
    var userImage: String?
): Parcelable
