/*
 * Callbacks for taps on a showcase feed post. Each receives the bound item and its adapter
 * position, and onCommentsClick also says whether the tap came from the comment input.
 */
package app.groups.viewholder

import com.syvedex.groups.data.ShowcaseResponse

interface FeedPostListener {
    fun onPostClick(item: ShowcaseResponse.ShowCaseItem, position: Int)
    fun onCommentsClick(item: ShowcaseResponse.ShowCaseItem, position: Int, fromCommentInput: Boolean)
    fun onShareClick(item: ShowcaseResponse.ShowCaseItem, position: Int)
    fun onLikeClick(item: ShowcaseResponse.ShowCaseItem, position: Int)
    fun onLikesClick(item: ShowcaseResponse.ShowCaseItem, position: Int)
}
