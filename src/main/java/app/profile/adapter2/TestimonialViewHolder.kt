package app.profile.adapter2

import app.databinding.ExpertReviewBinding
import app.dialog.DateUtils
import app.dialog.loadCropped
import app.analytics.hide
import app.analytics.show
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.profile.data.Testimonial
import com.bumptech.glide.Glide

class TestimonialViewHolder(
    val binding: ExpertReviewBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Fields are overwritten on each bind. The image is loaded when reviewerImg is non-null, else cleared,
     * and the tag row is shown only when a tag exists.
     */
    fun bindTestimonial(testimonial: Testimonial) {
        // Bind basic data
        binding.apply {
            expertNameTv.text = testimonial.reviewerName
            testimonial.reviewerImg?.let {
                image.loadCropped(it, centerCrop = true)
            } ?: Glide.with(image).clear(image)
            reviewtag.text = testimonial.reviewerTag

            // Handle date visibility and formatting
            if (testimonial.date!=null) {
                date.text = DateUtils.formatDate(testimonial.date!!, "dd MMMM yyyy")
                date.show()
            } else {
                date.hide()
            }

            bio.text = testimonial.text

            // Handle tag visibility
            testimonial.tag?.let {
                llTag.show()
                tag.text = it
            } ?: llTag.hide()
        }
    }
}
