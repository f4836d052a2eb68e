package app.groups.showcase

/**
 * Reloads comments for the fragment's postId and asks the view model to include influential ones.
 */
class FetchCommentsAction(private val fragment: ShowcaseReviewFragment) : Function0<Unit> {
    override fun invoke() {
        with(fragment) {
            groupViewModel.loadShowCaseCommentsList(
                postId,
                refresh = true
            )
        }
    }
}
