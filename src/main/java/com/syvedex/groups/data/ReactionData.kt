/*
 * Parcelable wrapper for a list of Reaction entries, read by Gson from the "reactions" key.
 */
package com.syvedex.groups.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReactionData(
    @SerializedName("reactions")
    var reactions: List<Reaction>
) : Parcelable
