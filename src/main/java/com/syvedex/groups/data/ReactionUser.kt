/*
 * Holds one reacting user's id, name and image as a parcelable value.
 */
package com.syvedex.groups.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class ReactionUser(
    @SerializedName("userId")
    var userId: String?,
    @SerializedName("userName")
    var userName: String?,
    @SerializedName("userImage")
    var userImage: String?
): Parcelable
