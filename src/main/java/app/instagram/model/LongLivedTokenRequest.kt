/*
 * Gson-serialized request that carries a grant type, a client secret and an access token under
 * snake_case keys.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

data class LongLivedTokenRequest(
    @SerializedName("grant_type")
    val grantType: String,
    @SerializedName("client_secret")
    val clientSecret: String,
    @SerializedName("access_token")
    val accessToken: String
)
