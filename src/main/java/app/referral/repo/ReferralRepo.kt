/*
 * Fetches the member's referral data from ReferralService and returns it as a Resource through
 * BaseRepo's apiCall. It must be called from a coroutine.
 */
package app.referral.repo

import app.base.BaseRepo
import app.common.resource.Resource
import app.referral.api.ReferralService
import com.syvedex.referral.models.ReferralResponse

/**
 * The member's referrals, read from ReferralService.
 */
class ReferralRepo(val referralService: ReferralService) : BaseRepo() {

    suspend fun getReferralData(): Resource<ReferralResponse> = apiCall { referralService.getMyReferrals() }
}
