/*
 * Wraps an ExpertCardView as a list row and reports row taps to the home listener as expert-card
 * taps.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.ExpertCardView
import com.syvedex.uikit.data.ExpertCard
import com.syvedex.uikit.data.HomeBaseResponse.TapAction

class ExpertCardViewHolder(
    private val view: ExpertCardView,
    private val recyclerItemListener: HomeActionListener,
) : RecyclerView.ViewHolder(view) {


    fun bind(data: ExpertCard?, action: TapAction?) {
        data?.let { view.setData(it) }
        // The listener is set even when data is null, so such a tap reports a null card along with
        // the action.
        view.setOnClickListener {
            recyclerItemListener.onExpertCardTap(data, action)
        }
    }
}
