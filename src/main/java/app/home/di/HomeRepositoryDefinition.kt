package app.home.di

import app.home.repo.HomeRepo
import app.network.RetrofitBuilder
import homeapi.HomeApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomeRepositoryDefinition : (Scope, DefinitionParameters) -> HomeRepo {

    override fun invoke(scope: Scope, params: DefinitionParameters): HomeRepo {
        // The API service comes straight from RetrofitBuilder rather than from the Koin scope.
        return HomeRepo(homeApi = RetrofitBuilder.createService(HomeApi::class.java))
    }
}
