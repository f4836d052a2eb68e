/*
 * Builds HomeViewModel for Koin's viewModel definition by resolving its HomeRepo from the current
 * scope.
 */
package app.home.di

import app.home.repo.HomeRepo
import com.syvedex.home.viewmodel.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomeViewModelDefinition : (Scope, ParametersHolder) -> HomeViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): HomeViewModel {
        // Resolves the single HomeRepo that HomeModule registers, so every view model built here
        // shares that one repository.
        val homeRepo: HomeRepo = scope.get()
        return HomeViewModel(homeRepo)
    }
}
