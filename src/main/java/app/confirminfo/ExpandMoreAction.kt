package app.confirminfo

import app.databinding2.CardInfoBinding

class ExpandMoreAction(private val binding: CardInfoBinding) : () -> Unit {
    override fun invoke() {
        // Goes through dateText's own click handler, so expanding behaves the same as tapping the
        // date text.
        binding.dateText.performClick()
    }
}
