/*
 * Binds a Reviews entry into a profile row showing an avatar, the reviewer name, a relative date,
 * the quoted review text and a star rating. A null or empty image URL produces a generated
 * circular avatar from the name, or from "New User" when the name is null. Any other URL is loaded
 * with face cropping.
 */
package app.profile.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserProfileBinding
import app.dialog.AvatarGenerator
import app.dialog.DateUtils
import app.dialog.loadUrlFull
import com.syvedex.profile.data.Reviews

class ReviewViewHolder(private val binding: UserProfileBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindReview(reviews: Reviews) {
        binding.root.apply {
            // Padding is set in raw pixels on every bind: 20 at top and bottom, none at the sides.
            setPadding(0, 20, 0, 20)
        }
        if(reviews.imgUrl == null) {
            binding.avatar.setImageDrawable(
                AvatarGenerator.createAvatar(
                    binding.root.context,
                    200,
                    AvatarGenerator.getCircleShape(),
                    reviews.name ?: "New User"
                )
            )
        } else {
            // A local copy gives a value that can be checked and then used as non-null.
            val imageUrl = reviews.imgUrl
            if (imageUrl != null) {
                if (imageUrl.isEmpty()) {
                    binding.avatar.setImageDrawable(
                        AvatarGenerator.createAvatar(
                            binding.root.context,
                            200,
                            AvatarGenerator.getCircleShape(),
                            reviews.name ?: "New User"
                        )
                    )
                } else {
                    binding.avatar.loadUrlFull(
                        imageUrl,
                        faceCrop = true,
                        requiredWh = 44
                    )
                }
            }
        }
        binding.name.text = reviews.name
        // A missing date clears the text, so a recycled row does not keep the previous review's
        // date.
        if (reviews.date != null) {
            val time = DateUtils.getRelativeTime(DateUtils.toMillis(reviews.date))
            binding.lastSeen.text = time
        } else {
            binding.lastSeen.text = ""
        }
        binding.description.text = "“${reviews.review}”"
        // A null rating shows as five stars.
        binding.ratingBar.rating = reviews.rating?.toFloat() ?: 5.0f
    }
}
