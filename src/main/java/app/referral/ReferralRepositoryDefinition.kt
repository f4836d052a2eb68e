/*
 * Koin definition function that builds the referral repository around a ReferralService made by
 * ApiServiceFactory.
 */
package app.referral

import app.network2.ApiServiceFactory.createService
import app.referral.api.ReferralService
import app.referral.repo.ReferralRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReferralRepositoryDefinition : Function2<Scope, ParametersHolder, ReferralRepo> {

    override fun invoke(currentScope: Scope, param: ParametersHolder): ReferralRepo = with(currentScope) {
        // This createService comes from app.network2.ApiServiceFactory, not the app.network helper
        // used for the onboarding repository.
        return ReferralRepo(referralService = createService(ReferralService::class.java))
    }

}
