/*
 * Builds a ViewModelOwner from the fragment's host activity, used as both store owner and state
 * registry; requireActivity throws if the fragment is detached.
 */
package app.onboard.fragments

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class PortfolioCreatedViewModelStoreLazy(
    private val lifecycleOwner: Fragment
) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner(lifecycleOwner.requireActivity(), lifecycleOwner.requireActivity())
    }
}
