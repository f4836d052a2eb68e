/*
 * Wraps Instagram API calls as suspend functions, each run inside BaseRepo's apiCall. The token
 * methods unpack a request object into the API's separate fields, while the media and profile
 * methods take the account id and token directly. Nullable inputs are asserted with !! inside the
 * apiCall block, so a null throws NullPointerException there.
 */
package app.insta.repo

import app.base.BaseRepo
import app.instagram.api.InstagramApi
import app.instagram.model.LongLivedTokenRequest
import app.instagram.model.ShortLivedTokenRequest

class InstaRepo (private val instaApi: InstagramApi) : BaseRepo() {

    suspend fun getShortLivedToken(request: ShortLivedTokenRequest?) =
        apiCall {
            val shortLivedTokenRequest = request!!
            instaApi.exchangeCodeForToken(
                clientId = shortLivedTokenRequest.clientId,
                clientSecret = shortLivedTokenRequest.clientSecret,
                grantType = shortLivedTokenRequest.grantType,
                redirectUri = shortLivedTokenRequest.redirectUri,
                code = shortLivedTokenRequest.code
            )
        }

    /**
     * Passes the grant type, client secret and access token by position, so their order must match
     * getLongLivedToken's parameters.
     */
    suspend fun getLongLivedToken(request: LongLivedTokenRequest?) =
        apiCall {
            val shortLivedTokenRequest = request!!
            instaApi.getLongLivedToken(
                shortLivedTokenRequest.grantType,
                shortLivedTokenRequest.clientSecret,
                shortLivedTokenRequest.accessToken
            )
        }

    suspend fun getInstaPhotos(
        accountId: String?,
        accessToken: String?,
        pageLimit: Int?,
        cursor: String?
    ) =
        apiCall {
            // Unlike the id and token, pageLimit and cursor reach getUserMedia nullable, as given.
            instaApi.getUserMedia(accountId!!, accessToken!!, pageLimit, cursor)
        }

    suspend fun getInstaDetails(accountId: String?, accessToken: String?) =
        apiCall {
            instaApi.getUserProfile(accountId!!, accessToken!!)
        }
}
