/*
 * Renders a benefits card: two text lines, a gradient background, up to two session rows, a tap
 * handler and, for locked cards, a lock icon that toggles a tooltip. Tapping the lock runs
 * onTooltipClicked, which scales actionView in and hands off to ShowTooltipListener. Two seconds
 * later that listener calls hideTooltip, whose HideTooltipListener hides actionView and leaves its
 * scale at 0.
 */
package app.ui.cards

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.analytics.hide
import app.analytics.show
import app.databinding.SessionCardBinding
import app.dialog.dp
import app.home.holder.OnActionClickListener
import com.syvedex.R
import com.syvedex.uikit.data.BenefitsCard
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.ItemsItem
import com.syvedex.uikit.utils.bindTextCommon
import com.syvedex.uikit.utils.getInfoDisplayText
import com.syvedex.uikit.views.ABTextView
import com.bumptech.glide.Glide

class BenefitsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_OFFSET = 0

        // Shows the tooltip with a scale animation, or hides it when it is already shown
        fun SessionCardBinding.onTooltipClicked(
            cardView: BenefitsCardView,
            view: View
        ) {
            // scaleXBy and scaleYBy add to the current scale, so a tooltip left at 0 by
            // HideTooltipListener grows to 1 over 200 ms. Whether actionView is GONE decides if
            // this tap shows or hides it.
            if (actionView.visibility == View.GONE) {
                actionView.show()
                actionView.animate()
                    .scaleXBy(1f)
                    .scaleYBy(1f)
                    .setDuration(200)
                    .setListener(ShowTooltipListener(this, cardView))
                    .start()
            } else {
                cardView.hideTooltip() // Call hide method
            }
        }
    }

    val binding: SessionCardBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.benefits_card,
        this,
        true
    )

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    // Extension function to bind session items
    fun ConstraintLayout.bindSessionItem(item: ItemsItem?) {
        val titleView: ABTextView = this.findViewById(R.id.upcoming_session_tv)
        val timeView: ABTextView = this.findViewById(R.id.upcoming_session_time)
        val imageView: ImageView = this.findViewById(R.id.upcoming_session_iv)

        // A null item clears both texts but still leaves the row visible. A null image URL skips
        // loading, so the ImageView keeps whatever it showed before.
        titleView.text = item?.title
        timeView.text = getInfoDisplayText(item?.info)
        item?.image?.let { url ->
            Glide.with(this@BenefitsCardView)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop().into(imageView)
        }
        this.visibility = View.VISIBLE  // Show this layout since it's bound
    }

    /**
     * Subtracts 1 from the scale, taking a fully shown tooltip from 1 to 0 in 200 ms before
     * HideTooltipListener sets it GONE.
     */
    fun hideTooltip() {
        binding.actionView.animate()
            .scaleXBy(-1f)
            .scaleYBy(-1f)
            .setDuration(200)
            .setListener(HideTooltipListener(binding))
            .start()
    }

    // Binds the card data
    fun bindCard(
        card: BenefitsCard,
        tapAction: HomeBaseResponse.TapAction?,
        actionListener: OnActionClickListener
    ) {
        binding.apply {

            // Bind title and subtitle with visibility logic
            card.title?.let {
                // card.title fills subtitleView and card.subTitle fills titleView; a null value
                // hides its view instead of leaving old text.
                subtitleView.show()
                subtitleView.bindTextCommon(it)
            } ?: run { subtitleView.hide() }

            card.subTitle?.let {
                titleView.show()
                titleView.bindTextCommon(it)
            } ?: run { titleView.hide() }

            // Bind background color with rounded corners
            card.background?.let { background ->
                val wholeCardUi = constraintRoot
                val cornerRadius = 4f.dp().toFloat()
                // Any string that Color.parseColor rejects falls back to #EDEDED, so one bad color
                // still yields a two-stop gradient.
                val startColor = try {
                    Color.parseColor(background.startColor)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")  // Default color
                }
                val endColor = try {
                    Color.parseColor(background.endColor)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")  // Default color
                }

                // The gradient runs from top-left to bottom-right. When card.background is null,
                // the root keeps its existing background.
                val backgroundDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    intArrayOf(startColor, endColor)
                ).apply {
                    shape = GradientDrawable.RECTANGLE
                    setCornerRadius(cornerRadius)
                }
                wholeCardUi.background = backgroundDrawable
            }

            // Handle items and their associated views
            card.items?.let { items ->
                if (items.size > 0) {
                    (topDivider as ConstraintLayout).bindSessionItem(items[0])
                }
                // Only the first two items are shown. A row whose index the list lacks is not
                // touched, so it keeps its earlier visibility and content.
                if (items.size > 1) {
                    (bottomDivider as ConstraintLayout).bindSessionItem(items[1])
                }

            }

            // Bind root view click listener
            root.setOnClickListener { actionListener.onActionClick(tapAction) }

            // Handle lock functionality
            if (card.isLocked == true) {
                // The card itself is passed so the extension can call hideTooltip on the second
                // tap.
                imageView.show()
                imageView.setOnClickListener { view ->
                    this.onTooltipClicked(this@BenefitsCardView, view)
                }
            } else {
                // A null isLocked counts as unlocked, and hiding actionView here also closes a
                // tooltip left open from an earlier bind.
                imageView.hide()
                actionView.hide()
            }
        }
    }

    // Hide tooltip listener
    class HideTooltipListener(private val binding: SessionCardBinding) :
        AnimatorListenerAdapter() {
        /**
         * Pins the scale at 0 after hiding, so the next scaleXBy(1f) in onTooltipClicked ends at
         * exactly 1.
         */
        override fun onAnimationEnd(animation: Animator) {
            binding.actionView.hide()
            binding.actionView.scaleX = 0f
            binding.actionView.scaleY = 0f
        }
    }

}
