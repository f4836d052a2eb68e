/*
 * Lets AnnounceView draw the announcement and receive the non-null tap listener used for its
 * actions.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.AnnounceView
import com.syvedex.uikit.data.Announce

class AnnounceViewHolder(
    private val announceView: AnnounceView,
    private val recyclerItemListener: OnTapActionListener
) : RecyclerView.ViewHolder(announceView) {
    fun bind(announce: Announce) {
        announceView.bindAnnounce(announce, recyclerItemListener)
    }
}
