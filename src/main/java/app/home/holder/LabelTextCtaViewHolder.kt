/*
 * Shows a label card in a HeaderView and gives that view the label listener. A tap on the whole
 * card ends in onLabelClick with the bound action.
 */
package app.home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.HeaderView
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.LabelTextCtaCard

class LabelTextCtaViewHolder(
    private val view: HeaderView,
    private val labelClickListener: LabelClickListener
) : RecyclerView.ViewHolder(view) {
    fun bind(item: LabelTextCtaCard, action: HomeBaseResponse.TapAction?) {
        view.setData(item)
        // HeaderView gets the listener itself and may call either method.
        view.setListener(labelClickListener)
        view.setOnClickListener { onLabelCtaTap(this, action, it) }
    }

    /** The same card tap, for a click listener set from outside the holder. */
    fun onCtaClick(action: HomeBaseResponse.TapAction?, view: View?) = onLabelCtaTap(this, action, view)

    private fun onLabelCtaTap(
        holder: LabelTextCtaViewHolder,
        action: HomeBaseResponse.TapAction?,
        view: View?
    ) {
        // This path calls onLabelClick. The holder never calls onLabelCtaClick directly.
        holder.labelClickListener.onLabelClick(action)
    }


}
