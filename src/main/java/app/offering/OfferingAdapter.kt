/*
 * Binds a fixed list of offerings to RecyclerView cards. Each row inflates item_offering_gift
 * through data binding and passes the binding to an OfferingViewHolder, which fills it from the
 * offering at its position.
 */
package app.offering

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageListBinding
import app.offering.ui.OfferingViewHolder
import com.syvedex.R
import com.syvedex.uikit.data.Offering

/** The offerings of the offering popup, one card each (item_offering_gift). */
class OfferingAdapter(private val items: List<Offering>) : RecyclerView.Adapter<OfferingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferingViewHolder {
        val binding: ImageListBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_offering_gift, parent, false)
        return OfferingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OfferingViewHolder, position: Int) = holder.bind(items[position])

    /**
     * The count follows the list passed in, because the adapter never adds to it or removes from
     * it.
     */
    override fun getItemCount(): Int = items.size
}
