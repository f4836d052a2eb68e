package app.onboard.fragments

import androidx.fragment.app.Fragment
import gs.ViewModelStoreProvider

class PortfolioCreatedViewModelStoreLazy(
    private val lifecycleOwner: Fragment
) : () -> ViewModelStoreProvider {

    /**
     * requireActivity throws if this runs while the fragment is detached.
     */
    override fun invoke(): ViewModelStoreProvider {
        return ViewModelStoreProvider(lifecycleOwner.requireActivity().viewModelStore, lifecycleOwner.requireActivity())
    }
}
