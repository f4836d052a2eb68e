/*
 * ABSearchView is a search field built from a data-binding layout. It forwards typed text to
 * onTextChanged and end-icon taps to onFilterClicked, while the start icon clears the field. Focus
 * drives the container's selected state for styling. The callbacks are read at event time, so they
 * can be assigned after construction through the properties or setCallbacks. setFilter shows or
 * hides the divider and the filter icon together.
 */
package com.syvedex.uikit.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import com.syvedex.R
import app.databinding.FormBinding
import app.analytics.setDebouncedClick
import androidx.core.widget.doAfterTextChanged

class ABSearchView constructor(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {

    var onTextChanged: ((String) -> Unit)? = null
    var onFilterClicked: (() -> Unit)? = null

    /**
     * The binding is attached to this view, so the layout's views become this view's children.
     */
    private val binding = DataBindingUtil.inflate<FormBinding>(
        LayoutInflater.from(context),
        R.layout.ab_searchview,
        this,
        true
    )


    init {
        // No attribute is read from this TypedArray; it is only used as a scope and then recycled.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ABSearchView
        ).apply {

            // The container starts unselected, then follows the input's focus.
            binding.container.isSelected = false
            binding.inputField.setOnFocusChangeListener { _, hasFocus -> binding.container.isSelected = hasFocus }
            // A null Editable reaches the callback as an empty string.
            binding.inputField.doAfterTextChanged { onTextChanged?.invoke(it?.toString().orEmpty()) }
            binding.endIcon.setDebouncedClick { onFilterClicked?.invoke() }
            // Clearing the text fires doAfterTextChanged, so onTextChanged receives "".
            binding.startIcon.setOnClickListener { binding.inputField.setText("") }
            recycle()
        }
    }

    fun setFilterSelected(selected: Boolean) {
        if (selected) {
            binding.endIcon.setImageResource(R.drawable.ic_filter_selected)
        } else {
            binding.endIcon.setImageResource(R.drawable.ic_filter_un_select)
        }
    }

    fun setCallbacks(onTextChanged: ((String) -> Unit)?, onFilterClicked: (() -> Unit)?) {
        this.onTextChanged = onTextChanged
        this.onFilterClicked = onFilterClicked
    }

    /**
     * The divider and the filter icon always share the same visibility.
     */
    fun setFilter(showFilter: Boolean) {
        binding.dividerView.visibility =
            if (showFilter)
                View.VISIBLE
            else
                View.GONE

        binding.endIcon.visibility = if (!showFilter) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
    companion object{
        const val defaultValue = 0
    }
}
