package app.profile.adapter2

import app.databinding.ExpertReviewBinding
import app.dialog.DateUtils
import utils.loadCropped
import visibility.hide
import visibility.show
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.profile.data.Testimonial

class TestimonialViewHolder(
    val binding: ExpertReviewBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Fields are overwritten on each bind. The image is loaded only when reviewerImg is non-null,
     * and the tag row is shown only when a tag exists.
     */
    fun bindTestimonial(testimonial: Testimonial) {
        // Bind basic data
        binding.apply {
            expertNameView.text = testimonial.reviewerName
            testimonial.reviewerImg?.let {
                image.loadCropped(it, isRound = true, landScape = true)
            }
            reviewTagView.text = testimonial.reviewerTag

            // Handle date visibility and formatting
            if (testimonial.date!=null) {
                date.text = DateUtils.formatDateOrEmpty(testimonial.date!!, "dd MMMM yyyy")
                date.show()
            } else {
                date.hide()
            }

            bioView.text = testimonial.text

            // Handle tag visibility
            testimonial.tag?.let {
                llTag.show()
                tagView.text = it
            }
        }
    }
}
