/*
 * Adapts `ShowcaseSingleFragment.onLikeClicked` to an `(Int) -> Unit` callback, ignoring the page
 * number.
 */
package app.feed2

import app.databinding2.ChatBinding

class PagerInitLambda(val fragment: ShowcaseSingleFragment, val binding: ChatBinding) : (Int) -> Unit {
    override fun invoke(page: Int) {
        fragment.onLikeClicked(binding)
    }
}
