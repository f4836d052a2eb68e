/*
 * Shows an expert card and turns a tap anywhere on the view into onMoreTap with the card's
 * portfolio.
 */
package app.home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.AboutExpertView
import com.syvedex.uikit.data.AboutExpertCard

class AboutExpertViewHolder (private val detailView: AboutExpertView, private val recyclerItemListener: HomeActionListener): RecyclerView.ViewHolder(detailView){

    fun bind(item: AboutExpertCard?){
        item?.let { detailView.setData(it) }
        // The listener is attached even when item is null. In that case setData is skipped, and a
        // tap reports a null portfolio.
        detailView.setOnClickListener { onDetailClick(this, item, it) }
    }

    fun onDetailClick(viewHolder: AboutExpertViewHolder, item: AboutExpertCard?, detailView: View?) {
        viewHolder.recyclerItemListener.onMoreTap(item?.portfolio)
    }
}
