/*
 * Wraps a MiddleTextView as a list row; bind shows the text and makes a row tap report the action
 * as a card tap.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.MiddleTextView
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.MiddleText

class MiddleTextViewHolder(private val view: MiddleTextView, private val recyclerItemListener: HomeActionListener) :
    RecyclerView.ViewHolder(view) {

    fun bind(data: MiddleText, action: HomeBaseResponse.TapAction?) {
        // The false flag is fixed for every row this holder binds.
        view.bindMiddleText(data, false)
        view.setOnClickListener { recyclerItemListener.onCardTap(action) }
    }
}
