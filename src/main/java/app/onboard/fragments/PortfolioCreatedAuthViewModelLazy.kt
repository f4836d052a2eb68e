/*
 * Supplies AuthViewModel from Koin for PortfolioCreatedFragment's lazy property. It scopes the
 * view model to the store owner that storeProducer returns; with
 * PortfolioCreatedViewModelStoreLazy that is the host activity, so fragments of that activity get
 * the same instance.
 */
package app.onboard.fragments

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.syvedex.onboard.viewmodels.AuthViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

class PortfolioCreatedAuthViewModelLazy(
    private val lifecycleOwner: Fragment,
    private val storeProducer: () -> ViewModelOwner
) : () -> AuthViewModel {

    override fun invoke(): AuthViewModel {
        return lifecycleOwner.getViewModel<AuthViewModel>(
            qualifier = null,
            ownerProducer = { storeProducer().storeOwner },
            extrasProducer = null,
            parameters = null
        )
    }
}
