package app.groups.showcase

import com.syvedex.groups.data.ShowcaseCommentRequest

/**
 * Reloads comments for the fragment's postId and asks the view model to include influential ones.
 */
class FetchCommentsAction(private val fragment: ShowcaseReviewFragment) : Function0<Unit> {
    override fun invoke() {
        with(fragment) {
            groupViewModel.loadShowcaseComments(
                postId,
                ShowcaseCommentRequest(shouldShowInfluential = true)
            )
        }
    }
}
