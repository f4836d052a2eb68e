/*
 * Binds a session card. The showcase upload count picks the stacked background, the upload icon
 * and the plural subtitle. Whether a member showcase exists picks between a club-specific upload
 * frame and the first showcase image. Club type only changes the stack background and the frame,
 * and any type other than the two named ones uses the beauty drawables.
 */
package app.groups.viewholder

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.hide
import app.analytics.show
import app.databinding2.CardItemBinding
import app.dialog.loadUrl
import com.syvedex.R
import com.syvedex.workshop.data.SessionNewListResponse

class SessionViewHolder(private val binding: CardItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindSession(showcaseItem: SessionNewListResponse.SessionNewItem, clubType: String) {

        binding.root.context.run {
            // More than one showcase shows a stacked background
            if ((showcaseItem.showcaseCount ?: 0) > 1) {
                binding.container.background = ContextCompat.getDrawable(
                    this,
                    when (clubType) {
                        "BEAUTY" -> R.drawable.stack_bg
                        "CULINARY" -> R.drawable.culinary_stack
                        else -> R.drawable.stack_bg
                    }
                )
            } else {
                // Cleared so a recycled card does not keep a stacked background from an earlier
                // item.
                binding.container.background = null
            }
            // A null title leaves the text the view already had.
            showcaseItem.title?.let {
                binding.title.text = it
            }
            if ((showcaseItem.showcaseCount ?: 0) > 0) {
                binding.icon.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_showcase_uploads)
                )
                binding.subtitle.text = resources.getQuantityString(
                    R.plurals.uploads,
                    showcaseItem.showcaseCount ?: 0,
                    showcaseItem.showcaseCount ?: 0
                )
                binding.icon.show()
                binding.subtitle.show()
            } else {
                binding.icon.hide()
                binding.subtitle.hide()
            }
            if (showcaseItem.memberShowcase == null) {
                binding.image.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        when (clubType) {
                            "BEAUTY" -> R.drawable.upload_frame
                            "CULINARY" -> R.drawable.culinary_upload_frame
                            else -> R.drawable.upload_frame
                        }
                    )
                )
                // FIT_XY stretches the frame to fill the view, while a loaded showcase image uses
                // CENTER_CROP instead.
                binding.image.scaleType = ImageView.ScaleType.FIT_XY
                binding.overlay.hide()
            } else {
                binding.overlay.show()
                // Only the first url is loaded, and a missing or empty url list passes an empty
                // string.
                binding.image.loadUrl(showcaseItem.memberShowcase?.url?.firstOrNull().orEmpty())
                binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }

    }
}
