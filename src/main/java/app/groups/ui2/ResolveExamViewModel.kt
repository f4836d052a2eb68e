package app.groups.ui2

import am.a_2
import androidx.fragment.app.Fragment
import com.syvedex.groups.viewmodel.ExamViewModel

/**
 * Supplies ExamViewModel for the fragment through a_2.k; storeFactory is passed through unchanged
 * and may be null.
 */
internal class ResolveExamViewModel(
    private val fragment: Fragment,
    private val storeFactory: Function0<Any?>?
) : Function0<ExamViewModel?> {

    override operator fun invoke(): ExamViewModel? {
        val viewModel = a_2.k(
            fragment,
            null,
            null,
            storeFactory,
            ExamViewModel::class,
            null
        )
        return viewModel
    }
}
