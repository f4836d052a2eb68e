/*
 * Retrofit interface for the Instagram login flow. A form-encoded POST trades an authorization
 * code for a short-lived token. A GET swaps that token for a long-lived one. Two more GETs read
 * the profile and the media list with an access token. Each path is absolute, so Retrofit uses it
 * in place of the configured base URL. As suspend functions, they must run in a coroutine and
 * throw on a non-2xx response.
 */
package app.instagram.api

import app.instagram.model.InstaUser
import app.instagram.model.LongLivedTokenRes
import app.instagram.model.InstaMediaResponse
import app.instagram.model.ShortLivedTokenRes
import app.network2.CacheMaxAge
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InstagramApi {

    // Step 1: Exchange authorization code for short-lived token
    @FormUrlEncoded
    @POST("https://api.instagram.com/oauth/access_token")
    suspend fun exchangeCodeForToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code") code: String
    ): ShortLivedTokenRes

    // Step 2: Exchange short-lived token for long-lived token
    @GET("https://graph.instagram.com/access_token")
    @CacheMaxAge(max = 3)
    suspend fun getLongLivedToken(
        @Query("grant_type") grantType: String,
        @Query("client_secret") clientSecret: String,
        @Query("access_token") shortLivedToken: String
    ): LongLivedTokenRes

    // Fetch user profile
    @GET("https://graph.instagram.com/v12.0/me")
    @CacheMaxAge(max = 3)
    suspend fun getUserProfile(
        @Query("fields") fields: String,
        @Query("access_token") accessToken: String
    ): InstaUser

    // Fetch user's media
    @GET("https://graph.instagram.com/v12.0/me/media")
    @CacheMaxAge(max = 3)
    suspend fun getUserMedia(
        @Query("fields") fields: String,
        @Query("access_token") accessToken: String,
        @Query("limit") limit: Int?,
        @Query("after") after: String?
    ): InstaMediaResponse

}
