package app.groups.ui2

import app.analytics.hideView
import app.analytics.showView
import app.databinding2.SearchFormBinding

/**
 * Toggles the post CTA visibility based on whether the text is empty.
 */
class PostCtaVisibilityAction(private val binding: SearchFormBinding) : (String) -> Unit {
    override fun invoke(text: String) {
        // Only the exact empty string hides the CTA. Whitespace-only text still shows it.
        if (text.isEmpty()) hideView(binding.headerText) else showView(binding.headerText)
    }
}
