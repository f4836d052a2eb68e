/*
 * Shows a list of image strings in a RecyclerView, each loaded with a circle crop. ListAdapter
 * with StringDiffCallback works out row changes whenever a new list is submitted.
 */
package app.adapter

import android.view.LayoutInflater
import com.syvedex.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleImageBinding
import app.dialog.loadCircleCrop

class CourseCarouselAdapter : ListAdapter<String, RecyclerView.ViewHolder>(StringDiffCallback()) {
    /**
     * Keeps only the most recently inflated binding. Each CourseViewHolder keeps its own binding
     * for binding data.
     */
    lateinit var binding: SingleImageBinding
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CourseViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflates against the parent with attachToRoot false, so the RecyclerView attaches the
        // row itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_carousel_course, parent, false)
        return CourseViewHolder(binding)
    }

    inner class CourseViewHolder(private val binding: SingleImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: String) {
            binding.image.loadCircleCrop(data)
        }
    }
}
