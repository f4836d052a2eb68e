/*
 * Passes pager data, the home listener and the adapter position to ViewPagerView.bindData.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.ViewPagerView
import com.syvedex.uikit.data.ViewPager

class ViewPagerViewHolder (private val view: ViewPagerView, private val recyclerItemListener: HomeActionListener): RecyclerView.ViewHolder(view) {
    fun bind(data: ViewPager, position: Int){
        view.bindData(data, recyclerItemListener, position)
    }
}
