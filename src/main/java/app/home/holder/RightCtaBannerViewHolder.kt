/*
 * Wraps a RightCtaBannerView as a list row; bind gives the view the banner, the banner listener
 * and the row position.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.RightCtaBannerView
import com.syvedex.uikit.data.RightCtaBanner

class RightCtaBannerViewHolder(
    private val view: RightCtaBannerView,
    private val rightCtaBannerListener: RightCtaBannerListener
) : RecyclerView.ViewHolder(view) {

    fun bind(data: RightCtaBanner, position: Int) {
        view.setData(data, rightCtaBannerListener, position)
    }
}
