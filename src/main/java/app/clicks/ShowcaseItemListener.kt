/*
 * Declares the callbacks a showcase row fires for its menu, like and comment taps, each given the
 * item and its adapter position.
 */
package app.clicks

import com.syvedex.groups.data.ShowcaseResponse

interface ShowcaseItemListener {
    fun onMenuClicked(item: ShowcaseResponse.ShowCaseItem, position: Int)
    fun onLikeClicked(item: ShowcaseResponse.ShowCaseItem, position: Int)
    fun onCommentClicked(item: ShowcaseResponse.ShowCaseItem, position: Int, isEdit: Boolean)

}
