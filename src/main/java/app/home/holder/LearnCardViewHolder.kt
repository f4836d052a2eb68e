/*
 * Wraps a LearnCardView as a list row and reports each row tap to the home listener as a
 * learn-card tap.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.LearnCardView
import com.syvedex.uikit.data.HomeBaseResponse.TapAction
import com.syvedex.uikit.data.LearnCard

class LearnCardViewHolder(
    private val view: LearnCardView,
    private val recyclerItemListener: HomeActionListener,
) : RecyclerView.ViewHolder(view) {


    fun bind(data: LearnCard?, action: TapAction?) {
        data?.let { view.setData(it) }
        // The listener is set even for null data, so such a tap passes a null card with the
        // action.
        view.setOnClickListener {
            recyclerItemListener.onLearnCardTap(data, action)
        }
    }
}
