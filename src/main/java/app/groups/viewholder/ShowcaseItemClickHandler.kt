/*
 * Callback that reports a like for the bound showcase item at its adapter position, ignoring the
 * index it receives.
 */
package app.groups.viewholder

import com.syvedex.groups.data.ShowcaseResponse

class ShowcaseItemClickHandler(
    private val owner: ShowcaseItemViewHolder,
    private val item: ShowcaseResponse.ShowCaseItem,
    private val position: Int
) :
    Function1<Int, Unit> {
    override fun invoke(index: Int) {
        owner.feedPostListener.onLikeClick(item, position)
    }
}
