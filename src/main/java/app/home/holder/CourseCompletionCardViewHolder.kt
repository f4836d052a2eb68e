/*
 * Wraps a CourseCompletionView as a list row; bind hands the non-null card and the step click
 * listener to the view in one call.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.CourseCompletionView
import com.syvedex.uikit.data.CourseCompletionCard

class CourseCompletionCardViewHolder(
    private val view: CourseCompletionView,
    private val courseStepClickListener: HomeActionListener
) : RecyclerView.ViewHolder(view) {

    fun bind(data: CourseCompletionCard) {
        view.bind(data , courseStepClickListener )
    }
}
