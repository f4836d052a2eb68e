/*
 * Diffs plain strings by equality: two equal strings count as the same item with unchanged
 * content.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil

class StringItemDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
