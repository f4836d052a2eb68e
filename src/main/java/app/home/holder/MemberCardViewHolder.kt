/*
 * Wraps a MemberCardView as a list row; bind hands the card and the member listener to the view
 * together.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.MemberCardView
import com.syvedex.uikit.data.MemberCard

class MemberCardViewHolder(
    private val view: MemberCardView,
    private val memberCardListener: MemberCardListener
) : RecyclerView.ViewHolder(view) {

    fun bind(data: MemberCard) {
        view.bindCard(data,memberCardListener)
    }
}
