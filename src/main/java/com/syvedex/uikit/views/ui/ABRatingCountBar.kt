/*
 * Shows a 1 to 10 scale as two rows of five items and keeps exactly one item highlighted after a
 * tap. footerContainer holds the numbers 1 to 5 and headerContainer holds 6 to 10. Each child's
 * click handler calls selectRating with its position and row. selectRating clears all ten items,
 * highlights one, stores rating, updates the label and notifies changeListener. setRating only
 * highlights an item and sets the label. It does not clear earlier highlights, does not change
 * rating and does not call the listener. The code assumes every child contains the item,
 * top_label, top_view, bottom_label and bottom_view ids.
 */
package com.syvedex.uikit.views.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import com.syvedex.uikit.views.ABTextView
import app.databinding.LinearContainerBinding
import app.analytics.gone
import app.analytics.invisible
import app.dialog.getDrawableCompat

class ABRatingCountBar constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Null until selectRating runs; after that it holds 1 to 10.
     */
    var rating: Int? = null
    /**
     * Called with the number and the same label text that selectRating shows.
     */
    var changeListener: ((value: Int, statement: String) -> Unit)? =
        null
    private val binding: LinearContainerBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.rating_count_layout,
            this,
            true
        )

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Reads ABRatingBar's styleable, using index 0 and index 1 as ABRatingBar does.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ABRatingBar)

        val isTitleVisible =
            styledAttributes.getBoolean(0, false)
        val textColor =
            styledAttributes.getColor(1, DEFAULT_VALUE)

        // top row: 1 to 5
        for ((rightCounter, child) in binding.footerContainer.children.withIndex()) {
            setItemSelected(child, false)
            val topLabel: ABTextView = child.findViewById(R.id.top_label)
            val topView: View = child.findViewById(R.id.top_view)
            val textView: TextView = child.findViewById<ABTextView>(R.id.item)
            val bottomView: View = child.findViewById(R.id.bottom_view)
            val bottomLabel: ABTextView = child.findViewById(R.id.bottom_label)
            // The position is 0-based, so the shown number is position + 1.
            textView.text = (rightCounter + 1).toString()
            child.setOnClickListener {
                selectRating(rightCounter, false)
            }
            // This row never shows bottom labels. Only the first item (number 1) keeps its top
            // label and top view; the rest are hidden with invisible().
            bottomLabel.gone()
            bottomView.gone()

            if (rightCounter > 0) {
                topLabel.invisible()
                topView.invisible()
            }
        }

        // bottom row: 6 to 10
        for ((leftCounter, child) in binding.headerContainer.children.withIndex()) {
            setItemSelected(child, false)
            val topLabel: ABTextView = child.findViewById(R.id.top_label)
            val topView: View = child.findViewById(R.id.top_view)
            val textView: TextView = child.findViewById<ABTextView>(R.id.item)
            val bottomView: View = child.findViewById(R.id.bottom_view)
            val bottomLabel: ABTextView = child.findViewById(R.id.bottom_label)
            // Position 0 shows 6 and position 4 shows 10.
            textView.text = (leftCounter + 6).toString()
            child.setOnClickListener {
                selectRating(leftCounter, true)
            }
            topLabel.gone()
            topView.gone()

            // Only the last item (number 10) keeps its bottom label and bottom view.
            if (leftCounter != 4) {
                bottomLabel.invisible()
                bottomView.invisible()
            }
        }

        styledAttributes.recycle()
    }

    /**
     * Public and purely visual: it never changes rating. The selected style is a white-tinted
     * circle with black semibold text; the unselected style is an untinted circle with white
     * regular text.
     */
    fun setItemSelected(view: View, isSelected: Boolean) {
        val textView: TextView = view.findViewById<ABTextView>(R.id.item)
        if (isSelected) {
            textView.background = view.context.getDrawableCompat(R.drawable.circle_drawable)
            ViewCompat.setBackgroundTintList(
                textView,
                ColorStateList.valueOf(
                    ContextCompat.getColor(view.context, R.color.white)
                )
            )
            textView.setTextColor(
                ContextCompat.getColor(view.context, R.color.black)
            )
            textView.typeface =
                ResourcesCompat.getFont(
                    binding.root.context,
                    R.font.proxima_nova_semibold
                )
        } else {
            textView.background = view.context.getDrawableCompat(R.drawable.circle_unselected)
            // A null tint removes the white tint left by an earlier selection.
            ViewCompat.setBackgroundTintList(textView, null)
            textView.setTextColor(
                ContextCompat.getColor(view.context, R.color.white)
            )
            textView.typeface =
                ResourcesCompat.getFont(
                    binding.root.context,
                    R.font.proxima_nova_regular
                )
        }

    }

    /**
     * index is the 0 to 4 position within one row; isBottomRow true means headerContainer. All ten
     * items are cleared first so that only one stays highlighted.
     */
    fun selectRating(index: Int, isBottomRow: Boolean) {
        // clear previous selection
        for (i in 0 until binding.footerContainer.childCount) {
            val child = binding.footerContainer.getChildAt(i)
            setItemSelected(child, false)
        }

        for (i in 0 until binding.headerContainer.childCount) {
            val child = binding.headerContainer.getChildAt(i)
            setItemSelected(child, false)
        }

        if (isBottomRow) {
            setItemSelected(binding.headerContainer[index], true)
        } else {
            setItemSelected(binding.footerContainer[index], true)
        }

        // Position 2 in headerContainer gives (2 + 1) + 5 = 8; position 2 in footerContainer gives
        // 3.
        rating = (if (isBottomRow) (index + 1) + 5 else index + 1)
        binding.label.text =
            getRatingLabel(rating ?: 0)
        rating?.let {
            changeListener?.invoke(it, getRatingLabel(it))
        }
    }

    fun setOnChangeListener(listener: (value: Int, statement: String) -> Unit) {
        changeListener = listener
    }

    /**
     * Values above 5 map to headerContainer at rating - 6, so 7 becomes position 1. Other values
     * map to footerContainer at rating - 1. A value of 0 or 11 gives a position with no child, and
     * androidx's ViewGroup.get then throws IndexOutOfBoundsException.
     */
    fun setRating(rating: Int) {
        if (rating > 5) {
            setItemSelected(binding.headerContainer[rating - 5 - 1], true)
        } else {
            setItemSelected(binding.footerContainer[rating - 1], true)
        }
        binding.label.text = getRatingLabel(rating)
    }

    /**
     * Shifts to a 0-based value: 1 to 3 give the bad label, 4 to 6 the okay label, 7 to 9 the good
     * label and 10 the loved label. For example, 6 becomes 5, which falls in 3 until 6. Any other
     * value returns an empty string.
     */
    fun getRatingLabel(rating: Int): String {
        return when (rating - 1) {
            in 0 until 3 -> "Very bad experience"
            in 3 until 6 -> " It was okay"
            in 6 until 9 -> "It was a good experience"
            in 9 until 10 -> "Loved it!"
            else -> ""
        }
    }
}
