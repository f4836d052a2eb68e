package app.home.di

import app.home.repo.HomeRepo
import com.syvedex.home.viewmodel.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for HomeViewModel. The definition parameters are not used.
 */
object HomeViewModelDefinition : (Scope, DefinitionParameters) -> HomeViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): HomeViewModel {
        // The repository comes from the Koin scope and is not built here.
        val homeRepo: HomeRepo = scope.get()
        return HomeViewModel(homeRepo)
    }
}
