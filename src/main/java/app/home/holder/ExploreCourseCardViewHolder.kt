/*
 * Wraps an ExploreCourseCardView as a list row; bind forwards the card, orientation, the int i and
 * the home listener in one call.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.ExploreCourseCardView
import com.syvedex.uikit.data.ExploreCourseCard
import com.syvedex.uikit.data.ORIENTATION

class ExploreCourseCardViewHolder(
    private val view: ExploreCourseCardView,
    private val recyclerItemListener: HomeActionListener,
) : RecyclerView.ViewHolder(view) {

    fun bind(data: ExploreCourseCard?,orientation: ORIENTATION, i: Int) {
        // Null data binds nothing and leaves the view unchanged.
        if (data != null) {
            view.bind(data,orientation,i, recyclerItemListener)
        }
    }
}
