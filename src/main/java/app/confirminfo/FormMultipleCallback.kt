/*
 * Wraps a captured form as a no-argument function that forwards it to onContinueClicked.
 */
package app.confirminfo

import com.syvedex.uikit.data.form.FormMultiple

class FormMultipleCallback(
    private val owner: MultipleFormFragment,
    private val formMultiple: FormMultiple
) : Function0<Unit> {
    override fun invoke() {
        owner.onContinueClicked(formMultiple)
    }
}
