/*
 * Displays PurchaseDetails rows in a RecyclerView and turns the position-based callbacks of each
 * CourseDetailViewHolder into item-based ones for the host. CTA and expand clicks are resolved to
 * the PurchaseDetails at the reported position, while track and contact-support clicks pass their
 * tap action straight through unchanged.
 */
package app.profile.adapter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailPanelBinding
import app.profile.adapter2.CourseDetailViewHolder
import app.util2.getLayoutInflater
import com.syvedex.R
import com.syvedex.profile.data.PurchaseDetails
import com.syvedex.uikit.data.HomeBaseResponse

class CourseDetailAdapter(
    val items: MutableList<PurchaseDetails>,
    private val onCtaClicked: (PurchaseDetails) -> Unit,
    private val onCardExpanded: (PurchaseDetails) -> Unit,
    private val onTrackCtaClicked: (HomeBaseResponse.TapAction?) -> Unit,
    private val onContactSupportClicked: (HomeBaseResponse.TapAction?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only appends; nothing in this adapter clears the list, and every row is redrawn after each
     * call.
     */
    fun addItems(purchaseDetailList: List<PurchaseDetails>) {
        items.addAll(purchaseDetailList)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CourseDetailViewHolder
        holder.bindPurchaseDetails(items[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: DetailPanelBinding = DataBindingUtil.inflate(
            parent.getLayoutInflater(),
            R.layout.item_course_detail,
            parent,
            false
        )
        // The positions passed to onClick and onToggle index items when the click happens, so they
        // must still be valid list positions at that moment.
        return CourseDetailViewHolder(
            binding = binding,
            onClick = { pos ->
                onCtaClicked.invoke(items[pos])
            },
            onToggle = { pos ->

                onCardExpanded.invoke(items[pos])
            },
            onTrackCtaClicked = { action ->


                onTrackCtaClicked.invoke(action)
            },
            onContactSupportClicked = { action ->

                onContactSupportClicked.invoke(action)
            }
        )
    }

    override fun getItemCount(): Int = items.size
}
