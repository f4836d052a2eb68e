/*
 * Retrofit service with one suspending GET that returns a ReferralResponse, annotated with
 * CacheMaxAge of 3.
 */
package app.referral.api

import app.network2.CacheMaxAge
import com.syvedex.referral.models.ReferralResponse
import retrofit2.http.GET

interface ReferralService {
    @GET("/new/api/memberReferrals/myReferrals")
    @CacheMaxAge(max = 3)
    suspend fun getMyReferrals(): ReferralResponse
}
