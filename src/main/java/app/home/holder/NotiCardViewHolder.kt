/*
 * Wraps a NotificationCardView as a list row; it binds MemberCard data and passes the listener to
 * the view along with it.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.NotificationCardView
import com.syvedex.uikit.data.MemberCard

class NotiCardViewHolder(
    private val view: NotificationCardView,
    private val notiCardListener: NotiCardListener
) : RecyclerView.ViewHolder(view) {

    fun bind(data: MemberCard) {
        view.bindCard(data, notiCardListener)
    }
}
