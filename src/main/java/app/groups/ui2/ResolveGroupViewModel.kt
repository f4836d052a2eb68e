package app.groups.ui2

import am.a_2
import androidx.fragment.app.Fragment
import com.syvedex.groups.viewmodel.GroupViewModel

/**
 * Supplies GroupViewModel for the fragment through a_2.k; storeFactory is passed through unchanged
 * and may be null.
 */
internal class ResolveGroupViewModel(
    private val fragment: Fragment,
    private val storeFactory: Function0<Any?>?
) : Function0<GroupViewModel?> {

    override operator fun invoke(): GroupViewModel? {
        val viewModel = a_2.k(
            fragment,
            null,
            null,
            storeFactory,
            GroupViewModel::class,
            null
        )
        return viewModel
    }
}
