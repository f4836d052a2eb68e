package app.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Strings have no separate id, so both checks compare the whole string value.
 */
class StringDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun a(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun b(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
