package app.groups.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Builds a ViewModelOwner from the activity's ViewModelStore, so its view models outlive this fragment.
 * requireActivity throws when detached.
 */
internal class StoreOwnerFactory(private val fragment: Fragment) : Function0<ViewModelOwner> {

    override operator fun invoke(): ViewModelOwner {
        val storeOwner: ViewModelStoreOwner = fragment.requireActivity()
        val activity = fragment.requireActivity()
        val provider = ViewModelOwner(
            storeOwner,
            activity
        )
        return provider
    }
}
