package app.feed2

/**
 * The end-of-feed footer takes the list back to its first post.
 */
class ScrollToTopHandler(val fragment: FeaturedFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.recyclerView.smoothScrollToPosition(FeaturedFragment.ZERO)
    }
}
