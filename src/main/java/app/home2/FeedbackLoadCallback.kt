/*
 * Reacts to a chosen star count by hiding the child tags container, rebuilding the rating items
 * for that count and showing the submit form. When a fetched response exists, it then marks that
 * response's selected tags.
 */
package app.home2

import com.syvedex.groups.data.FeedbackFetchResponse
import app.analytics.gone

/*
 * Handles a star rating selection
 */
class FeedbackLoadCallback(
    private val binding: RatingDetailSheet,
    val response: FeedbackFetchResponse?
) : (Int) -> Unit {
    override fun invoke(stars: Int) {
        binding.childBinding?.tagsContainer?.gone()
        binding.populateRatingItems(stars.toFloat())
        RatingDetailSheet.showSubmitForm(binding)
        response?.let {
            binding.markSelectedTags(it)
        }
    }
}
