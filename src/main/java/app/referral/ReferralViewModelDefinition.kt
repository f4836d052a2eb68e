/*
 * Koin definition function that builds the referral view model from the scope's ReferralRepo.
 */
package app.referral

import app.referral.repo.ReferralRepo
import com.syvedex.referral.viewmodel.ReferralViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReferralViewModelDefinition : Function2<Scope, ParametersHolder, ReferralViewModel> {

    override fun invoke(currentScope: Scope, param: ParametersHolder): ReferralViewModel = with(currentScope) {
        // Because the repo is a single, every view model instance gets the same ReferralRepo.
        return ReferralViewModel(repo = get<ReferralRepo>())
    }
}
