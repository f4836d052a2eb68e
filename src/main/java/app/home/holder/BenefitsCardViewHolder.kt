/*
 * Wraps a BenefitsCardView as a list row and passes each bound card to it.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.BenefitsCardView
import com.syvedex.uikit.data.BenefitsCard
import com.syvedex.uikit.data.HomeBaseResponse.TapAction

class BenefitsCardViewHolder(
    private val view: BenefitsCardView,
    private val benefitsClickListener: OnActionClickListener
) : RecyclerView.ViewHolder(view) {

    fun bind(data: BenefitsCard?, action: TapAction?) {
        // A null card skips bindCard, so a reused row keeps the content and listener of its
        // earlier item.
        data?.let { view.bindCard(it, action, benefitsClickListener) }
    }
}
