/*
 * Re-evaluates the step's buttons after each option tap, reading the selection state from the
 * shared MultipleImages options list.
 */
package app.confirminfo

import app.analytics.hide
import app.analytics.show
import com.syvedex.R
import com.syvedex.uikit.data.form.FormMultiple
import com.syvedex.uikit.data.form.MultipleImages

class MultipleOptionSelectionHandler(
    private val images: MultipleImages,
    private val fragment: MultipleFormFragment2,
) : (FormMultiple.OptionsItem?) -> Unit {
    override fun invoke(item: FormMultiple.OptionsItem?) {
        // Null options count as a selection, so the button stays enabled.
        val anySelected = images.options?.any { it.selected == true } ?: true
        fragment.binding?.primaryButton?.isEnabled = anySelected
        // Skippable forms swap between the outlined button and the Next button; other forms keep
        // the primary button visible with the cta label, enabled only while something is selected.
        if (images.isSkippable) {
            if (anySelected) {
                fragment.binding?.primaryButton?.show()
                fragment.binding?.primaryButton?.text = fragment.getString(R.string.next)
                fragment.binding?.secondaryButton?.hide()
            }else{
                fragment.binding?.secondaryButton?.show()
                fragment.binding?.primaryButton?.hide()
            }
        } else {
            fragment.binding?.primaryButton?.text = images.cta?.text
            fragment.binding?.primaryButton?.show()
        }
    }
}
