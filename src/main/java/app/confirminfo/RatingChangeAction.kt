/*
 * Runs when the star bar value changes. It stores the value on the model, then shows and enables
 * the first button and hides the second.
 */
package app.confirminfo

import com.syvedex.R
import com.syvedex.uikit.data.form.RatingModel
import app.analytics.hide
import app.analytics.show
import app.databinding2.RatingBinding

class RatingChangeAction(private val model: RatingModel?, private val binding: RatingBinding, private val fragment: RatingFormFragment) : (Int, String) -> Unit {
    override fun invoke(value: Int, text: String) {
        model?.rating = value
        binding.firstButton.isEnabled = true
        binding.firstButton.show()
        // Skippable forms get the Next label, the same label set at view creation.
        if (model?.isSkippable ==true) {
            binding.firstButton.text = fragment.getString(R.string.next)
        }
        binding.secondButton.hide()
    }

}
