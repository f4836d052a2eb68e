/*
 * Gives ViewPagerStoryView the story data, the home listener and the adapter position, so the view
 * can report taps with that position.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.ViewPagerStoryView
import com.syvedex.uikit.data.ViewPagerStory

class ViewPagerStoryViewHolder(
    private val view: ViewPagerStoryView,
    private val recyclerItemListener: HomeActionListener
) : RecyclerView.ViewHolder(view) {

    fun bind(data: ViewPagerStory, position: Int) {
        view.bind(data, recyclerItemListener, position)
    }
}
