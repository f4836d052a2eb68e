/*
 * Koin module setup for referrals: it registers the referral repository as a single and the
 * referral view model, then exposes that module.
 */
package app.referral

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object ReferralModuleDefinition : Function1<Module, Unit> {

    override fun invoke(referralModule: Module): Unit = with(referralModule) {
        single(definition = ReferralRepositoryDefinition)
        viewModel(definition = ReferralViewModelDefinition)
    }
}

/**
 * Built by running ReferralModuleDefinition as the module's declaration block.
 */
val referralModule = module(moduleDeclaration = ReferralModuleDefinition)
