package app.confirminfo

import app.analytics.hide
import app.analytics.show
import com.syvedex.R
import com.syvedex.uikit.data.form.FormMultiple
import com.syvedex.uikit.data.form.MultipleImages

class MultipleOptionSelectionHandler(
    private val images: MultipleImages,
    private val fragment: MultipleFormFragment2,
) : (FormMultiple.OptionsItem) -> Unit {
    override fun invoke(item: FormMultiple.OptionsItem) {
        // A null options list counts as selected, which keeps the button enabled.
        val anySelected = images.options?.any { it.selected == true } ?: true
        fragment.binding?.continueCta?.isEnabled = anySelected
        // Skippable forms swap buttons by selection; others always show the CTA, enabled only with
        // a selection.
        if (images.isSkippable) {
            if (anySelected) {
                fragment.binding?.continueCta?.show()
                fragment.binding?.continueCta?.text = fragment.getString(R.string.next)
                fragment.binding?.continueCtaBorder?.hide()
            }else{
                fragment.binding?.continueCtaBorder?.show()
                fragment.binding?.continueCta?.hide()
            }
        } else {
            fragment.binding?.continueCta?.text = images.cta?.title
            fragment.binding?.continueCta?.show()
        }
    }
}
