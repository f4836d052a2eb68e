/*
 * Gson target for a token reply. expiresIn is a Long that holds the JSON expires_in number.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

data class LongLivedTokenRes(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("expires_in") val expiresIn: Long
)
