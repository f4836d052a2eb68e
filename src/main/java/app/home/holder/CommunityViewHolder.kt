/*
 * Fills a bubble-item row from a community card: avatar, title and moreText texts, a rounded
 * container background, an optional call-to-action, and one bubble per member image. Member images
 * are loaded by Glide as bitmaps into CustomTargets kept in bubbleTargets. Each rebind clears
 * those targets before starting new loads. CTA taps reach HomeActionListener.onBannerTap with the
 * community's tap action, either through the click listener set in bindCommunity or through the
 * static onCtaClick.
 */
package app.home.holder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BubbleItemBaseBinding
import app.dialog.DimensionUtils
import app.dialog.loadUrl
import app.analytics.hide
import app.analytics.show
import app.home.listener.HomeActionListener
import com.syvedex.R
import com.syvedex.uikit.data.CommunityCard
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class CommunityViewHolder(
    val binding: BubbleItemBaseBinding,
    private val recyclerItemListener: HomeActionListener?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Glide targets for the member bubbles of the current binding, kept so the next bind can
     * cancel them.
     */
    private val bubbleTargets = mutableListOf<CustomTarget<Bitmap>>()

    fun bindCommunity(community: CommunityCard.Community?) {
        binding.avatarImage.loadUrl(community?.icon ?: "")
        // Text is only written for a non-null title, so a recycled view may keep old text; the
        // next line hides it because a null title maps to false.
        community?.title?.let { binding.statusText.text = it }
        binding.statusText.isVisible = community?.title?.isNotEmpty() ?: false
        community?.memberData?.moreText?.let { binding.timeText.text = it }
        // Same pattern as the title: a null or empty moreText hides the view, whatever text it
        // still holds.
        binding.timeText.isVisible = community?.memberData?.moreText?.isNotEmpty() ?: false
        binding.bubbleLayout.removeAllViews()

        // Both gradient stops use the same color, so this paints a solid fill, with the rectangle
        // shape and 4 dp corners set below.
        binding.bubbleContainer.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.black_night_color,
                ),
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.black_night_color,
                ),
            ),
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = DimensionUtils.dpToPx(4f).toFloat()
        }

        // A null community, CTA or text gives null here, so the CTA is hidden in all of those
        // cases.
        if (!community?.cta?.text.isNullOrEmpty()) {
            binding.titleText.text = community?.cta?.text
            binding.titleText.setOnClickListener {
                // The tap action is read when the click happens, from the community captured at
                // bind time. A missing action makes the tap do nothing.
                community?.cta?.tapAction?.let {
                    recyclerItemListener?.onBannerTap(it)
                }
            }
            binding.titleText.show()

            // Only an explicit true counts as locked; a null flag takes the unlocked branch.
            val isLocked = community?.cta?.isLocked == true
            if (isLocked) {
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_lock, 0, 0, 0
                )
                binding.titleText.background =
                    DimensionUtils.getDrawable(
                        binding.root.context,
                        R.drawable.lock_cta_drawable,
                    )
                binding.titleText.setTextColor(
                    DimensionUtils.getColor(
                        binding.root.context,
                        R.color.text_disabled_color,
                    ),
                )
            } else {
                binding.titleText.background =
                    DimensionUtils.getDrawable(
                        binding.root.context,
                        R.drawable.border_cta_drawable,
                    )
                // Clears the lock icon that a recycled holder may still carry from an earlier
                // locked binding.
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.titleText.setTextColor(
                    DimensionUtils.getColor(
                        binding.root.context,
                        R.color.error_red,
                    ),
                )
            }
        } else {
            binding.titleText.hide()
        }

        // Each member avatar is added as a bubble once its bitmap has loaded.
        binding.bubbleLayout.removeAllViews()
        // Clearing each old target cancels its pending load, so a late bitmap from the previous
        // community is never added to this row.
        bubbleTargets.forEach { Glide.with(binding.bubbleLayout).clear(it) }
        bubbleTargets.clear()
        // One bitmap request per member image. Each bubble is appended when its load finishes, so
        // bubble order can differ from list order.
        community?.memberData?.images?.forEach { member ->
            bubbleTargets += Glide
                .with(binding.bubbleLayout)
                .asBitmap()
                .load(member.imageUrl)
                .into(
                    object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            binding.bubbleLayout.addBubble(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    },
                )
        }
    }

    companion object {
        /** A tap on the community's CTA, for app.callbacks.ViewClickListener2: its tap action goes on as a banner tap. */
        @JvmStatic
        fun onCtaClick(community: CommunityCard.Community?, holder: CommunityViewHolder, view: View) {
            // Reads the action from the community passed in, not from the one bound to the holder.
            // A null listener on the holder means nothing happens.
            community?.cta?.tapAction?.let {
                holder.recyclerItemListener?.onBannerTap(it)
            }
        }
    }
}
