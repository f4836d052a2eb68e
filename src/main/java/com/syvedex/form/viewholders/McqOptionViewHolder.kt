/*
 * Shows one choice of a multiple-choice list: the label, a text field only when the option is
 * editable and selected, and the form's gradient behind a selected row. The watcher added once in
 * init copies typed text, trimmed, into whichever editable option is bound, so edits are kept in
 * the option itself.
 */
package com.syvedex.form.viewholders

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import app.analytics.hide
import app.analytics.show
import app.databinding2.InputFieldBinding2
import com.syvedex.uikit.data.Gradient
import com.syvedex.uikit.data.form.FormMultiple

/**
 * One option of a multiple-choice form screen (item_mcq): its text, and for an editable option a
 * field whose text becomes the option's text. A selected option takes the form's selected colours.
 */
class McqOptionViewHolder(private val binding: InputFieldBinding2) : RecyclerView.ViewHolder(binding.root) {

    private var item: FormMultiple.OptionsItem? = null

    init {
        binding.inputField.doAfterTextChanged { text -> item?.takeIf { it.isEditable == true }?.text = text?.toString()?.trim() }
    }

    fun bind(
        item: FormMultiple.OptionsItem,
        position: Int,
        selectedColors: Gradient,
        onClick: (Int, FormMultiple.OptionsItem?) -> Unit
    ) {
        // Cleared before setText so the watcher fired by it has no target; otherwise a recycled
        // row would write the new option's text into the option it showed before.
        this.item = null
        binding.labelText.text = item.text
        if (item.isEditable == true && item.selected == true) {
            binding.inputField.hint = item.placeHolderText
            binding.inputField.setText(item.text)
            binding.inputField.show()
        } else {
            binding.inputField.hide()
        }
        this.item = item
        binding.container.background = if (item.selected == true) selectedColors.toDrawable() else null
        binding.container.setOnClickListener { onClick(position, item) }
    }

    /**
     * Keeps the non-empty start, centre and end colours that parse. With none left it falls back
     * to dark grey, and a single colour is doubled so the gradient is flat: start "#FF0000",
     * centre "", end "bad" gives red to red. The corner is 8dp, so 16px at density 2.
     */
    private fun Gradient.toDrawable(): GradientDrawable {
        val colors = listOfNotNull(startColor, centerColor, endColor).filter { it.isNotEmpty() }
            .mapNotNull { runCatching { Color.parseColor(it) }.getOrNull() }
        return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, (colors.ifEmpty { listOf(Color.DKGRAY) }
            .let { if (it.size == 1) it + it else it }).toIntArray()).apply { cornerRadius = 8f * binding.root.resources.displayMetrics.density }
    }
}
