package app.onboard

import p7.AuthRepo
import com.syvedex.onboard.viewmodels.AuthViewModel
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthViewModelDefinition: Function2<Scope, ParametersHolder, AuthViewModel> {

    /**
     * Koin definition function that builds an AuthViewModel from the AuthRepo and PhoneNumberUtil
     * already held in the scope.
     */
    override fun invoke(currentScope: Scope, param: ParametersHolder): AuthViewModel {
        // Both types must be registered in the Koin container, or get throws when the view model
        // is resolved.
        return AuthViewModel(authRepo = currentScope.get<AuthRepo>(),
            phoneNumberUtil = currentScope.get<PhoneNumberUtil>())
    }

}
