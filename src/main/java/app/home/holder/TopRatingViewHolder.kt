/*
 * Passes a possibly null rating model to TopReviewView.setData.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.TopReviewView
import com.syvedex.uikit.data.TopRating

class TopRatingViewHolder(private val view: TopReviewView): RecyclerView.ViewHolder(view) {
    fun bind(topRating: TopRating?){
        view.setData(topRating)
    }
}
