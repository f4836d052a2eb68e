/*
 * Captures a form and, when invoked, passes it to the fragment's onContinueClicked.
 */
package app.confirminfo

import com.syvedex.uikit.data.form.FormMultiple

class FormMultipleRefresh(
    private val owner: MultipleFormFragment,
    private val formMultiple: FormMultiple
) : Function0<Unit> {
    override fun invoke() {
        owner.onContinueClicked(formMultiple)
    }
}
