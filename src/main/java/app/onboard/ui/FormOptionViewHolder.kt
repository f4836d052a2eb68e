/*
 * Binds one form option to an editable text field in a RecyclerView row. Each bind first detaches
 * the watcher from the last bind and fills in the option text. If the option is editable and is
 * either selected or at the active index, the field becomes a focused input with a watcher. That
 * watcher writes typed text back into the option and reports it through onSelected. Otherwise the
 * field is shown as a non-focusable, clickable row. The styling follows the selected or active
 * state, and a click reports the option with its current selection flag.
 */
package app.onboard.ui

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.LogUtils
import app.analytics.ViewUtils
import app.databinding2.TextEditBinding
import app.dialog.DimensionUtils
import com.syvedex.R
import com.syvedex.uikit.data.form.FormMultiple

class FormOptionViewHolder(val binding: TextEditBinding): RecyclerView.ViewHolder(binding.root){

    /**
     * Holds the watcher added by the last bind so the next bind can detach it. It stays null when
     * that bind left the field inactive.
     */
    private var boundTextWatcher: TextWatcher? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }


    fun bind(
        option: FormMultiple.OptionsItem?,
        position: Int,
        currentActiveOptionIndex: Int,
        onSelected: (position: Int, optionObject: FormMultiple.OptionsItem?, isSelected: Boolean)->Unit
    ){
        // Without this, a recycled view would keep the previous row's watcher attached, and that
        // watcher would write into the previous row's option.
        boundTextWatcher?.let { binding.editText.removeTextChangedListener(it) }
        boundTextWatcher = null
        binding.editText.setText(option?.text ?: "")
        // A new watcher is made on each bind. The watcher from the previous bind is removed
        // above before the text is set.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Handle text changes after typing is complete
                if(binding.editText.hasFocus()) {
                    option?.text = s?.toString()
                    onSelected(position, option, true)
                }
            }
        }

        // Example: an editable option with selected false, at position 2 while
        // currentActiveOptionIndex is 2, takes this branch. The same option at position 3 takes
        // the else branch.
        if(option?.isEditable == true && (option.selected == true || currentActiveOptionIndex == position)){
            // The placeholder "Other" becomes empty; any other text is kept as it is.
            val editedText = binding.editText.text?.toString()?.let { if (it == "Other") "" else it }
            binding.editText.setText(editedText)
            binding.editText.hint = "Type your answer"
            binding.editText.setHintTextColor(Color.parseColor("#574520"))
            binding.editText.isFocusable = true
            binding.editText.addTextChangedListener(textWatcher)
            boundTextWatcher = textWatcher
            LogUtils.logWithTag(binding.root.context, "focus", binding.editText.isFocused.toString())
            binding.editText.requestFocus()
            ViewUtils.showKeyboard(binding.editText)

            binding.editText.isFocusableInTouchMode = true
            LogUtils.logWithTag(binding.root.context, "focus called", "")
            LogUtils.logWithTag(binding.root.context, "focus after", binding.editText.isFocused.toString())
        } else{
            //change edit text to its default value
            if(binding.editText.text.toString().isEmpty()){
                binding.editText.setText("Other")
            }
            binding.editText.isFocusable = false
            binding.editText.isClickable = true
            binding.editText.removeTextChangedListener(textWatcher)
        }

        // if selected, heavy stylings
        if (option?.selected != true && currentActiveOptionIndex != position) {
            binding.editText.background = DimensionUtils.getDrawable(binding.root.context, R.drawable.leaf)
            binding.editText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_color_gray_dark))
            binding.editText.typeface = ResourcesCompat.getFont(binding.root.context, R.font.proxima_nova_regular)
        } else {
            binding.editText.background = DimensionUtils.getDrawable(binding.root.context, R.drawable.leaf_activate)
            binding.editText.setTextColor(DimensionUtils.getThemeColor(binding.root.context, R.attr.onClubPrimary))
            binding.editText.typeface = ResourcesCompat.getFont(binding.root.context, R.font.proxima_nova_semibold)
        }

        // Passes the option's current selected flag rather than a toggled one. The flag is false
        // when option is null.
        binding.editText.setOnClickListener { onSelected(position, option, option?.selected == true) }
    }

}
