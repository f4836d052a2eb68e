package app.confirminfo

import app.databinding2.CardInfoBinding

class ExpandMoreAction(private val binding: CardInfoBinding) : () -> Unit {
    override fun invoke() {
        // Goes through primaryText's own click handler, so expanding behaves the same as tapping the
        // date text.
        binding.primaryText.performClick()
    }
}
