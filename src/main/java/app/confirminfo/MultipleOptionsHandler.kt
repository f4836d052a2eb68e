/*
 * Updates the form's buttons after an option changes: the primary button is enabled once any
 * option is selected, and for skippable forms exactly one of the primary and secondary buttons is
 * shown.
 */
package app.confirminfo

import app.analytics.ViewUtils
import com.syvedex.R
import com.syvedex.uikit.data.form.FormMultiple

class MultipleOptionsHandler(
    private val multiple: FormMultiple?,
    private val fragment: MultipleFormFragment
) : Function1<FormMultiple.OptionsItem?, Unit> {
    override fun invoke(option: FormMultiple.OptionsItem?) {
        // noneSelected is true only when options exist and none is selected; a null form or null
        // options make the comparison false, so allSelected becomes true and the primary button is
        // enabled.
        val noneSelected = multiple?.options?.none { it.selected == true } == true
        val allSelected = !noneSelected
        fragment.getBinding()?.primaryButton?.isEnabled = allSelected
        if (multiple?.isSkippable == true) {
            if (allSelected) {
                fragment.getBinding()?.primaryButton?.text = fragment.getString(R.string.next)
                fragment.getBinding()?.primaryButton?.let { ViewUtils.show(it) }
                fragment.getBinding()?.secondaryButton?.let { ViewUtils.hide(it) }
            } else {
                fragment.getBinding()?.secondaryButton?.text = multiple.cta?.text
                fragment.getBinding()?.secondaryButton?.let { ViewUtils.show(it) }
                fragment.getBinding()?.primaryButton?.let { ViewUtils.hide(it) }
            }
        } else {
            // Non-skippable forms hide the secondary button and leave the primary button's
            // visibility unchanged.
            fragment.getBinding()?.secondaryButton?.let { ViewUtils.hide(it) }
        }
    }
}
