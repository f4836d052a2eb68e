package app.groups.ui2

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment
import com.syvedex.groups.viewmodel.GroupViewModel

/**
 * Supplies GroupViewModel for the fragment through Koin's getViewModel; storeFactory is passed through unchanged
 * and may be null.
 */
internal class ResolveGroupVmLazy(
    private val fragment: Fragment,
    private val storeFactory: Function0<ViewModelOwner>
) : Function0<GroupViewModel?> {

    override operator fun invoke(): GroupViewModel? {
        val viewModel = fragment.getViewModel<GroupViewModel>(null, { storeFactory().storeOwner })
        return viewModel
    }
}
