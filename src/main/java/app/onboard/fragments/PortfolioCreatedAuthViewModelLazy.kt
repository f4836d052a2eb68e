package app.onboard.fragments

import androidx.fragment.app.Fragment
import am.ViewModelResolver
import com.syvedex.onboard.viewmodels.AuthViewModel
import gs.ViewModelStoreProvider

class PortfolioCreatedAuthViewModelLazy(
    private val lifecycleOwner: Fragment,
    private val storeProducer: () -> ViewModelStoreProvider
) : () -> AuthViewModel {

    /**
     * No factory or saved-state keys are given. The store from storeProducer decides how long
     * AuthViewModel lives.
     */
    override fun invoke(): AuthViewModel {
        return ViewModelResolver.resolveViewModel(
            lifecycleOwner = lifecycleOwner,
            argNamePrefix = null,
            viewModelFactory = null,
            storeProducer = storeProducer,
            clazz = AuthViewModel::class,
            savedStateRegistryKeys = null
        )
    }
}
