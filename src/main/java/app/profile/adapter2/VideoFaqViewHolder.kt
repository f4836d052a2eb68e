/*
 * Binds a Faq into an expandable section. A title bar sits above a container that is rebuilt on
 * each bind with one inflated row per video. The expanded state is stored on the Faq item itself,
 * so a recycled holder restores it during bindFaq. onExpandClick flips the container and that
 * flag, and taps on the title reach it through closeButton.performClick. Taps on video rows go to
 * the optional callback.
 */
package app.profile.adapter2

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.animation.collapseIcon
import app.animation.expandIcon
import app.databinding2.ImageButtonBarBinding
import app.databinding2.TitleItemBinding
import app.dialog.DimensionUtils
import app.dialog.loadUrl
import androidx.core.content.ContextCompat
import com.syvedex.R
import com.syvedex.profile.data.VideoFAQResponse.Faq
import com.syvedex.profile.data.VideoFAQResponse.Video

class VideoFaqViewHolder(
    private val binding: ImageButtonBarBinding,
    private val onItemClickCallback: ((Video) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    fun bindFaq(item: Faq) {
        binding.titleText.text = item.name
        // Holders are reused, so old video rows must be cleared; otherwise rows from earlier
        // bindings would pile up.
        binding.container.removeAllViews()
        // A null list adds no rows, and null entries are skipped.
        item.videos?.filterNotNull()?.forEach { video ->
            val itemRow = DataBindingUtil.inflate<TitleItemBinding>(
                LayoutInflater.from(binding.root.context),
                R.layout.item_video_faq,
                null,
                false
            )
            val radius = DimensionUtils.dp(4f)
            val color = ContextCompat.getColor(binding.root.context, R.color.black_russian)
            itemRow.rootLayout.background = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(color, color)
            ).apply {
                setShape(GradientDrawable.RECTANGLE)
                setCornerRadius(radius.toFloat())
            }
            itemRow.titleText.text = video.title
            itemRow.iconImage.loadUrl(video.videoThumb ?: "")
            itemRow.rootLayout.setOnClickListener {
                onVideoClick(
                    this,
                    video,
                    it
                )
            }
            binding.container.addView(itemRow.root)
        }
        // On bind the rotation is set directly with no animation: 180 when expanded and 0 when
        // collapsed.
        if (item.isExpended) {
            binding.container.visibility = View.VISIBLE
            binding.closeButton.rotation = 180f
        } else {
            binding.container.visibility = View.GONE
            binding.closeButton.rotation = 0f
        }
        binding.closeButton.setOnClickListener {
            onExpandClick(
                this,
                item,
                it
            )
        }
        binding.titleText.setOnClickListener {
            onExpandIconClick(
                this,
                it
            )
        }
    }

    companion object {
        @JvmStatic
        fun onExpandClick(holder: VideoFaqViewHolder, item: Faq, it: View) {
            // The choice follows the container's current visibility, not item.isExpended. The flag
            // is then written so the next bind agrees.
            if (holder.binding.container.visibility == View.VISIBLE) {
                holder.binding.container.visibility = View.GONE
                holder.binding.closeButton.collapseIcon()
                item.isExpended = false
            } else {
                item.isExpended = true
                holder.binding.container.visibility = View.VISIBLE
                holder.binding.closeButton.expandIcon()
                holder.adapterPosition
            }
        }

        @JvmStatic fun onExpandIconClick(
            holder: VideoFaqViewHolder,
            view: View,
        ) {
            // Runs closeButton's click listener, so tapping the title behaves exactly like tapping
            // the button.
            holder.binding.closeButton.performClick()
        }

        @JvmStatic
        fun onVideoClick(holder: VideoFaqViewHolder, video: Video, view: View) {
            // With no callback supplied, video taps do nothing.
            holder.onItemClickCallback?.invoke(video)
        }
    }
}
