/*
 * Five non-null strings that Gson maps to snake_case keys: the client id and secret, the grant
 * type, the redirect URI and a code.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

data class ShortLivedTokenRequest(
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("client_secret")
    val clientSecret: String,
    @SerializedName("grant_type")
    val grantType: String,
    @SerializedName("redirect_uri")
    val redirectUri: String,
    @SerializedName("code")
    val code: String
)
