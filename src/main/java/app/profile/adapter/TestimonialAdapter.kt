/*
 * Displays Testimonial items in a RecyclerView through TestimonialViewHolder rows inflated from
 * item_expert_testimonial. setItems replaces the list on a fresh load and appends when isLoadmore
 * is true, then redraws every row.
 */
package app.profile.adapter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExpertReviewBinding
import app.profile.adapter2.TestimonialViewHolder
import app.util2.getLayoutInflater
import com.syvedex.R
import com.syvedex.profile.data.Testimonial

class TestimonialAdapter(private val items: MutableList<Testimonial>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten on every onCreateViewHolder call, so it refers only to the most recently created
     * row.
     */
    lateinit var binding: ExpertReviewBinding

    fun setItems(testimonialList: List<Testimonial>, isLoadmore: Boolean = false) {
        if (isLoadmore.not())
            items.clear()
        items.addAll(testimonialList)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder creating only TestimonialViewHolder instances.
        holder as TestimonialViewHolder
        holder.bindTestimonial(items[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(parent.getLayoutInflater(), R.layout.item_expert_testimonial, parent, false)
        return TestimonialViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
