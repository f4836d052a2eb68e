/*
 * Gson target for a reply that holds an access token and a user id.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

data class ShortLivedTokenRes(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("user_id")
    val userId: String
)
