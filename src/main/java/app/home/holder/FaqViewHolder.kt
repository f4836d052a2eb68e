/*
 * Wraps a FaqView as a list row; bind passes the data to the view.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.FaqView
import com.syvedex.uikit.data.Faq

class FaqViewHolder(private val faqView: FaqView) :
    RecyclerView.ViewHolder(faqView) {

    fun bind(data: Faq) {
        faqView.setData(data)
    }
}
