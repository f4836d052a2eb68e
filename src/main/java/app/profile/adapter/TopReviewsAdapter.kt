/*
 * Shows Reviews in UserProfileBinding rows bound by ReviewViewHolder; updateReviews changes the
 * constructor's list in place and redraws all rows.
 */
package app.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserProfileBinding
import app.profile.adapter2.ReviewViewHolder
import com.syvedex.profile.data.Reviews

internal class TopReviewsAdapter(
    private val items: MutableList<Reviews>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten by each onCreateViewHolder, so it refers to the latest row created.
     */
    lateinit var binding: UserProfileBinding

    /**
     * By default the list is replaced; with shouldAppend true new reviews follow the old ones, so
     * two pages of 10 give 20 rows.
     */
    fun updateReviews(item: List<Reviews>, shouldAppend: Boolean = false) {
        if (!shouldAppend) {
            items.clear()
        }
        items.addAll(item)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = holder as ReviewViewHolder
        val item = items[position]
        v.bindReview(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = UserProfileBinding.inflate(inflater, parent, false)
        return ReviewViewHolder(binding)
    }
}
