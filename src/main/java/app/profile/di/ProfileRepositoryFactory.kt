/*
 * Builds a ProfileRepo over ApiServiceFactory's ProfileApi service as a function of Koin's Scope
 * and ParametersHolder, both ignored; each call makes a new repository.
 */
package app.profile.di

import app.profile.api.ProfileApi
import app.network2.ApiServiceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import profile.repo.ProfileRepo

object ProfileRepositoryFactory : Function2<Scope, ParametersHolder, ProfileRepo> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileRepo =
        ProfileRepo(ApiServiceFactory.createService(ProfileApi::class.java))
}
