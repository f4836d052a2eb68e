/*
 * Copies the text of a ResultViewHolder's input into the title of the item at that holder's
 * position, but only while the input has focus, so text set while it is unfocused is not copied.
 */
package app.profile.adapter

import android.text.Editable
import android.text.TextWatcher
import app.profile.adapter2.ResultViewHolder

internal class ResultTextWatcher(val editField: ResultViewHolder, private val viewModel: MyPortfolioAdapter): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (editField.binding.input.editText.hasFocus())
        viewModel.items[editField.adapterPosition].title = s.toString()
    }

}
