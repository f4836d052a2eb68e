package app.groups.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import gs.a_2

/**
 * Builds an a_2 from the activity's ViewModelStore, so its view models outlive this fragment.
 * requireActivity throws when detached.
 */
internal class StoreOwnerFactory(private val fragment: Fragment) : Function0<a_2> {

    override operator fun invoke(): a_2 {
        val storeOwner: ViewModelStoreOwner = fragment.requireActivity()
        val activity = fragment.requireActivity()
        val provider = a_2(
            storeOwner.viewModelStore,
            activity
        )
        return provider
    }
}
