/*
 * Deferred action that passes its stored input model, possibly null, to navigateForward on the
 * owner.
 */
package app.confirminfo

import com.syvedex.uikit.data.form.InputModel

class SetFirstInputModelAction(private val owner: InputFormFragment, private val model: InputModel?) : () -> Unit {
    override fun invoke() {
        owner.navigateForward(model)
    }
}
