/*
 * Shows TutorialResult items in a RecyclerView through TutorialViewHolder. updateItems changes the
 * constructor's list in place, then redraws every row.
 */
package app.profile.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileScreen
import app.profile.adapter2.TutorialViewHolder
import app.util2.getLayoutInflater
import com.syvedex.profile.data.TutorialResult

class TutorialAdapter(
    private val items: MutableList<TutorialResult>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the latest binding, since each onCreateViewHolder call overwrites it.
     */
    lateinit var binding: ProfileScreen

    fun updateItems(
        newItems: List<TutorialResult>,
        append: Boolean = false
    ) {
        // Without append, old items are cleared first, so the call replaces the list.
        if (!append) {
            items.clear()
        }
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder only returns TutorialViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TutorialViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = ProfileScreen.inflate(
            parent.getLayoutInflater(),
            parent,
            false
        )
        return TutorialViewHolder(binding)
    }
}
