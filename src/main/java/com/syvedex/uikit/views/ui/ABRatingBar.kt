/*
 * Builds a five-step rating row and reports the user's choice. The init block fills contentLayout
 * with five inflated items, each with an icon, a text label and a Lottie animation, and gives each
 * a click handler that captures its own index. A tap marks the icons up to that item as selected,
 * plays only that item's animation, stores index + 1 in rating, shows the matching title text and
 * calls changeListener. setRating reuses that path by clicking the matching child, so it has the
 * same effects as a user tap.
 */
package com.syvedex.uikit.views.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import com.syvedex.uikit.views.ABTextView
import com.airbnb.lottie.LottieAnimationView
import app.databinding.LottieItemBinding
import app.databinding.ContentBaseBinding
import app.analytics.gone
import app.analytics.invisible
import app.analytics.visible
import com.syvedex.uikit.utils.getRatingText

class ABRatingBar constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Null until the first tap; after that it holds 1 to 5 as a Float.
     */
    var rating: Float? = null
    var changeListener: ((rating: Int) -> Unit)? = null
    private val binding: ContentBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.rating_layout,
        this,
        true
    )
    /**
     * Main-looper handler for the delayed icon selection; each tap clears it so a pending update
     * from an earlier tap cannot land after a newer one.
     */
    private val selectHandler = Handler(Looper.getMainLooper())

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Attributes are read by raw index: 0 is title visibility (default false) and 1 is the
        // label color (default 0).
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ABRatingBar)

        val isTitleVisible =
            styledAttributes.getBoolean(0, false)
        val textColor =
            styledAttributes.getColor(1, DEFAULT_VALUE)

        // Leaves only the five items added below, so child position i matches item index i, which
        // the click loop and setRating depend on.
        binding.contentLayout.removeAllViews()

        if (isTitleVisible) binding.titleView.visible() else binding.titleView.gone()

        for (index in 0..4) {
            // Inflated without a parent; the root is attached to contentLayout at the end of each
            // pass.
            val itemBinding: LottieItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(
                    context
                ),
                R.layout.item_rating, null, false
            )

            itemBinding.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.rating_selector
                )
            )

            val text = when (index) {
                0 -> "Poor"
                1 -> "Bad"
                2 -> "Okay"
                3 -> "Good"
                4 -> "Excellent"

                else -> ""
            }
            itemBinding.text.text = text

            // A color of 0 counts as not set and keeps the layout's color; fully transparent black
            // is also 0, so it is ignored too.
            if (textColor != DEFAULT_VALUE) {
                itemBinding.text.setTextColor(textColor)
            }

            itemBinding.root.setOnClickListener {
                selectHandler.removeCallbacksAndMessages(null)

                for (i in 0 until binding.contentLayout.childCount) {

                    // setting right selected
                    val child = binding.contentLayout.getChildAt(i)
                    val icon = child.findViewById<ImageView>(R.id.rating_icon)
                    val text = child.findViewById<ABTextView>(R.id.text)
                    val lottie = child.findViewById<LottieAnimationView>(R.id.lottie_iv)
                    // Only the tapped item waits 200 ms. Tapping index 2 selects items 0 and 1 at
                    // once, selects item 2 after the delay, and clears items 3 and 4.
                    if (index == i) {
                        selectHandler.postDelayed({
                            icon.isSelected = i <= index
                        }, 200)
                    } else {
                        icon.isSelected = i <= index
                    }

                    // animation part
                    text.visibility = View.GONE
                    lottie.invisible()
                    if (index == i) {
                        lottie.visible()
                        lottie.playAnimation()
                    }
                }

                rating = (index + 1).toFloat()
                binding.titleView.text = context.getRatingText(rating ?: 0f)
                changeListener?.invoke(index + 1)
            }

            binding.contentLayout.addView(itemBinding.root)
        }


        styledAttributes.recycle()
    }

    fun setOnChangeListener(listener: (rating: Int) -> Unit) {
        changeListener = listener
    }

    /**
     * Takes a 1-based value: setRating(3) clicks child 2, which also fires changeListener and the
     * animation. The check covers only the upper bound.
     */
    fun setRating(index: Int) {
        if (index <= binding.contentLayout.childCount) {
            binding.contentLayout.getChildAt(index - 1).performClick()
        }
    }
}
