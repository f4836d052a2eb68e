/*
 * Builds the same activity-scoped ViewModelOwner as ActivityStoreOwnerFactory: the hosting
 * activity is both the store owner and the second argument, so view models are shared across the
 * activity.
 */
package app.groups.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Builds a ViewModelOwner from the activity's ViewModelStore; requireActivity throws when detached.
 */
internal class FragmentStoreOwnerFactory(private val fragment: Fragment) : Function0<ViewModelOwner> {

    override operator fun invoke(): ViewModelOwner {
        val storeOwner: ViewModelStoreOwner = fragment.requireActivity()
        val activity = fragment.requireActivity()
        return ViewModelOwner(
            storeOwner,
            activity
        )
    }
}
