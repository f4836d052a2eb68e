package app.confirminfo

import app.animation.fadeIn
import app.utils.NetworkUtils
import app.databinding2.EmptyStateBinding2

class ShowExpertInfoAction(private val binding: EmptyStateBinding2, private val fragment: FormDetailSuccessFragment) :  () -> Unit {
    override fun invoke() {
        binding.expertInfo.showMore.fadeIn()
        binding.expertInfo.textTv.fadeIn()
        binding.expertInfo.subtextTv.fadeIn()
        // A detached fragment has no context, so the method returns and the footer is never
        // revealed.
        NetworkUtils.runWithDelay(
            fragment.context ?: return, 500L,
            ShowFooterAction(binding)
        )
    }
}
