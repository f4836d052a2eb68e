/*
 * Koin definition function that builds an AuthRepo around a service created for the OnboardApi
 * interface; OnBoardModuleDefinition registers it as a single, so it is built once per Koin
 * container.
 */
package app.onboard

import app.network.createService
import app.onboard2.OnboardApi
import p7.AuthRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthRepositoryDefinition : Function2<Scope, ParametersHolder, AuthRepo> {

    override fun invoke(currentScope: Scope, param: ParametersHolder): AuthRepo = with(currentScope) {
        return AuthRepo(authApi = createService(OnboardApi::class.java))
    }

}
