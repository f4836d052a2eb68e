/*
 * Forwards each invocation to the fragment's openAddPortfolioImages.
 */
package app.profile.ui

class ProfileRefreshHandler(private val fragment: ProfileDetailFragment) : () -> Unit {
    override fun invoke() { fragment.openAddPortfolioImages()
    }

}
