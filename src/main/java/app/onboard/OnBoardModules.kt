/*
 * Koin module setup for onboarding: it registers the auth view model and the singles it depends on
 * in a module, then exposes that module.
 */
package app.onboard

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object OnBoardModuleDefinition : Function1<Module, Unit> {

    /**
     * Declaration order does not matter because Koin only resolves these definitions when they are
     * first requested.
     */
    override fun invoke(onBoardModule: Module): Unit = with(onBoardModule) {
        viewModel(definition = AuthViewModelDefinition)
        single(definition = PhoneNumberUtilDefinition)
        single(definition = AuthRepositoryDefinition)
    }
}

/**
 * Built by running OnBoardModuleDefinition as the module's declaration block.
 */
val onBoardModule = module(moduleDeclaration = OnBoardModuleDefinition)
