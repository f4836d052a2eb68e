package app.groups.ui2

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment
import com.syvedex.groups.viewmodel.ExamViewModel

/**
 * Supplies ExamViewModel for the fragment through Koin's getViewModel; storeFactory is passed through unchanged
 * and may be null.
 */
internal class ResolveExamViewModel(
    private val fragment: Fragment,
    private val storeFactory: Function0<ViewModelOwner>
) : Function0<ExamViewModel?> {

    override operator fun invoke(): ExamViewModel? {
        val viewModel = fragment.getViewModel<ExamViewModel>(null, { storeFactory().storeOwner })
        return viewModel
    }
}
