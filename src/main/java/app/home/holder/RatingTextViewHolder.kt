/*
 * Wraps a RatingTextView as a list row; bind passes the rating text data to the view.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.RatingTextView
import com.syvedex.uikit.data.RatingText

class RatingTextViewHolder(private val ratingTextView: RatingTextView) :
    RecyclerView.ViewHolder(ratingTextView) {

    fun bind(data: RatingText) {
        ratingTextView.setData(data)
    }
}
