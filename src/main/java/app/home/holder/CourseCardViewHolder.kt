/*
 * Wraps a CourseCardView as a list row; bind forwards the card, its orientation, the int i and the
 * home listener to the view.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.CourseCardView
import com.syvedex.uikit.data.CourseCard
import com.syvedex.uikit.data.ORIENTATION

class CourseCardViewHolder(
    private val view: CourseCardView,
    private val recyclerItemListener: HomeActionListener
) : RecyclerView.ViewHolder(view) {

    fun bind(data: CourseCard?,orientation: ORIENTATION, i: Int) {
        // Null data skips the call, so the view keeps its earlier state.
        if (data != null) {
            view.bindCard(data,orientation,i, recyclerItemListener)
        }
    }
}
