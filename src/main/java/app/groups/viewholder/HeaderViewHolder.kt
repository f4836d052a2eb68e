/*
 * Holds a single-text row and sets its text to the given header on each bind.
 */
package app.groups.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SingleTextBaseBinding

class HeaderViewHolder(private val binding: SingleTextBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindHeader(headerText: String) {
        binding.text.text = headerText
    }
}
