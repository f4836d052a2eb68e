/*
 * Parcelable reaction pairing an emoji key with the users who reacted; Gson reads the JSON keys
 * emojiKey and users.
 */
package com.syvedex.groups.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reaction(
    @SerializedName("emojiKey")
    var emojiKey: String?,
    @SerializedName("users")
    var users: List<ReactionUser>
) : Parcelable
