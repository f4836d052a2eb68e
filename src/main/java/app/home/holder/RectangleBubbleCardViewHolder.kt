/*
 * Wraps a RectangleBubbleCardView as a list row; both its row tap and the static helper report the
 * action to the home listener as an explore tap.
 */
package app.home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import com.syvedex.uikit.data.HomeBaseResponse.TapAction
import com.syvedex.uikit.data.RectangleBubbleCard
import com.syvedex.uikit.views.ui.RectangleBubbleCardView

class RectangleBubbleCardViewHolder(
    private val view: RectangleBubbleCardView,
    private val recyclerItemListener: HomeActionListener,
) : RecyclerView.ViewHolder(view) {

    fun bind(data: RectangleBubbleCard?, action: TapAction?) {
        // Null data sets neither the content nor the listener, so a reused row keeps the listener
        // and action of its earlier item.
        data?.let { it ->
            view.setData(it)
            view.setOnClickListener {
                recyclerItemListener.onExploreTap(action)
            }
        }
    }

    companion object {
        /** A tap on the card, for app.callbacks.ViewClickListener: it reports the action. */
        @JvmStatic
        fun handleClick(holder: RectangleBubbleCardViewHolder, action: TapAction?, view: View) {
            holder.recyclerItemListener.onExploreTap(action)
        }
    }
}
