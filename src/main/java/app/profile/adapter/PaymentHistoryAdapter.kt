/*
 * Lists HistoryItem entries as invoice rows through InvoiceViewHolder. Both addItems and
 * replaceItems change the list given to the constructor in place and redraw every row; addItems
 * keeps existing entries, so calling it twice with the same page shows that page twice.
 */
package app.profile.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InvoiceBinding
import app.profile.adapter2.InvoiceViewHolder
import com.syvedex.profile.data.HistoryItem
import android.view.ViewGroup

class PaymentHistoryAdapter(
    private val items: MutableList<HistoryItem>,
    private val onDownloadInvoiceClickCallback: (String, String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun addItems(item: List<HistoryItem>) {
        items.addAll(item)
        notifyDataSetChanged()
    }

    fun replaceItems(item: List<HistoryItem>) {
        items.clear()
        items.addAll(item)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = holder as InvoiceViewHolder
        val item = items[position]
        // The download callback goes unchanged to every bound holder.
        v.bindInvoice(item, onDownloadInvoiceClickCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = InvoiceBinding.inflate(inflater, parent, false)
        return InvoiceViewHolder(binding)
    }
}
