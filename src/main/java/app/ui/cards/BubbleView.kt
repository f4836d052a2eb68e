/*
 * Shows up to four attendee avatars with a description line for a booking card. setData first
 * removes old bubbles and cancels pending Glide loads. For each shown attendee without an image
 * URL it adds a generated letter avatar at once. For one with a URL it starts a bitmap load, and
 * BubbleAvatarTarget adds that bubble when the bitmap arrives. Loaded bubbles therefore land after
 * the letter avatars, so on-screen order can differ from list order. avatarTargets carries the
 * in-flight loads from one setData call to the next so they can be cancelled.
 */
package app.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.dialog.AvatarGenerator
import app.dialog.optimizeCloudinaryUrl
import app.analytics.ViewUtils
import app.databinding.AttendeesBubbleBinding
import com.syvedex.R
import com.syvedex.uikit.data.BubbleViewData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

class BubbleView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context!!, attrs, defStyleAttr) {

    internal val binding: AttendeesBubbleBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.bubble_view, this, true
    )

    /**
     * Holds the loads started by the latest setData; they are cleared at the start of the next
     * call so late images do not land in a rebound view.
     */
    private val avatarTargets = mutableListOf<Target<*>>()

    fun setData(bubbleViewData: BubbleViewData) {

        binding.desc.text = bubbleViewData.desc ?: ""
        val attendee_list = bubbleViewData.items
        // Falls back to 0 when the total is absent, and the '+N others' text then never replaces
        // desc.
        val attendeesCount = bubbleViewData.totalCount ?: 0

        // Image URLs queued during this call, so the same image is requested only once.
        val drawables = mutableListOf<String>()

        binding.membersLinearContainer.let { bubbleLayout ->
            ViewUtils.show(bubbleLayout)
            // Old bubbles go before any new ones are added, so a rebound view does not pile up
            // avatars.
            bubbleLayout.clearBubbles()

            with(Glide.with(this@BubbleView)) {
                clear(this@BubbleView)
                avatarTargets.forEach { clear(it) }
                avatarTargets.clear()
                drawables.clear()

                val attendeesSize = attendee_list?.size ?: 0
                if (attendeesSize > 0) {
                    attendee_list?.forEachIndexed { index, attendee ->
                        if (index < 4) {
                            val shape = AvatarGenerator.getCircleShape()
                            val charecterName = attendee.name ?: ""
                            // The letter avatar is built for every attendee in those slots but is
                            // used only when there is no image URL.
                            val drawable =
                                AvatarGenerator.createAvatar(context, 200, shape, charecterName)

                            val imageUrl: String? = attendee.imageUrl
                            if (!imageUrl.isNullOrEmpty()) {
                                // Skip an attendee whose image is already shown
                                if (drawables.contains(imageUrl)) {
                                    // This returns from the lambda only, so the loop moves on to
                                    // the next index.
                                    return@forEachIndexed
                                }
                                Log.d("Bubbles", "Adding $attendee.imageUrl::Member size: $attendeesSize")
                                drawables.add(imageUrl)
                                // The returned target is kept in avatarTargets so the next setData
                                // can clear it.
                                avatarTargets.add(Glide.with(this@BubbleView).asBitmap()
                                    .load(imageUrl.optimizeCloudinaryUrl(28))
                                    .placeholder(R.drawable.ic_circular_placeholder)
                                    .into(BubbleAvatarTarget(this@BubbleView)))
                            } else {
                                bubbleLayout.addBubble(drawable)
                            }
                        }
                    }
                    // Example: totalCount 7 sets '+3 others have booked this', replacing the desc
                    // text set at the top. A totalCount of 4 or less keeps desc.
                    if (attendeesCount - 4 > 0) {
                        binding.desc.text = "+" + (attendeesCount - 4) +
                                " others have booked this"
                    }
                } else {
                    // The next setData shows only the container again at its start, not desc or
                    // attendeesCount.
                    ViewUtils.hide(binding.membersLinearContainer)
                    ViewUtils.hide(binding.attendeesCount)
                    ViewUtils.hide(binding.desc)
                }
            }
        }
    }
}
