package app.home.di

import app.home.repo.HomeRepo
import app.network2.ApiServiceFactory
import homeapi.HomeApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomeRepositoryDefinition : (Scope, ParametersHolder) -> HomeRepo {

    override fun invoke(scope: Scope, params: ParametersHolder): HomeRepo {
        // The API service comes straight from ApiServiceFactory rather than from the Koin scope.
        return HomeRepo(homeApi = ApiServiceFactory.createService(HomeApi::class.java))
    }
}
