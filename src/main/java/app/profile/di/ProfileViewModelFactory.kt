/*
 * Builds a ProfileViewModel for Koin, resolving its argument from the given scope by inferred
 * type; parameters go unused.
 */
package app.profile.di

import com.syvedex.profile.viewmodel.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileViewModelFactory : Function2<Scope, ParametersHolder, ProfileViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileViewModel =
        ProfileViewModel(
            scope.get(),
        )
}
