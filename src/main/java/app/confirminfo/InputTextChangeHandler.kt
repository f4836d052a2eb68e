package app.confirminfo

import app.analytics.hide
import app.analytics.show
import app.databinding2.InputFormBinding
import com.syvedex.R
import com.syvedex.uikit.data.form.InputModel

class InputTextChangeHandler(
    private val binding: InputFormBinding,
    private val fragment: InputFormFragment,
    private val inputModel: InputModel?
) : (String) -> Unit {
    /**
     * Non-blank text swaps the outlined button for an enabled Next button; clearing the text swaps
     * back on a skippable form and disables Next on any other.
     */
    override fun invoke(text: String) {
        inputModel?.text = text.trim()
        if (text.isNotBlank()) {
            binding.continueCta.text = fragment.getString(R.string.next)
            binding.continueCta.isEnabled = true
            binding.continueCtaBorder.hide()
            binding.continueCta.show()
            return
        }
        binding.continueCta.isEnabled = false
        if (inputModel?.isSkippable != true) return
        binding.continueCtaBorder.show()
        binding.continueCta.hide()
    }
}
