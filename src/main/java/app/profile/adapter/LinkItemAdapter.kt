/*
 * Shows a list of Link items in a RecyclerView using ImageRow rows bound by LinkPreviewViewHolder.
 * The adapter owns the mutable list it is given: replaceItems empties and refills it in place and
 * redraws all rows, and a tap on a row's container passes that row's Link to onItemClickListener.
 */
package app.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageRow
import app.profile.adapter2.LinkPreviewViewHolder
import com.syvedex.profile.data.Link

internal class LinkItemAdapter(
    private val items: MutableList<Link>,
    private val onItemClickListener: (Link) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set by each onCreateViewHolder call, so it holds the binding of the most recently created
     * row.
     */
    lateinit var binding: ImageRow

    private fun onItemClicked(position: Int, view: View) {
        onItemClickListener.invoke(items[position])
    }

    fun replaceItems(item: List<Link>) {
        items.clear()
        items.addAll(item)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = holder as LinkPreviewViewHolder
        val item = items[position]
        v.bindLink(item)
        v.binding.container.setOnClickListener {
            onItemClicked(position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = ImageRow.inflate(inflater, parent, false)
        return LinkPreviewViewHolder(binding)
    }
}
